/*
 * Finishes the holder's pending value when the call completes. On success the Status itself
 * becomes the result. On failure it gets the exception that the mapper in the call's client
 * settings builds from that status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Completes the holder's task from the call's status: its result on success, else the exception
 * the client's settings map the status to.
 */
public final class StatusToTaskListener implements LogApiCall.StatusListener {
  private final LogApiCall call;
  private final FlagHolder holder;

  // Kind 0, the only one, completes the task with the status itself.
  public StatusToTaskListener(LogApiCall call, FlagHolder holder, int kind) {
    this.call = call;
    this.holder = holder;
  }

  @Override
  public void onComplete(Status status) {
    if (status.isSuccess()) {
      holder.value.setResult(status);
    } else {
      holder.value.setException(call.client.settings.mapper.toException(status));
    }
  }
}
