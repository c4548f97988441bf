/*
 * An immutable bundle of the task to run, the request count at queue time and the client whose API
 * it targets.
 */
package unnamed;

/**
 * A call queued on the ApiManager's handler for the API of its client.
 */
public final class QueuedApiCall {
  final ExecuteCallTask task;
  /** The manager's request count when the call was queued. */
  final int requestCount;
  final ApiClientBase client;

  public QueuedApiCall(ExecuteCallTask task, int requestCount, ApiClientBase client) {
    this.task = task;
    this.requestCount = requestCount;
    this.client = client;
  }
}
