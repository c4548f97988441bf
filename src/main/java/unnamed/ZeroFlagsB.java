/*
 * Holds DEFAULT_FLAG_B, set to 0 at class load, then touches ConfigKey.DEFAULT_KEY so ConfigKey is
 * initialized.
 */
package unnamed;

final class ZeroFlagsB {

  public static final int DEFAULT_FLAG_B;

  static {
    DEFAULT_FLAG_B = 0;
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
  }
}
