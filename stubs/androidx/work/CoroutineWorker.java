// Stand-in for androidx.work.CoroutineWorker: a worker whose work is a suspending doWork.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import unnamed.DirectExecutor;
import unnamed.ListenableFuture;
import unnamed.SettableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
  public CoroutineWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  public abstract Object doWork(Continuation<? super Result> continuation);

  /** Runs doWork in a coroutine on the default dispatcher; cancelling the future cancels it. */
  @Override
  public final ListenableFuture<Result> startWork() {
    SettableFuture<Result> future = new SettableFuture<>();
    Deferred<Result> work = BuildersKt.async(
        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
        Dispatchers.getDefault(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> doWork(continuation));
    work.invokeOnCompletion(cause -> {
      if (cause == null) {
        future.set(work.getCompleted());
      } else if (cause instanceof CancellationException) {
        future.cancel(false);
      } else {
        future.setException(cause);
      }
      return Unit.INSTANCE;
    });
    future.addListener(() -> {
      if (future.isCancelled()) {
        work.cancel((CancellationException) null);
      }
    }, DirectExecutor.INSTANCE);
    return future;
  }
}
