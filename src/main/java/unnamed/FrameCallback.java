/*
 * Callback that takes milliseconds, unlike Choreographer's callback, which takes nanoseconds.
 */
package unnamed;

/** Called on each animation frame with the frame time (uptime ms). */
public interface FrameCallback {
  void doFrame(long frameTimeMillis);
}
