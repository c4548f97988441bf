/*
 * Callback that FlagUpdateCallback runs by posting it to the handle's handler.
 */
package unnamed;

/** Told when the synced flag values of the app change. */
public interface FlagUpdateListener {
  void onFlagsUpdated();
}
