/*
 * Protobuf-lite message whose only field is a string-to-string map. The map's entry type is taken
 * from the shared entry in StringPairSchemaHolder. The runtime reaches its default instance,
 * builder and lazily built parser through a.
 */
package unnamed;

public final class SchemaFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SchemaFieldMessage defaultInstance = new SchemaFieldMessage();
    private static volatile Parser parser;
    /**
     * Starts as the shared empty map instance rather than a newly created map.
     */
    private MapFieldLite unknownFields = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        GeneratedMessageLite.registerDefaultInstance(SchemaFieldMessage.class, defaultInstance);
    }

    private SchemaFieldMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Subtracting one maps argument 1 to case 0; for example, 7 lands on case 6 and returns
        // the parser, while 2 or anything past 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", StringPairSchemaHolder.schema});
            case 3:
                return new SchemaFieldMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so only one parser is ever stored.
                Parser messageParser = parser;
                if (messageParser == null) {
                    Class cls = SchemaFieldMessage.class;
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
