/*
 * Message type with a shared DEFAULT_INSTANCE registered through GeneratedMessageLite.x at class
 * load and a parser created once on demand. dynamicMethod is the single entry point, answering
 * numbered requests for the initialized flag, message info, new instances, a builder provider, the
 * default instance or the parser.
 */
package unnamed;

public final class ClientConfig extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    public static final ClientConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public DeviceInfo deviceInfo;
    public long endTime;
    public String label;
    public int level;
    public long startTime;
    public ByteString tokenA;
    public ByteString tokenB;
    public boolean enabled;
    public double ratio;
    public long timeoutMillis;
    public String zwiebackCookie = "";

    private ClientConfig() {
        EmptyLists emptyList = EmptyLists.EMPTY;
        ByteString emptyBytes = ByteString.EMPTY;
        // tokenA and tokenB both start as ByteString.EMPTY and label as an empty string, while
        // timeoutMillis starts at a nonzero default instead of 0.
        ByteString bytesDefault = tokenA = ByteString.EMPTY;
        timeoutMillis = 0x2bf20L;
        tokenB = bytesDefault;
        EmptyCollections emptyCollection = EmptyCollections.EMPTY;
        label = "";
    }

    static {
         DEFAULT_INSTANCE = new ClientConfig();
         GeneratedMessageLite.x(ClientConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodCode, Object arg) {
        // Cases are keyed on methodCode - 1. Code 2 has no case of its own and, like any unlisted
        // code, lands in default, which records whether arg was null as initialized 0 or 1 and
        // returns null.
        switch (methodCode - 1) {
            case 0:
                return Byte.valueOf(initialized);
            case 2:
                Object objects[] = {"", "", "", "", "", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientConfig();
            case 4:
                return new DefaultBuilderProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class clazz = ClientConfig.class;
                    // Double-checked locking: PARSER is volatile and is re-read under the class
                    // lock, so racing threads create at most one parser.
                    synchronized (clazz) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                return null;
        }
    }

    private byte initialized = 2;
}
