/*
 * Holds DEFAULT_FLAG_E, fixed at 0 at class load, and reads ConfigKey.DEFAULT_KEY so ConfigKey's
 * initialization begins.
 */
package unnamed;

final class ZeroFlagsE {

  public static final int DEFAULT_FLAG_E;

  static {
    DEFAULT_FLAG_E = 0;
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
  }
}
