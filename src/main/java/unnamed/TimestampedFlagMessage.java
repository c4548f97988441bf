/*
 * Protobuf-lite message combining a count, durationMillis, an enabled flag, a timestamp, two
 * strings and a string-to-string map. The map's entry type comes from StringPairSchema and is
 * passed in the message info. The runtime gets instances, builders and a lazily made parser
 * through a.
 */
package unnamed;

public final class TimestampedFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public long durationMillis;
    public boolean enabled;
    public static final TimestampedFlagMessage defaultInstance = new TimestampedFlagMessage();
    private static volatile Parser parser;
    public long timestamp;
    public String name = "";
    public String description = "";
    /**
     * Begins as the shared empty map instance, not a newly created map.
     */
    private MapFieldLite unknownFields = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimestampedFlagMessage.class, defaultInstance);
    }

    private TimestampedFlagMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Argument 3 returns message info over eight objects, the seventh being the string map
        // entry; argument 4 returns a new empty message.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", StringPairSchema.schema, ""});
            case 3:
                return new TimestampedFlagMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    Class cls = TimestampedFlagMessage.class;
                    synchronized (cls) {
                        Parser messageParser2 = parser;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            // Stored only when the locked re-read still sees null, so a parser
                            // made by another thread is kept.
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
