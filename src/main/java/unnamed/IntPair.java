/*
 * A protobuf-lite message with two int fields and a default instance registered at class load.
 * dynamicMethod answers runtime codes with a marker, the schema, new instances, a provider, the
 * default or a parser that is built once. NestedIntPair holds one of these in its pair field.
 */
package unnamed;

public final class IntPair extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final IntPair DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int first;
    public int second;

    static {
        // Builds the default through the public int constructor. That constructor ignores its
        // argument, so both fields are 0.
        IntPair sr = new IntPair(0);
        DEFAULT_INSTANCE = sr;
        GeneratedMessageLite.registerDefaultInstance(IntPair.class, sr);
    }

    private IntPair() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPair(0);
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = IntPair.PARSER;
                // The lock is taken only while no parser exists. The re-read inside it ensures
                // that one parser is stored and returned.
                if (parser == null) {
                    synchronized (IntPair.class) {
                        MessageParser parser2 = IntPair.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(IntPair.DEFAULT_INSTANCE);
                            IntPair.PARSER = parser2;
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
     * The argument is unused, so this constructor yields the same empty instance as the private
     * one.
     */
    public IntPair(int i) {
    }
}
