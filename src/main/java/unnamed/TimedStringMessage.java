/*
 * Protobuf-lite message holding a count, durationMillis, a timestamp, a name and a description,
 * with the strings defaulting to empty. The class registers its default instance as soon as it
 * loads. a then supplies the runtime with message info, new instances, builders and the parser.
 */
package unnamed;

public final class TimedStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public long durationMillis;
    public static final TimedStringMessage defaultInstance = new TimedStringMessage();
    private static volatile Parser parser;
    public long timestamp;
    public String name = "";
    public String description = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedStringMessage.class, defaultInstance);
    }

    private TimedStringMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Argument 1 answers byte 1 without inspecting any field, and argument 6 returns the
        // shared default instance rather than a new one.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimedStringMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is built lazily on first request. Because the re-check happens while
                // holding the class lock, concurrent first calls still share one parser.
                Parser messageParser = parser;
                if (messageParser == null) {
                    Class cls = TimedStringMessage.class;
                    synchronized (cls) {
                        Parser messageParser2 = parser;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            Parser messageParser3 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser3;
                            messageParser = messageParser3;
                        }
                    }
                }
                return messageParser;
        }
    }
}
