/*
 * Runs a damped spring on the Choreographer. start reads the property's current value and posts a
 * frame callback. Each doFrame steps the spring once per elapsed millisecond, writes the value,
 * and posts itself again until the value settles at settings.translation.
 */
package unnamed;

import android.util.Property;
import android.view.Choreographer;

/**
 * Springs a property of a target (a view's translation) to the rest value of its settings, one
 * step per animation frame, and stops once it is at rest there.
 */
public final class SlideInAnimator implements Choreographer.FrameCallback {
  public static final Property DEFAULT_CONFIG = android.view.View.TRANSLATION_Y;
  private final Object target;
  private final Property property;
  public SlideSettings settings = new SlideSettings();
  private float value;
  private float velocity;
  private long lastFrameMillis;

  public SlideInAnimator(Object target, Property property, char[] marker) {
    this.target = target;
    this.property = property;
  }

  public void start() {
    value = (Float) property.get(target);
    velocity = 0f;
    lastFrameMillis = 0L;
    Choreographer.getInstance().postFrameCallback(this);
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    long frameTimeMillis = frameTimeNanos / 1_000_000L;
    // The first frame after start assumes 16 ms. Later gaps are capped at 64 ms, so one stalled
    // frame cannot run a long burst of steps.
    long elapsed = lastFrameMillis == 0L ? 16L : Math.min(frameTimeMillis - lastFrameMillis, 64L);
    lastFrameMillis = frameTimeMillis;
    float damping = 2f * settings.dampingRatio * (float) Math.sqrt(settings.stiffness);
    // Steps of 1 ms keep the integration stable for stiff springs.
    for (long i = 0; i < elapsed; i++) {
      float displacement = value - settings.translation;
      // Velocity is updated before position. From value 100 with rest 0 and the default settings,
      // one step gives velocity -150 and value 99.85.
      velocity += (-settings.stiffness * displacement - damping * velocity) * 0.001f;
      value += velocity * 0.001f;
    }
    if (Math.abs(value - settings.translation) < 0.5f && Math.abs(velocity) < 1f) {
      value = settings.translation;
    } else {
      Choreographer.getInstance().postFrameCallback(this);
    }
    property.set(target, value);
  }
}
