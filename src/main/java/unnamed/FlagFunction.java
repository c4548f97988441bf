package unnamed;

import java.util.function.Function;

/** Runs the start-up task of a flag registration once the wait before it is over (kind 5). */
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
    task.execute();
    return null;
  }
}
