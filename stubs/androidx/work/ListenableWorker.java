// Stand-in for androidx.work.ListenableWorker: a unit of work the work manager runs, and its result.
package androidx.work;

import android.content.Context;
import unnamed.ListenableFuture;
import unnamed.WorkData;

public abstract class ListenableWorker {
  private final Context appContext;
  private final WorkerParameters params;

  public ListenableWorker(Context context, WorkerParameters params) {
    this.appContext = context.getApplicationContext();
    this.params = params;
  }

  public final Context getApplicationContext() {
    return appContext;
  }

  public final WorkData getInputData() {
    return params.getInputData();
  }

  /** How many earlier attempts of this work ended in a retry. */
  public final int getRunAttemptCount() {
    return params.getRunAttemptCount();
  }

  /** Starts the work; the future gives its result. */
  public abstract ListenableFuture<Result> startWork();

  /** The outcome of a run: done (success or failure), or to be run again after the backoff. */
  public abstract static class Result {
    Result() {}

    /**
     * These results carry no output data, unlike WorkManager, whose Result also has success(Data)
     * and failure(Data) overloads that carry output.
     */
    public static Result success() {
      return new Success();
    }

    public static Result failure() {
      return new Failure();
    }

    public static Result retry() {
      return new Retry();
    }

    public static final class Success extends Result {
      @Override
      public String toString() {
        return "Success";
      }
    }

    public static final class Failure extends Result {
      @Override
      public String toString() {
        return "Failure";
      }
    }

    public static final class Retry extends Result {
      @Override
      public String toString() {
        return "Retry";
      }
    }
  }
}
