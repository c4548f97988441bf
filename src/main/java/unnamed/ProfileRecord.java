/*
 * Holds one lite message: a status int, two millisecond longs and two strings. A shared default
 * instance is registered as soon as the class loads. The runtime then works only through
 * dynamicMethod, which maps each operation code to a constant byte, the field layout, a new empty
 * instance, a provider around the default, the default, or the single lazily created parser.
 */
package unnamed;

public final class ProfileRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * Declared volatile so the parser published inside the synchronized block is safely visible
     * outside it.
     */
    private static volatile MessageParser parser;
    public static final ProfileRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileRecord.class, defaultInstance = new ProfileRecord());
    }

    /**
     * The constructor is private, so instances come only from the static block and operation 4.
     */
    private ProfileRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // After the shift, operation 1 is case 0 and operation 7 is case 6. A code of 2 or one out
        // of range goes to throw null.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has five entries, one per instance field.
                return new MessageInfo(ProfileRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ProfileRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(ProfileRecord.defaultInstance);
            }
            case 5: {
                return ProfileRecord.defaultInstance;
            }
            case 6: {
                // The volatile field is read into a local once. The lock and the second check
                // ensure at most one parser is created and stored.
                MessageParser localParser = ProfileRecord.parser;
                if (localParser == null) {
                    Class lock = ProfileRecord.class;
                    synchronized (lock) {
                        localParser = ProfileRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(ProfileRecord.defaultInstance);
                            ProfileRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
