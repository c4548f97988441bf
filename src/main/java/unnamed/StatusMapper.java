/*
 * Builds a new ApiFailure from the given status on every call, so tasks never share an exception
 * instance.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed call status into the exception its task fails with.
 */
public final class StatusMapper {
  // Kind 0, the only one, keeps the status code and message.
  public StatusMapper(int kind) {}

  public Exception toException(Status status) {
    return new ApiFailure(status);
  }
}
