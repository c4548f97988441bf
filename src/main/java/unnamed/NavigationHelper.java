/*
 * Marks a screen's step finished by calling setFinishedState with true.
 */
package unnamed;

/** Moves the choice flow on from a screen. */
public final class NavigationHelper {
  private NavigationHelper() {}

  /** The screen's step is done: the screen may go on. */
  public static void finishFlow(ChoiceScreenFragment screen, int step) {
    screen.setFinishedState(step, true);
  }
}
