/*
 * Describes one lite message with a status int, two millisecond longs and two strings. The static
 * block builds and registers the shared default instance before any call can ask for it. The
 * runtime then calls dynamicMethod with an operation code to get a constant byte, the field
 * layout, a fresh instance, a provider over the default, the default, or the lazily built parser.
 */
package unnamed;

public final class ErrorRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * volatile makes the parser written inside the lock visible to threads that take the fast
     * path.
     */
    private static volatile MessageParser parser;
    public static final ErrorRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorRecord.class, defaultInstance = new ErrorRecord());
    }

    private ErrorRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Operation 1 maps to case 0 and operation 7 to case 6. Codes with no case, including 2,
        // fall to the default branch.
        switch(operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Five entries, one for each instance field.
                return new MessageInfo(ErrorRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ErrorRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(ErrorRecord.defaultInstance);
            }
            case 5: {
                return ErrorRecord.defaultInstance;
            }
            case 6: {
                // The unlocked check lets later calls return without synchronizing. The second
                // check under ErrorRecord.class stops two racing first calls from each building a
                // parser.
                if(ErrorRecord.parser == null) {
                    synchronized(ErrorRecord.class) {
                        if(ErrorRecord.parser == null) {
                            ErrorRecord.parser = new DefaultInstanceParser(defaultInstance);
                        }

                        return ErrorRecord.parser;
                    }
                }

                return ErrorRecord.parser;
            }
            default: {
                throw null;
            }
        }
    }
}
