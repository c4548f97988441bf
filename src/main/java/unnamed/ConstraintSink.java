/*
 * Callback that controllers use to report a constraint that is not met.
 */
package unnamed;

/** Receives the constraint states a controller reports. */
public interface ConstraintSink {
  void emit(ConstraintsNotMet state);
}
