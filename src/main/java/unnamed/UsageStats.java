/*
 * Message type with a package name plus two long and two int fields. A DEFAULT_INSTANCE is
 * registered via GeneratedMessageLite.x at class load, and dynamicMethod answers numbered requests
 * for message info, new instances, an instance provider, the default instance or a parser made
 * once on demand.
 */
package unnamed;

public final class UsageStats extends GeneratedMessageLite implements DynamicMessageMethods {

    public static final UsageStats DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private UsageStats() {
        // packageName starts as an empty string; the numeric fields keep Java's zero defaults.
        packageName = "";
    }

    static {
        UsageStats usageminer = new UsageStats();
        DEFAULT_INSTANCE = usageminer;
        GeneratedMessageLite.x(UsageStats.class, usageminer);
    }

    @Override
    public final Object dynamicMethod(int method, Object pair) {
        switch (method - 1) {
            case 0:
                // The initialized query always answers 1; any code without a case throws.
                return (byte) 1;
            case 2:
                Object objects[] = {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new UsageStats();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class class1 = UsageStats.class;
                    synchronized (class1) {
                        // Double-checked locking: the volatile PARSER is re-read under the class
                        // lock.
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

    public long firstSeenMillis;
    public long lastSeenMillis;
    public int foregroundCount;
    public int launchCount;
    public String packageName;
}
