/*
 * Lets flag registration be chained as a Function. apply ignores its input, takes the FlagRegistry
 * from the state's lightweight provider and schedules a StoreTaskPair of the state and the task.
 */
package unnamed;

import java.util.function.Function;

/** Registers for flag updates once the wait before it is over (kind 5); see FlagRegistry.schedule. */
public final class FlagFunction implements Function<Object, Object> {
  private final TransmitterState state;
  private final FlagSnapshot task;
  private final int kind;

  public FlagFunction(TransmitterState state, FlagSnapshot task, int kind) {
    this.state = state;
    this.task = task;
    this.kind = kind;
  }

  @Override
  public Object apply(Object ignored) {
    // The provider's result is cast, so for this state it must give a FlagRegistry.
    return ((FlagRegistry) state.lightweightProvider.get()).schedule(new StoreTaskPair(state, task));
  }
}
