/*
 * Immutable value that carries the stop reason of an unmet constraint and prints as
 * ConstraintsNotMet(reason=N).
 */
package unnamed;

/** Constraint state: a constraint is not met; reason is the stop reason given to the work. */
public final class ConstraintsNotMet {
  public final int reason;

  public ConstraintsNotMet(int reason) {
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "ConstraintsNotMet(reason=" + reason + ")";
  }
}
