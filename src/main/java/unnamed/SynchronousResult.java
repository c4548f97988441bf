/*
 * Wraps the ready value in one final field, and a null value is stored as it is.
 */
package unnamed;

/**
 * A contract's result that is known without starting its activity.
 */
public final class SynchronousResult {
  public final Object value;

  public SynchronousResult(Object value) {
    this.value = value;
  }
}
