/*
 * Holds one static system-property flag and cannot be instantiated.
 */
package unnamed;

/** Theme settings of the setup flow. */
public final class SetupThemeFlags {
  /** The theme the device's setup wizard uses, from the "setupwizard.theme" system property. */
  public static final SystemPropertyFlag DEFAULT_THEME = new ThemeSystemFlag();

  private SetupThemeFlags() {}
}
