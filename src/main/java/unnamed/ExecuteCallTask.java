/*
 * Wraps one call so that whoever drives the client connection can either run it or fail it
 * outright.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Runs a call once its service client is connected, or fails it with the connection's status.
 */
public final class ExecuteCallTask {
  private final LogApiCall call;

  public ExecuteCallTask(LogApiCall call) {
    this.call = call;
  }

  void run(ServiceClientBase serviceClient) {
    try {
      call.run(serviceClient);
    } catch (RuntimeException e) {
      call.setFailedResult(new Status(8, String.valueOf(e)));
    }
  }

  void fail(Status status) {
    call.setFailedResult(status);
  }
}
