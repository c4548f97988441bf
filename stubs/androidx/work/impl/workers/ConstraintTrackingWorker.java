// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: runs the worker named in its input
// (no constraints are tracked here) and gives that worker's result.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;
import unnamed.WorkManagerAccess;

public final class ConstraintTrackingWorker extends CoroutineWorker {
  /** Input key naming the worker class this one runs. */
  public static final String ARGUMENT_CLASS_NAME =
      "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";

  private final WorkerParameters params;

  public ConstraintTrackingWorker(Context context, WorkerParameters params) {
    super(context, params);
    this.params = params;
  }

  @Override
  public Object doWork(Continuation<? super Result> continuation) {
    return delegateWork(continuation);
  }

  /** Makes the named worker through the app's factory, runs it and waits for its result. */
  public Object delegateWork(Continuation<? super Result> continuation) {
    String className = getInputData().getString(ARGUMENT_CLASS_NAME);
    if (className == null) {
      return Result.failure();
    }
    ListenableWorker delegate;
    try {
      delegate = WorkManagerAccess.getInstance(getApplicationContext()).createWorker(className, params);
    } catch (ReflectiveOperationException e) {
      return Result.failure();
    }
    return ListenableFutureKt.await(delegate.startWork(), continuation);
  }
}
