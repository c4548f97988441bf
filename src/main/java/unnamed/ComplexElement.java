/*
 * A protobuf-lite message with a header element, an int of flags, an enabled switch and a repeated
 * payload. A single default instance is built and registered when the class loads. dynamicMethod
 * serves the runtime by code: code 1 gives an initialized marker, 3 the schema, 4 a new instance,
 * 5 a provider, 6 the default and 7 a parser that is created once and then shared.
 */
package unnamed;

public final class ComplexElement extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final ComplexElement DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public RawBytesElement header;
    public int flags;
    public boolean enabled;
    public ProtoList payload;

    static {
        ComplexElement ce = new ComplexElement();
        DEFAULT_INSTANCE = ce;
        GeneratedMessageLite.registerDefaultInstance(ComplexElement.class, ce);
    }

    private ComplexElement() {
        // The payload starts as the shared empty list, so even the default instance never holds
        // null there.
        this.payload = MessageArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                // Code 1 always answers 1. Code 2 lands on case 1, which has no branch, so it
                // reaches the throw.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", ItemList2.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ComplexElement();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = ComplexElement.PARSER;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (ComplexElement.class) {
                        MessageParser parser2 = ComplexElement.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(ComplexElement.DEFAULT_INSTANCE);
                            ComplexElement.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
