/*
 * Holds one lite message: a status int, a nested PairMessage, two millisecond longs and two
 * strings. The default instance is built and registered when the class loads. The runtime calls
 * dynamicMethod with an operation code to get a constant byte, the field layout, a new instance, a
 * provider over the default, the default, or a parser created once.
 */
package unnamed;

public final class SessionRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    private static volatile MessageParser parser;
    public static final SessionRecord defaultInstance;
    public int status;
    public long timestampMillis;
    /**
     * The nested message is the only reference field without an initializer, so it is null in
     * every new instance, the default included, until it is assigned.
     */
    public PairMessage detail;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionRecord.class, defaultInstance = new SessionRecord());
    }

    private SessionRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Operation 1 maps to case 0 and operation 7 to case 6. Codes without a case, 2 among
        // them, end in throw null.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has six entries: one per instance field, the nested message included.
                return new MessageInfo(SessionRecord.defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new SessionRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(SessionRecord.defaultInstance);
            }
            case 5: {
                return SessionRecord.defaultInstance;
            }
            case 6: {
                // The fast path reads the volatile field once. The slow path locks the class and
                // checks again before building, so every caller receives the same parser.
                MessageParser localParser = SessionRecord.parser;
                if (localParser == null) {
                    Class lock = SessionRecord.class;
                    synchronized (lock) {
                        localParser = SessionRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(SessionRecord.defaultInstance);
                            SessionRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
