package unnamed;

import com.google.android.gms.common.api.Status;

/** A callback that forwards the reported status to its request. */
public final class ReportCallback extends ClearcutCallbacks {
	final LogApiCall request;
	
	public ReportCallback(LogApiCall request) {
	    this.request = request;
	}
	
	@Override
	public final void onReport(Status status) {
	    // Any reported status, success included, is passed through setFailedResult.
	    request.setFailedResult(status);
	}
}
