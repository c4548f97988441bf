/*
 * A protobuf-lite message with width, height, a flag and a long duration. A default instance is
 * registered at class load. dynamicMethod returns a marker, the schema, new instances, a provider,
 * the default or a parser that is created once. RootMessage holds one of these in its settings
 * field.
 */
package unnamed;

public final class MixedRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final MixedRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int width;
    public int height;
    public boolean flag;
    public long duration;

    static {
        // The default comes from the int constructor, so every field is 0 or false.
        MixedRecord mr = new MixedRecord(0);
        DEFAULT_INSTANCE = mr;
        GeneratedMessageLite.registerDefaultInstance(MixedRecord.class, mr);
    }

    private MixedRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MixedRecord(0);
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = MixedRecord.PARSER;
                // The re-check under the class lock keeps two threads from each storing a parser.
                if (parser == null) {
                    synchronized (MixedRecord.class) {
                        MessageParser parser2 = MixedRecord.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(MixedRecord.DEFAULT_INSTANCE);
                            MixedRecord.PARSER = parser2;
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
     * The argument is ignored. This constructor exists beside the private one and gives the same
     * zeroed instance.
     */
    public MixedRecord(int i) {
    }
}
