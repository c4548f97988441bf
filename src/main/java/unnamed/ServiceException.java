/*
 * An unchecked exception that keeps the failing Status; its message is the status message, and the
 * underlying error is kept as the cause.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed platform-services call as seen by the app's own code: the status it ended with. */
public final class ServiceException extends RuntimeException {
  public final Status status;

  public ServiceException(Status status, Throwable cause) {
    super(status.getStatusMessage(), cause);
    this.status = status;
  }
}
