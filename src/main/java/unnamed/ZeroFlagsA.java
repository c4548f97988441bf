/*
 * Holds DEFAULT_FLAG_A, set to 0 at class load; reading ConfigKey.DEFAULT_KEY starts ConfigKey's
 * initialization if needed.
 */
package unnamed;

final class ZeroFlagsA {

  public static final int DEFAULT_FLAG_A;

  static {
    DEFAULT_FLAG_A = 0;
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
  }
}
