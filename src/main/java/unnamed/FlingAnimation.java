/*
 * Pure timing math. The caller sets startTime, sets deadline and rampFraction when stopping, then
 * calls interpolate with the current time to get a ramp value between 0 and 1. graceMillis, scale
 * and lastTimeMillis are kept for the caller; interpolate reads only graceMillis of the three.
 */
package unnamed;

/**
 * Timing of an auto-scroll: ramps up from startTime over rampUpMillis; once stopped (deadline set)
 * ramps down over graceMillis. scale is the target speed in pixels per millisecond.
 */
public final class FlingAnimation {
  public long startTime = Long.MIN_VALUE;
  /** When the scroll was asked to stop, -1 while it runs. */
  public long deadline = -1L;
  public long lastTimeMillis;
  /** The value reached when the ramp-down began. */
  public float rampFraction;
  public int graceMillis;
  public float scale;
  private final int rampUpMillis;

  public FlingAnimation(int rampUpMillis, int graceMillis, float scale) {
    this.rampUpMillis = rampUpMillis;
    this.graceMillis = graceMillis;
    this.scale = scale;
  }

  /** The ramp value at the time: 0 to 0.5 while ramping up, then on to 1 while ramping down. */
  public float interpolate(long now) {
    if (now < startTime) {
      return 0f;
    }
    if (deadline < 0 || now < deadline) {
      // Example: with rampUpMillis 500, 250 ms after start gives 0.5 × 0.5 = 0.25. From 500 ms on,
      // the value is capped at 0.5.
      return 0.5f * clamp((now - startTime) / (float) rampUpMillis);
    }
    // Example: with rampFraction 0.5, halfway through a 200 ms grace period gives (1 − 0.5) + 0.5
    // × 0.5 = 0.75. From the end of grace on, the value is 1.
    return (1 - rampFraction) + rampFraction * clamp((now - deadline) / (float) graceMillis);
  }

  private static float clamp(float value) {
    return Math.max(0f, Math.min(1f, value));
  }
}
