package unnamed;

/**
 * The flag sync timeout, in milliseconds; it names its own key.
 */
public final class LongFlag extends FeatureFlag<Long> {
  public LongFlag(FlagFactory factory, long defaultValue) {
    super(factory, "sync_timeout_millis", defaultValue);
  }
}
