/*
 * Has one method with no arguments and no result, so a lambda can implement it.
 */
package unnamed;

/** Told when a SetupAnchorView skips placing its frame because its anchor is not attached. */
public interface SkipLayoutCallback {
  void onSkip();
}
