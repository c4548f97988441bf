/*
 * A protobuf-lite message with a label, major and minor ints, two primitive lists and a nested
 * MixedRecord called settings. Its default instance is registered at class load. The schema built
 * by dynamicMethod includes the field-info objects from Uint32MessageFieldInfoAlt and
 * Uint32MessageFieldInfo. Building it therefore initializes those classes, and through them
 * ContainerRecord. Parsers are created lazily and shared.
 */
package unnamed;

public final class RootMessage extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final RootMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bits;
    public String label;
    public int major;
    public PrimitiveList items;
    public int minor;
    private PrimitiveList itemsMirror;
    public MixedRecord settings;

    static {
        RootMessage ms = new RootMessage();
        DEFAULT_INSTANCE = ms;
        GeneratedMessageLite.registerDefaultInstance(RootMessage.class, ms);
    }

    private RootMessage() {
        // Both lists start as the shared empty list and the label starts empty. settings stays
        // null.
        this.items = PrimitiveList.EMPTY;
        this.itemsMirror = PrimitiveList.EMPTY;
        MessageArrayList empty = MessageArrayList.EMPTY;
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Reading the FIELD_INFO constants here is what loads Uint32MessageFieldInfoAlt
                // and Uint32MessageFieldInfo. Each builds its Logger2 from
                // ContainerRecord.DEFAULT_INSTANCE.
                Object[] objects = {"", "", "", "", "", "", Uint32MessageFieldInfoAlt.FIELD_INFO, "", Uint32MessageFieldInfo.FIELD_INFO};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RootMessage();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser2;
                MessageParser parser = parser2 = RootMessage.PARSER;
                if (parser == null) {
                    synchronized (RootMessage.class) {
                        parser = (parser2 = RootMessage.PARSER);
                        if (parser2 == null) {
                            // Assigning both locals inside the lock lets the single return below
                            // serve both the first caller and later ones.
                            parser = (parser2 = new DefaultInstanceParser(RootMessage.DEFAULT_INSTANCE));
                            RootMessage.PARSER = parser2;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
