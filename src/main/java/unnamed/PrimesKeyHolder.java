/*
 * Holds PRIMES_KEY, the instance ConfigKey adopts as DEFAULT_KEY; reading ConfigKey.DEFAULT_KEY
 * first starts ConfigKey's initialization if it has not begun.
 */
package unnamed;

final class PrimesKeyHolder {

  public static final ConfigKey PRIMES_KEY;

  static {
    ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
    PRIMES_KEY = new ConfigKey("SEARCH_SELECTOR_ANDROID_PRIMES");
  }
}
