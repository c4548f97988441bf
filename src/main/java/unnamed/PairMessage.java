/*
 * Protobuf-lite message with an int size and a string label that starts empty. The class registers
 * its default instance when it loads, and the runtime obtains its schema, new instances, a builder
 * and a parser by calling a.
 */
package unnamed;

public final class PairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int size;
    public static final PairMessage defaultInstance = new PairMessage();
    public String label = "";
    private static volatile Parser parser;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairMessage.class, defaultInstance);
    }

    private PairMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Dispatch is on i minus one: 1 yields byte 1, 3 the message info, 4 a new empty message,
        // 5 a builder, 6 the default instance and 7 the shared parser; 2 and unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new PairMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser pairMsg = parser;
                if (pairMsg == null) {
                    Class pairMsg2 = PairMessage.class;
                    // The field is read again under the class lock, so two racing threads end up
                    // sharing one parser.
                    synchronized (pairMsg2) {
                        Parser pairMsg3 = parser;
                        pairMsg = pairMsg3;
                        if (pairMsg3 == null) {
                            Parser pairMsg4 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = pairMsg4;
                            pairMsg = pairMsg4;
                        }
                    }
                }
                return pairMsg;
        }
    }
}
