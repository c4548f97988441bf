/*
 * Describes one lite message with a status int, two millisecond longs and two strings. The static
 * block registers the shared default instance before any runtime call can reach it. dynamicMethod
 * returns, by operation code, a constant byte, the field layout, a fresh instance, a provider over
 * the default, the default, or the parser, which is built only on first use.
 */
package unnamed;

public final class StatRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * volatile makes the unlocked read in case 6 see either null or a fully built parser.
     */
    private static volatile MessageParser parser;
    public static final StatRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StatRecord.class, defaultInstance = new StatRecord());
    }

    private StatRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // The switch value is operation minus one: 6 gives case 5, the shared default. Unmatched
        // values, such as 1 from operation 2, reach throw null.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has five entries, one per instance field.
                return new MessageInfo(StatRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new StatRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(StatRecord.defaultInstance);
            }
            case 5: {
                return StatRecord.defaultInstance;
            }
            case 6: {
                // The parser is created under the class lock only if the recheck still finds null,
                // so racing first callers share one parser.
                MessageParser localParser = StatRecord.parser;
                if (localParser == null) {
                    Class lock = StatRecord.class;
                    synchronized (lock) {
                        localParser = StatRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(StatRecord.defaultInstance);
                            StatRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
