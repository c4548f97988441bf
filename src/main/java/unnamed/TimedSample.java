/*
 * A protobuf-lite message with an int bit field, an int kind and a long start time in
 * milliseconds. ExtendedRecord nests one of these as timedSample. The default instance is
 * registered at class load. dynamicMethod serves a marker, the schema, new instances, a provider,
 * the default or a parser that is built once.
 */
package unnamed;

public final class TimedSample extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final TimedSample DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int kind;
    public long startedMillis;

    static {
        // The int constructor leaves every field at 0.
        TimedSample ts = new TimedSample(0);
        DEFAULT_INSTANCE = ts;
        GeneratedMessageLite.registerDefaultInstance(TimedSample.class, ts);
    }

    private TimedSample() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // VERIFIER_1 is EnumVerifiers kind 1, so the runtime tests this enum field's
                // numbers with ProtoEnums.isValidNumber.
                Object[] objects = {"", "", EnumVerifiers.VERIFIER_1, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TimedSample(0);
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = TimedSample.PARSER;
                // The volatile read outside the lock lets callers that arrive after the parser
                // exists skip synchronizing.
                if (parser == null) {
                    synchronized (TimedSample.class) {
                        MessageParser parser2 = TimedSample.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(TimedSample.DEFAULT_INSTANCE);
                            TimedSample.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    /**
     * The argument is unused, so this constructor yields the same zeroed instance as the private
     * one.
     */
    public TimedSample(int i) {
    }
}
