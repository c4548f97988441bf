/*
 * Holds one lite message: a status int, three longs for time, duration and size, and two strings.
 * A single default instance is registered as the class loads. dynamicMethod answers the runtime's
 * operation codes with a constant byte, the field layout, a new instance, a provider over the
 * default, the default itself, or a parser created on first request.
 */
package unnamed;

public final class EventRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    private static volatile MessageParser parser;
    public static final EventRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    /**
     * sizeBytes is the extra field, which makes this message six fields long instead of five.
     */
    public long sizeBytes;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, defaultInstance = new EventRecord());
    }

    private EventRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Subtracting one puts operation 1 on case 0 and operation 7 on case 6. Any code without a
        // case ends at throw null, which raises a NullPointerException.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has six entries, one per instance field, sizeBytes included.
                return new MessageInfo(EventRecord.defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(EventRecord.defaultInstance);
            }
            case 5: {
                return EventRecord.defaultInstance;
            }
            case 6: {
                // Double-checked creation: the fast path reads the volatile field once, and the
                // locked path checks again, so only one parser is ever stored.
                MessageParser localParser = EventRecord.parser;
                if (localParser == null) {
                    Class lock = EventRecord.class;
                    synchronized (lock) {
                        localParser = EventRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(EventRecord.defaultInstance);
                            EventRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
