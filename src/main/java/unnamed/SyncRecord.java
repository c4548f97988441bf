/*
 * Holds one lite message: a status int, three longs for time, duration and size, and two strings.
 * The default instance is created and registered in the static block. The runtime reaches
 * everything through dynamicMethod, which returns a constant byte, the field layout, a new
 * instance, a provider over the default, the default, or the parser, built once.
 */
package unnamed;

public final class SyncRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    private static volatile MessageParser parser;
    public static final SyncRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    /**
     * sizeBytes sits between the two strings and makes this message six fields long.
     */
    public long sizeBytes;
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncRecord.class, defaultInstance = new SyncRecord());
    }

    private SyncRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Operation 1 reaches case 0 and 7 reaches case 6. Any other value, including 2, hits the
        // default branch.
        switch(operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The array has six entries, one per instance field.
                return new MessageInfo(SyncRecord.defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new SyncRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(SyncRecord.defaultInstance);
            }
            case 5: {
                return SyncRecord.defaultInstance;
            }
            case 6: {
                // Callers after the first skip the lock. The inner check stops two racing threads
                // from both creating a parser.
                if(SyncRecord.parser == null) {
                    synchronized(SyncRecord.class) {
                        if(SyncRecord.parser == null) {
                            SyncRecord.parser = new DefaultInstanceParser(defaultInstance);
                        }

                        return SyncRecord.parser;
                    }
                }

                return SyncRecord.parser;
            }
            default: {
                throw null;
            }
        }
    }
}
