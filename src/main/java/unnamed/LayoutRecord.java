/*
 * Describes one lite message with a status int, two millisecond longs and two strings. The static
 * block sets and registers the default instance. All runtime access then goes through
 * dynamicMethod, which returns a constant byte, the field layout, a new instance, a provider over
 * the default, the default, or the parser that is built once per class.
 */
package unnamed;

public final class LayoutRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * The parser is volatile so that threads returning it without the lock see a fully constructed
     * object.
     */
    private static volatile MessageParser parser;
    public static final LayoutRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutRecord.class, defaultInstance = new LayoutRecord());
    }

    /**
     * Being private, the constructor is reached only by the static block and by operation 4.
     */
    private LayoutRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // For example, operation 6 becomes case 5 and returns the shared default. Codes with no
        // matching case, such as 2, hit the default branch.
        switch(operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The array has five entries, one per instance field.
                return new MessageInfo(LayoutRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new LayoutRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(LayoutRecord.defaultInstance);
            }
            case 5: {
                return LayoutRecord.defaultInstance;
            }
            case 6: {
                // Only the first callers take the lock. The inner null check keeps a second thread
                // that was waiting on the lock from replacing the parser.
                if(LayoutRecord.parser == null) {
                    synchronized(LayoutRecord.class) {
                        if(LayoutRecord.parser == null) {
                            LayoutRecord.parser = new DefaultInstanceParser(defaultInstance);
                        }

                        return LayoutRecord.parser;
                    }
                }

                return LayoutRecord.parser;
            }
            default: {
                throw null;
            }
        }
    }
}
