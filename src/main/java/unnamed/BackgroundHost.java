/*
 * Adapts the injected background scheduler to a plain Executor and carries the clock and settings
 * provider alongside it as public fields for callers to read.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the metrics library's work on its scheduler; the clock and the bound settings come with it.
 */
public final class BackgroundHost implements Executor {
  public final BackgroundExecutor2 executor;
  public final TimeSource clock;
  public final Provider settings;

  public BackgroundHost(BackgroundExecutor2 executor, TimeSource clock, Provider settings) {
    this.executor = executor;
    this.clock = clock;
    this.settings = settings;
  }

  @Override
  public void execute(Runnable command) {
    // Each command goes straight to the scheduler; nothing here queues or wraps it.
    executor.execute(command);
  }
}
