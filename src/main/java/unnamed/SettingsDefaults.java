/*
 * Message type with three ByteArrayRef fields and a DEFAULT_INSTANCE registered via
 * GeneratedMessageLite.x at class load. dynamicMethod dispatches numbered requests for message
 * info, new instances, an instance provider, the default instance or a parser created once on
 * demand.
 */
package unnamed;

public final class SettingsDefaults extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final SettingsDefaults DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ByteArrayRef first;
    private ByteArrayRef second;
    private ByteArrayRef third;

    /**
     * All three fields start as the same ByteArrayRef.EMPTY reference.
     */
    private SettingsDefaults() {
        ByteArrayRef empty = ByteArrayRef.EMPTY;
        first = empty;
        second = empty;
        third = empty;
    }

    static {
        SettingsDefaults instance = new SettingsDefaults();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.x(SettingsDefaults.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object pair) {
        switch (method - 1) {
            case 0:
                // The initialized query always answers 1; any code without a case throws.
                return (byte) 1;
            case 2:
                // The info array alternates string entries with three field-info constants.
                Object objects[] = {"", StringMessageFieldInfoAltTwo.FIELD_INFO, "", StringMessageFieldInfoAlt.FIELD_INFO, "", StringMessageFieldInfo.FIELD_INFO};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsDefaults();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class class1 = SettingsDefaults.class;
                    synchronized (class1) {
                        // The parser is re-read under the class lock, so racing threads build only
                        // one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
