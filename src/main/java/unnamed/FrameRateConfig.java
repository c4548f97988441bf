/*
 * Non-instantiable holder of one static int, read elsewhere to force class loading.
 */
package unnamed;

/** Frame-rate settings of the jank metric. */
public final class FrameRateConfig {
  /** Read to load this class before the frame duration is computed. */
  public static int initMarker;

  private FrameRateConfig() {}
}
