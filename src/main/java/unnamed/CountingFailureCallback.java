package unnamed;

import com.google.android.gms.common.api.Status;

/** A callback that decreases the clearcut pending count when it's called. */
public final class CountingFailureCallback extends ClearcutCallbacks {
    final LogApiCall request;

    public CountingFailureCallback(LogApiCall request) {
        this.request = request;
    }

	@Override
	public final void onFailure(Status status) {
	    // Decrements the shared counter before failing the request, so the count drops even if
	    // setFailedResult throws.
	    ClearcutClient.pendingCount.decrementAndGet();
	    this.request.setFailedResult(status);
	}

}
