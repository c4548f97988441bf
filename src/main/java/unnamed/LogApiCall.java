/*
 * Makes one call to the platform services' logging service. run writes a callback binder and the
 * event record into a request parcel and sends it one-way. The status arrives later through
 * setFailedResult and is set at most once under the object's monitor. Listeners added before the
 * status is known are queued, and listeners added afterwards are called at once with it; in both
 * cases they run outside the lock.
 */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.ArrayList;
import java.util.List;

/**
 * One event sent to the platform services' logging service. Its status (the service's report,
 * or the failure to reach it) is delivered once to the status listeners.
 */
public final class LogApiCall extends BasePendingResult {
  /** Told the call's status once it is known. */
  public interface StatusListener {
    void onComplete(Status status);
  }

  public final ApiClientBase client;
  private final PendingLogEvent event;
  /** Whether the call was made while a result transform was running. */
  public boolean threadLocalFlag;
  private final List<StatusListener> listeners = new ArrayList<>();
  private Status status;

  public LogApiCall(ApiClientBase client, PendingLogEvent event, ClientHandle handle, ApiCallKey key) {
    this.client = client;
    this.event = event;
  }

  /** Sends the event (transaction 1: callbacks, event); the service reports back through them. */
  void run(ServiceClientBase serviceClient) {
    ClearcutServiceProxy service = (ClearcutServiceProxy) serviceClient.getService();
    Parcel data = service.obtainRequestParcel();
    data.writeStrongBinder(new ReportCallback(this));
    ParcelUtils.writeParcelable(data, event.toRecord());
    // A one-way transaction returns without a reply, so any outcome must come back through the
    // callback binder written first.
    service.transactOneway(1, data);
  }

  /** Completes the call with this status (success or failure) unless it already has one. */
  public void setFailedResult(Status status) {
    List<StatusListener> toCall;
    synchronized (this) {
      if (this.status != null) {
        // A second result is dropped, so listeners never receive two statuses.
        return;
      }
      this.status = status;
      // Copies and clears the list under the lock, then calls the listeners outside it, so a
      // listener that re-enters this object cannot deadlock or change the list mid-loop.
      toCall = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (StatusListener listener : toCall) {
      listener.onComplete(status);
    }
  }

  public void addStatusListener(StatusListener listener) {
    Status known;
    synchronized (this) {
      known = status;
      if (known == null) {
        listeners.add(listener);
      }
    }
    // Each listener is notified exactly once: either it was queued under the lock for
    // setFailedResult, or the status was already known and it is called here.
    if (known != null) {
      listener.onComplete(known);
    }
  }
}
