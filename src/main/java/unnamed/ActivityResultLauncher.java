/*
 * Each subclass turns one input into a started activity.
 */
package unnamed;

/** Starts an activity whose result comes back to a registered callback. */
public abstract class ActivityResultLauncher {
  public abstract void launch(Object input);
}
