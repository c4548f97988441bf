/*
 * A protobuf-lite message with a single repeated data field. ComplexElement holds one of these as
 * its header. The default instance is created and registered at class load. dynamicMethod serves
 * the runtime with a marker, a one-entry schema, new instances, a provider, the default or a
 * parser that is built once.
 */
package unnamed;

public final class RawBytesElement extends GeneratedMessageLite implements DynamicMessageMethods {
    private static volatile MessageParser PARSER;
    public static final RawBytesElement DEFAULT_INSTANCE;
    /**
     * The field initializer runs before each constructor body, so the default instance made in the
     * static block already holds the shared empty list.
     */
    public ProtoList data = MessageArrayList.EMPTY;

    static {
        RawBytesElement rbe = new RawBytesElement();
        DEFAULT_INSTANCE = rbe;
        GeneratedMessageLite.registerDefaultInstance(RawBytesElement.class, rbe);
    }

    private RawBytesElement() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The schema holds one entry, matching the single declared field.
                Object[] objects = {""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RawBytesElement();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = RawBytesElement.PARSER;
                // The parser is created at most once: later callers read the volatile field and
                // never take the lock.
                if (parser == null) {
                    synchronized (RawBytesElement.class) {
                        MessageParser parser2 = RawBytesElement.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(RawBytesElement.DEFAULT_INSTANCE);
                            RawBytesElement.PARSER = parser2;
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
