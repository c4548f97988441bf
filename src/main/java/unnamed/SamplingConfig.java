/*
 * Holds one immutable integer, the sampling percentage.
 */
package unnamed;

/** Sampling of metric events: how many in a hundred are kept (0 = no limit set). */
public final class SamplingConfig {
  public final int ratePercent;

  public SamplingConfig(int ratePercent) {
    this.ratePercent = ratePercent;
  }
}
