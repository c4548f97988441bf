/*
 * Pairs the flags a configuration sets with the names it removes; both arrays are kept as given.
 */
package unnamed;

/**
 * Flags set and flags deleted by one configuration of a sync.
 */
public final class FlagConfiguration {
  public final FlagEntry[] flags;
  public final String[] deletedFlags;

  public FlagConfiguration(FlagEntry[] flags, String[] deletedFlags) {
    this.flags = flags;
    this.deletedFlags = deletedFlags;
  }
}
