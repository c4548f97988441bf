/*
 * Makes one kind of worker from a context and its parameters.
 */
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates one kind of worker with its injected dependencies. */
public interface WorkerAssistedFactory {
  ListenableWorker create(Context context, WorkerParameters params);
}
