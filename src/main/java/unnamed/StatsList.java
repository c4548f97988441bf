/*
 * Message type whose only field is the items list. A DEFAULT_INSTANCE is registered via
 * GeneratedMessageLite.x at class load, and dynamicMethod answers numbered requests for message
 * info, new instances, an instance provider, the default instance or a lazily created parser.
 */
package unnamed;

public final class StatsList extends GeneratedMessageLite implements DynamicMessageMethods {

    public static final StatsList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private StatsList() {
        // Every new instance starts with the shared EmptyLists.EMPTY rather than a list of its
        // own.
        items = EmptyLists.EMPTY;
    }

    static {
        StatsList duallist = new StatsList();
        DEFAULT_INSTANCE = duallist;
        GeneratedMessageLite.x(StatsList.class, duallist);
    }

    @Override
    public final Object dynamicMethod(int method, Object pair) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array names UsageStats.class next to a string entry.
                Object objects[] = {"", UsageStats.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatsList();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class class1 = StatsList.class;
                    synchronized (class1) {
                        // The parser is checked again under the lock, so only one parser is
                        // stored.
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

    public ProtoList items;
}
