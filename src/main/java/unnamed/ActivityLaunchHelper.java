/*
 * Holds a launcher kind that is fixed at construction and read through the public field.
 */
package unnamed;

/** The activity launcher registered for a context; its kind tells which launcher it is (0: activity). */
public final class ActivityLaunchHelper {
  public final int kind;

  public ActivityLaunchHelper(int kind) {
    this.kind = kind;
  }
}
