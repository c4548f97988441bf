/*
 * Holds one lite message: a status int, two millisecond longs and two strings. A shared default
 * instance is set and registered when the class loads. dynamicMethod answers each of the runtime's
 * operation codes with a constant byte, the field layout, a new empty instance, a provider around
 * the default, the default itself, or a parser created lazily and kept.
 */
package unnamed;

public final class TraceRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * The parser is volatile so threads that skip the lock still see it fully initialised.
     */
    private static volatile MessageParser parser;
    public static final TraceRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceRecord.class, defaultInstance = new TraceRecord());
    }

    /**
     * Private, so instances come only from the static block and operation 4.
     */
    private TraceRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // For example, operation 5 becomes case 4 and returns a provider over the default. Codes
        // with no case go to throw null, a NullPointerException.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has five entries, one per instance field.
                return new MessageInfo(TraceRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new TraceRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(TraceRecord.defaultInstance);
            }
            case 5: {
                return TraceRecord.defaultInstance;
            }
            case 6: {
                // The volatile field is read once into a local and checked again under
                // TraceRecord.class, so the parser is stored exactly once.
                MessageParser localParser = TraceRecord.parser;
                if (localParser == null) {
                    Class lock = TraceRecord.class;
                    synchronized (lock) {
                        localParser = TraceRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(TraceRecord.defaultInstance);
                            TraceRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
