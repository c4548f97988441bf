/*
 * Holds DEFAULT_FLAG_D, assigned 0 at class load; reading ConfigKey.DEFAULT_KEY then triggers
 * ConfigKey's initializer if pending.
 */
package unnamed;

final class ZeroFlagsD {

  public static final int DEFAULT_FLAG_D;

  static {
    DEFAULT_FLAG_D = 0;
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
  }
}
