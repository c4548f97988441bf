/*
 * Sends debug and warning messages to one shared logger, prepending a tag formed from a class's
 * simple name or a given string with bracket delimiters.
 */
package unnamed;

public final class PrefixedLogger {
    public static final AppLogger logger = AppLogger.getLogger("SetupWizard");
    public final String prefix;

    public PrefixedLogger(Class cls) {
        this(cls.getSimpleName());
    }

    public PrefixedLogger(String str) {
        this.prefix = CommonUtils.format(str, "[", "] ");
    }

    /**
     * The text is passed as the argument to a "%s" pattern, so percent signs in the message are
     * not read as format directives.
     */
    public final void debug(String str) {
        ((LogRecordBuilder) ((LogRecordBuilder) logger.atDebug()).withSourceInfo("com/google/android/setupwizard/common/util/Logger", "d", 63, "Logger.java")).log("%s", this.prefix.concat(str));
    }

    public final void warn(String str) {
        ((LogRecordBuilder) ((LogRecordBuilder) logger.atWarning()).withSourceInfo("com/google/android/setupwizard/common/util/Logger", "w", 85, "Logger.java")).log("%s", this.prefix.concat(str));
    }
}
