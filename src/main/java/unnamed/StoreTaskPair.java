/*
 * Holds a TransmitterState and a FlagSnapshot task together in two final fields.
 */
package unnamed;

public final class StoreTaskPair {
  public final TransmitterState state;
  public final FlagSnapshot task;

  public StoreTaskPair(TransmitterState state, FlagSnapshot task) {
    this.state = state;
    this.task = task;
  }
}
