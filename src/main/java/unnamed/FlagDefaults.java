/*
 * Holds a zero flag constant; loading the class also constructs a logger tagged with its name.
 */
package unnamed;

public final class FlagDefaults {
    public static final int NONE;

    static {
        NONE = 0;
        new PrefixedLogger(FlagDefaults.class);
    }
}
