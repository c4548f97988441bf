/*
 * Holds two service feature descriptors as constants, each created once when the class loads.
 */
package unnamed;

/**
 * Features the logging service must offer.
 */
public final class ClearcutFeatures {
  public static final ServiceFeature PRIMARY_FEATURE = new ServiceFeature("clearcut_logging", 1L);
  public static final ServiceFeature SECONDARY_FEATURE = new ServiceFeature("clearcut_log_event", 1L);

  private ClearcutFeatures() {}
}
