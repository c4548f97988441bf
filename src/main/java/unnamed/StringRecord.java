/*
 * A protobuf-lite message with name, title and description strings and a long length.
 * ContainerRecord's schema lists it as the entry class of its data field. The default instance is
 * registered at class load. dynamicMethod hands the runtime a marker, a four-entry schema, new
 * instances, a provider, the default or a parser that is created lazily.
 */
package unnamed;

public final class StringRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final StringRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String name;
    public String title;
    public String description;
    public long length;

    static {
        StringRecord sr = new StringRecord();
        DEFAULT_INSTANCE = sr;
        GeneratedMessageLite.registerDefaultInstance(StringRecord.class, sr);
    }

    private StringRecord() {
        // The three strings start empty rather than null, and length starts at 0.
        this.name = "";
        this.title = "";
        this.description = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // There are four schema entries, one for each declared field.
                Object[] objects = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StringRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = StringRecord.PARSER;
                // Without the second read inside the lock, two racing callers could each create
                // and store a parser.
                if (parser == null) {
                    synchronized (StringRecord.class) {
                        MessageParser parser2 = StringRecord.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(StringRecord.DEFAULT_INSTANCE);
                            StringRecord.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        // Any code other than 1 and 3 to 7 ends here with a NullPointerException.
        throw null;
    }
}
