/*
 * Describes one lite message with a status int, two millisecond longs and two strings. The static
 * block builds the default instance and registers it. Every later runtime request goes through
 * dynamicMethod, which maps codes to a constant byte, the field layout, a new instance, a provider
 * over the default, the default, or a lazily built, shared parser.
 */
package unnamed;

public final class UsageRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * volatile lets the unlocked fast path safely return a parser that another thread created
     * under the lock.
     */
    private static volatile MessageParser parser;
    public static final UsageRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UsageRecord.class, defaultInstance = new UsageRecord());
    }

    private UsageRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Codes drop by one, so 1 lands on case 0 and 7 on case 6. Operation 2 and anything beyond
        // 1 to 7 reach throw null.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has five entries, one per instance field.
                return new MessageInfo(UsageRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new UsageRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(UsageRecord.defaultInstance);
            }
            case 5: {
                return UsageRecord.defaultInstance;
            }
            case 6: {
                // The first check avoids locking once the parser exists. The second, under the
                // class lock, keeps concurrent first calls from each building a parser.
                MessageParser localParser = UsageRecord.parser;
                if (localParser == null) {
                    Class lock = UsageRecord.class;
                    synchronized (lock) {
                        localParser = UsageRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(UsageRecord.defaultInstance);
                            UsageRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
