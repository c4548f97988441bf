/*
 * A protobuf-lite message holding a string label and a repeated data list, with one default
 * instance registered at class load. Its dynamicMethod hands the runtime a marker, the schema,
 * fresh instances, a provider, the default instance or a parser that is created lazily.
 * Uint32MessageFieldInfo and Uint32MessageFieldInfoAlt read DEFAULT_INSTANCE, so loading either of
 * them loads this class.
 */
package unnamed;

public final class ContainerRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final ContainerRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String label;
    public MessageList data;

    static {
        ContainerRecord cr = new ContainerRecord();
        DEFAULT_INSTANCE = cr;
        GeneratedMessageLite.registerDefaultInstance(ContainerRecord.class, cr);
    }

    private ContainerRecord() {
        // A new instance starts with an empty label and the shared empty list, never null.
        this.label = "";
        this.data = MessageArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // StringRecord.class is the only class in the schema array and gives the runtime
                // the message type it needs for the repeated field.
                Object[] objects = {"", "", StringRecord.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ContainerRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = ContainerRecord.PARSER;
                // Only the first caller that finds no parser takes the lock. The re-read inside it
                // keeps the parser unique under contention.
                if (parser == null) {
                    synchronized (ContainerRecord.class) {
                        MessageParser parser2 = ContainerRecord.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(ContainerRecord.DEFAULT_INSTANCE);
                            ContainerRecord.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        // "throw null" raises a NullPointerException for any code other than 1 and 3 to 7.
        throw null;
    }
}
