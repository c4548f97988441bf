/*
 * A provider whose get returns a new object of the chosen kind on every call.
 */
package unnamed;

import android.app.Activity;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * What the legacy flow's callback binder is built from, by kind: 0 the activity's main-thread
 * executor, on which bound results are delivered; 2 a new registry of the activity's callbacks by id.
 */
public final class FooterButtonFactory implements LazyProvider {
  private final Activity activity;
  private final int kind;

  public FooterButtonFactory(Activity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Posts each task through runOnUiThread, which runs it at once when the caller is already
        // on the UI thread.
        return (Executor) activity::runOnUiThread;
      case 2:
        // A new empty map on every call, so callers share a registry only if they keep the
        // returned one.
        return new HashMap<Integer, ButtonClickListener>();
      default:
        // Kinds other than 0 and 2, including 1, throw.
        throw new IllegalStateException("Unknown factory kind " + kind);
    }
  }
}
