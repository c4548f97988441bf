/*
 * Protobuf-lite message with the same fields as TimedLabelMessage: an int count, durationMillis,
 * timestamp and two strings that default to empty. Its default instance is registered during class
 * initialization, so a can hand that instance, a builder or a shared parser to the runtime.
 */
package unnamed;

public final class TimedNamedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public long durationMillis;
    public long timestamp;
    public static final TimedNamedMessage defaultInstance = new TimedNamedMessage();
    private static volatile Parser parser;
    public String name = "";
    public String description = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedNamedMessage.class, defaultInstance);
    }

    private TimedNamedMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Argument 3 builds message info from a five-entry object array and 4 returns a fresh
        // empty message; 2 and values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimedNamedMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    Class cls = TimedNamedMessage.class;
                    synchronized (cls) {
                        Parser messageParser2 = parser;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            // Created at most once per class, since creation happens only under
                            // the lock after a null re-check.
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
