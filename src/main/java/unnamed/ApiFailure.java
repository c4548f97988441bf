/*
 * Checked exception wrapping a failed Status; its message joins code and text, giving "13: null"
 * when the status has no message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A platform-services call that ended with a failed status. */
public final class ApiFailure extends Exception {
  public final Status status;

  public ApiFailure(Status status) {
    super(status.getStatusCode() + ": " + status.getStatusMessage());
    this.status = status;
  }
}
