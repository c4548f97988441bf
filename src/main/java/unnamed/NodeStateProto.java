/*
 * Lite protocol message holding a node name, component, id and time, with presence bits in
 * bitField0. dynamicMethod answers framework requests by number, shifted down by one in the
 * switch: 1 yields byte 1, 3 the message info, 4 a fresh instance, 5 a builder over the default, 6
 * the default itself and 7 a parser created once and cached.
 */
package unnamed;

public final class NodeStateProto extends GeneratedMessageLite implements DynamicMessageMethods {
    public int bitField0;
    public String nodeName = "";
    public String nodeComponent = "";
    public long nodeId;
    public long timestampMillis;
    public static final NodeStateProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int what, Object arg1) {
        MessageParser parser;

        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] objArray = new Object[]{"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArray);
            case 3:
                return new NodeStateProto();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile field plus a second read under the
                    // class lock make concurrent callers share one parser.
                    synchronized (NodeStateProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private NodeStateProto() {
    }

    static {
        // The default instance is created and registered while the class initializes, before
        // dynamicMethod can hand it out.
        NodeStateProto instance = new NodeStateProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NodeStateProto.class, DEFAULT_INSTANCE);
    }
}
