/*
 * Log tag shared by WorkerWrapper code.
 */
package unnamed;

/** Log tag of WorkerWrapper. */
public final class WorkerWrapperLog {
  public static final String TAG = "WorkerWrapper";

  private WorkerWrapperLog() {}
}
