/*
 * Orders states by declaration with DESTROYED lowest; isAtLeast compares ordinals, so RESUMED is
 * at least CREATED.
 */
package unnamed;

/** States of a lifecycle, in order: a later state is "at least" every earlier one. */
public enum LifecycleState {
  DESTROYED,
  INITIALIZED,
  CREATED,
  STARTED,
  RESUMED;

  public boolean isAtLeast(LifecycleState state) {
    return compareTo(state) >= 0;
  }
}
