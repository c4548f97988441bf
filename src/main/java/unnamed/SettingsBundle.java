/*
 * Protobuf-lite message bundling one integer with seventeen optional record fields, of which
 * getLabel picks the first one set. Its default instance is built with the int constructor and
 * registered at class load. The runtime gets its schema, instances, builder and parser through a.
 */
package unnamed;

public final class SettingsBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public LayoutRecord metadata;
    public ProfileRecord footer;
    public StatRecord body;
    public SyncRecord payload;
    public TimedNamedMessage reason;
    public TimedStringMessage source;
    public MetricRecord status;
    public SessionRecord summary;
    public EventRecord history;
    public NodeTaskProto header;
    public ConfigRecord extras;
    public TimestampedFlagMessage target;
    public TraceRecord options;
    public TimedLabelMessage trailer;
    private SchemaFieldMessage unknownFields;
    public UsageRecord attributes;
    public NodeStateProto details;
    public ErrorRecord timing;
    /**
     * Built with the int constructor, which ignores its argument and leaves every record field
     * null.
     */
    public static final SettingsBundle defaultInstance = new SettingsBundle(0);
    private static volatile Parser parser;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsBundle.class, defaultInstance);
    }

    private SettingsBundle() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Argument 3 returns message info over a nineteen-entry object array, 4 a fresh bundle and
        // 7 the parser; 2 or unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SettingsBundle(0);
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser settingsBundle = parser;
                if (settingsBundle == null) {
                    Class cls = SettingsBundle.class;
                    synchronized (cls) {
                        Parser settingsBundle2 = parser;
                        settingsBundle = settingsBundle2;
                        if (settingsBundle2 == null) {
                            settingsBundle = new DefaultInstanceBasedParser(defaultInstance);
                            parser = settingsBundle;
                        }
                    }
                }
                return settingsBundle;
        }
    }

    /** The event record this bundle carries: the first of its record fields that is set, or null. */
    public final Object getLabel() {
        // The array order sets the priority. With both header and timing set, header is returned
        // because it comes earlier; count is never consulted.
        Object[] records = {metadata, footer, body, payload, reason, source, status, summary, history, header, extras,
                target, options, trailer, attributes, details, timing};
        for (Object record : records) {
            if (record != null) {
                return record;
            }
        }
        // Reached when all seventeen record fields are null, as on the default instance.
        return null;
    }

    /**
     * The argument is unused; like the private constructor, this one sets no fields.
     */
    public SettingsBundle(int i) {
    }
}
