/*
 * Message type holding a timestamp, a type code, a nested int pair and source info. A
 * DEFAULT_INSTANCE is registered via GeneratedMessageLite.x at class load, and a parser is created
 * on first request. dynamicMethod answers numbered requests for the initialized flag, message
 * info, new instances, a builder provider, the default instance or the parser.
 */
package unnamed;

public final class DeviceInfo extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public DeviceTimestamp timestamp;
    public int typeCode;
    public NestedIntPair pair;
    public SourceInfo sourceInfo;

    private DeviceInfo() {
    }

    static {
        DeviceInfo deviceinfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceinfo;
        GeneratedMessageLite.x(DeviceInfo.class, deviceinfo);
    }

    @Override
    public final Object dynamicMethod(int methodCode, Object arg) {
        switch (methodCode - 1) {
            case 0:
                return Byte.valueOf(initialized);
            case 2:
                // Besides its string entries, the info array carries EnumVerifiers.VERIFIER_3 in
                // its fourth slot.
                Object objects[] = {"", "", "", EnumVerifiers.VERIFIER_3, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceInfo();
            case 4:
                return new DefaultBuilderProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class class1 = DeviceInfo.class;
                    synchronized (class1) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Code 2 and any unlisted code end here: initialized becomes 0 for a null arg and
                // 1 otherwise, and null is returned.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                return null;
        }
    }

    private byte initialized = 2;

}
