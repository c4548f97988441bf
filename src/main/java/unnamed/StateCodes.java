/*
 * Shifts a completion state down by one for logging: state 3 logs as 2, and state 1 logs as 0.
 */
package unnamed;

/** The flow's completion state as the metrics log it. */
public final class StateCodes {
  private StateCodes() {}

  /**
   * The completion state of PreloadChoiceHelper.getSetupCompletionState (1 nothing pending, 2 both
   * pending, 3 browser pending, 4 search engine pending) as its logged number, one less, as the
   * other enum fields of the config are stored.
   */
  public static int forNumber(int completionState) {
    return completionState - 1;
  }
}
