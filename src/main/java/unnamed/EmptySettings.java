/*
 * Message type with no fields: a shared DEFAULT_INSTANCE is registered via GeneratedMessageLite.x
 * at class load, a parser is created once on demand, and dynamicMethod dispatches numbered
 * requests.
 */
package unnamed;

public final class EmptySettings extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final EmptySettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private EmptySettings() {
        ByteString bytestring = ByteString.EMPTY;
    }

    static {
        EmptySettings emptysettings = new EmptySettings();
        DEFAULT_INSTANCE = emptysettings;
        GeneratedMessageLite.x(EmptySettings.class, emptysettings);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // No per-instance flag is kept; the initialized query always answers 1.
                return (byte) 1;
            case 2:
                // Message info is built with null objects, matching a class that declares no
                // fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptySettings();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls share a
                // single parser.
                MessageParser messageparser = PARSER;
                if (messageparser == null) {
                    Class class1 = EmptySettings.class;
                    synchronized (class1) {
                        messageparser = PARSER;
                        if (messageparser == null) {
                            messageparser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) messageparser;
                        }
                    }
                }
                return messageparser;
            default:
                throw null;
        }
    }
}
