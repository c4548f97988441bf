/*
 * Holds no state. DEFAULT_INSTANCE is the same object as ActionOptions.defaultInstance, read once
 * when the class loads.
 */
package unnamed;

/** The {@link ActionOptions} message (an install status) under the name the Kotlin callers use. */
public final class InstallStatus {
  public static final ActionOptions DEFAULT_INSTANCE = ActionOptions.defaultInstance;

  private InstallStatus() {}
}
