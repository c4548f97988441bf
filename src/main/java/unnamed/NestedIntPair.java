/*
 * A protobuf-lite message holding a count and a nested IntPair message, with a default instance
 * registered at class load. dynamicMethod answers runtime codes with a marker, a two-entry schema,
 * new instances, a provider, the default or a parser that is created lazily.
 */
package unnamed;

public final class NestedIntPair extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final NestedIntPair DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;
    /**
     * This field stays null in new and default instances until something sets it.
     */
    public IntPair pair;

    static {
        // Built through the int constructor, so count is 0 and pair is null.
        NestedIntPair cr = new NestedIntPair(0);
        DEFAULT_INSTANCE = cr;
        GeneratedMessageLite.registerDefaultInstance(NestedIntPair.class, cr);
    }

    private NestedIntPair() {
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
                return new NestedIntPair(0);
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = NestedIntPair.PARSER;
                // Double-checked locking over the volatile field: the common path reads it once
                // without taking the lock.
                if (parser == null) {
                    synchronized (NestedIntPair.class) {
                        MessageParser parser2 = NestedIntPair.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(NestedIntPair.DEFAULT_INSTANCE);
                            NestedIntPair.PARSER = parser2;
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
     * The argument is unused, so this constructor creates the same empty instance as the private
     * one.
     */
    public NestedIntPair(int i) {
    }
}
