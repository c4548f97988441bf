/*
 * Holds one lite message: a status int, two millisecond longs and two strings. One shared default
 * instance is created and registered when the class loads. The runtime reaches everything else
 * through dynamicMethod, which maps operation codes to a constant byte, the field layout, a new
 * empty instance, a provider wrapping the default, the default itself, or a parser built once and
 * then reused.
 */
package unnamed;

public final class ConfigRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    /**
     * It is volatile, so a parser stored under the class lock is seen fully built by threads that
     * never take the lock.
     */
    private static volatile MessageParser parser;
    public static final ConfigRecord defaultInstance;
    public int status;
    public long timestampMillis;
    public long durationMillis;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigRecord.class, defaultInstance = new ConfigRecord());
    }

    /**
     * The constructor is private, so new instances come only from operation 4 or the static
     * initializer.
     */
    private ConfigRecord() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Codes are shifted down by one: 1 lands on case 0 and 7 on case 6. A code of 2, or
        // anything outside 1 to 7, reaches throw null, which raises a NullPointerException.
        int switchCaseValue = operation + -1;
        switch (switchCaseValue) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // The array has one entry per instance field, five here.
                return new MessageInfo(ConfigRecord.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ConfigRecord();
            }
            case 4: {
                return new DefaultInstanceProvider(ConfigRecord.defaultInstance);
            }
            case 5: {
                return ConfigRecord.defaultInstance;
            }
            case 6: {
                // The volatile field is read once into a local, checked again under the class
                // lock, and set only if it is still null, so every caller gets the same parser.
                MessageParser localParser = ConfigRecord.parser;
                if (localParser == null) {
                    Class lock = ConfigRecord.class;
                    synchronized (lock) {
                        localParser = ConfigRecord.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(ConfigRecord.defaultInstance);
                            ConfigRecord.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
