// Stand-in for androidx.work.CoroutineWorker: a worker whose work is a suspending doWork.
package androidx.work;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.FutureBuilders;
import unnamed.ListenableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
  public CoroutineWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  public abstract Object doWork(Continuation<? super Result> continuation);

  /** Runs doWork in a coroutine on the default dispatcher; cancelling the future cancels it. */
  @Override
  @SuppressWarnings("unchecked")
  public final ListenableFuture<Result> startWork() {
    return FutureBuilders.future(
        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
        (scope, continuation) -> doWork((Continuation<? super Result>) continuation));
  }
}
