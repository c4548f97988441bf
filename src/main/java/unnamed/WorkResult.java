/*
 * The constructor is package-private, so the three results below are the only kinds.
 */
package unnamed;

/** How a worker run ended, as WorkerWrapper reports it. */
public abstract class WorkResult {
  /**
   * Only classes in this package can extend it.
   */
  WorkResult() {}
}

/** The run finished (or was cancelled by the wrapper itself). */
final class WorkSuccess extends WorkResult {
  @Override
  public String toString() {
    return "WorkSuccess";
  }
}

/** The run failed; retry tells whether the work is to be run again. */
final class WorkFailure extends WorkResult {
  /**
   * true means the work is to be run again.
   */
  final boolean retry;

  WorkFailure(boolean retry) {
    this.retry = retry;
  }

  @Override
  public String toString() {
    return "WorkFailure(retry=" + retry + ")";
  }
}

/** The run was stopped from outside; reason is the stop reason. */
final class WorkStopped extends WorkResult {
  /**
   * The stop reason as given.
   */
  final int reason;

  WorkStopped(int reason) {
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "WorkStopped(reason=" + reason + ")";
  }
}
