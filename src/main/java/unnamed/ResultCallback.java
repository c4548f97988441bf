package unnamed;

import com.google.android.gms.common.api.Status;

/** A callback that completes a FlagHolder when it is called. */
public final class ResultCallback extends ClearcutCallbacks {
	final FlagHolder future;
	
	public ResultCallback(FlagHolder status) {
	    this.future = status;
	}
	
	@Override
	public final void setResult(Status status) {
	    // Completes the holder with whatever status the service sent.
	    this.future.setResult(status);
	}
}
