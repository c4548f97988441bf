/*
 * Key type whose equals and hashCode depend on flagName alone. Since the constructor always stores
 * the same name, any two ConfigKey instances are equal and hash alike, while toString still tells
 * them apart by identity hash.
 */
package unnamed;

public final class ConfigKey {

  public static final ConfigKey DEFAULT_KEY;
  public final String flagName;

  static {
    // Each read of a ZeroFlags or PrimesKeyHolder field runs that class's static initializer if it
    // has not run yet, in the order written.
    int flagA = ZeroFlagsA.DEFAULT_FLAG_A;
    int flagB = ZeroFlagsB.DEFAULT_FLAG_B;
    ConfigKey primesKey = PrimesKeyHolder.PRIMES_KEY;
    DEFAULT_KEY = PrimesKeyHolder.PRIMES_KEY;
    int flagC = ZeroFlagsC.DEFAULT_FLAG_C;
    int flagD = ZeroFlagsD.DEFAULT_FLAG_D;
    int flagE = ZeroFlagsE.DEFAULT_FLAG_E;
  }

  // the name argument is not used; every key carries the same flag name
  public ConfigKey(String name) {
    flagName = "SEARCH_SELECTOR_ANDROID_PRIMES";
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ConfigKey)) {
      return false;
    }
    ConfigKey name = (ConfigKey) o;
    String flagName1 = flagName;
    String other = name.flagName;
    return flagName1.equals(other);
  }

  @Override
  public final int hashCode() {
    return flagName.hashCode();
  }

  @Override
  public final String toString() {
    String className = getClass().getName();
    int hash = System.identityHashCode(this);
    String hexHash = Integer.toHexString(hash);
    return "<" + className + "@" + hexHash + " name=" + flagName + ">";
  }
}
