/*
 * Protobuf-lite message with a count, two long values and two strings, which start empty rather
 * than null. Loading the class registers the default instance. The runtime then reaches instances,
 * a builder and a lazily built parser through a.
 */
package unnamed;

public final class TimedLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedLabelMessage defaultInstance = new TimedLabelMessage();
    public int count;
    public long durationMillis;
    public long timestamp;
    private static volatile Parser parser;
    public String name = "";
    public String description = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedLabelMessage.class, defaultInstance);
    }

    private TimedLabelMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Cases are offset by one: argument 1 returns byte 1, 5 a builder over the default
        // instance and 6 the default instance itself; 2 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimedLabelMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A null read means no parser exists yet. The second read inside the lock keeps a
                // racing thread from replacing a parser that is already stored.
                Parser timedLabelMsg = parser;
                if (timedLabelMsg == null) {
                    Class cls = TimedLabelMessage.class;
                    synchronized (cls) {
                        Parser timedLabelMsg2 = parser;
                        timedLabelMsg = timedLabelMsg2;
                        if (timedLabelMsg2 == null) {
                            Parser timedLabelMsg3 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = timedLabelMsg3;
                            timedLabelMsg = timedLabelMsg3;
                        }
                    }
                }
                return timedLabelMsg;
        }
    }
}
