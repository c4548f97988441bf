/*
 * Holds DEFAULT_FLAG_C, 0 from class load on; its initializer also reads ConfigKey.DEFAULT_KEY,
 * starting ConfigKey's setup.
 */
package unnamed;

final class ZeroFlagsC {

  public static final int DEFAULT_FLAG_C;

  static {
    DEFAULT_FLAG_C = 0;
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
  }
}
