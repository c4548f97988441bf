/*
 * Holds a smaller lite message of four fields: a status int, two millisecond longs and a name
 * string. The default instance is created and registered in the static block. dynamicMethod serves
 * the runtime's operation codes with a constant byte, the field layout, a new instance, a provider
 * over the default, the default, or a parser created on first request and then shared.
 */
package unnamed;

public final class MetricRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * volatile lets the unlocked read in case 6 safely see the parser that another thread stored
     * under the lock.
     */
    private static volatile MessageParser parser;
    public static final MetricRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricRecord.class, defaultInstance = new MetricRecord());
    }

    private MetricRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Operation codes are offset by one, so 1 reaches case 0 and 7 reaches case 6. Codes with
        // no case, including 2, reach the default.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Only four entries here, matching the four instance fields, since there is no
                // value string.
                return new MessageInfo(MetricRecord.defaultInstance, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new MetricRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(MetricRecord.defaultInstance);
            }
            case 5: {
                return MetricRecord.defaultInstance;
            }
            case 6: {
                // A null check outside the lock and another inside it mean the parser is built
                // once, even when first calls race.
                if (MetricRecord.parser == null) {
                    synchronized (MetricRecord.class) {
                        if (MetricRecord.parser == null) {
                            MetricRecord.parser = new DefaultInstanceParser(defaultInstance);
                        }
                        return MetricRecord.parser;
                    }
                }
                return MetricRecord.parser;
            }
            default:
                throw null;
        }
    }
}
