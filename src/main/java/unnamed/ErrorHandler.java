/*
 * Callback whose variant chooses its behaviour. Variants 0, 1 and 2 are retry failure callbacks
 * for the AppChoicesManager calls returnUserTo1PApp, pageEligible and updateCompletionStatus. Each
 * logs a warning with the retry count, then logs an error or a page type through the manager,
 * using the argument as the Context. Any other variant fills a CoroutineContext array one element
 * per call, with an IntRef as the running index. As a Function, apply turns a failed future into
 * null after logging the failure.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import java.util.function.Function;

public final class ErrorHandler implements BundleErrorListener, Function<Throwable, Object> {
  private final int variant;
  public final Object target;
  public final Object argument;

  public ErrorHandler(Object obj, Object obj2, int value) {
    this.variant = value;
    this.target = obj;
    this.argument = obj2;
  }

  /** A fallback for a failed future: logs the failure and gives null instead. */
  public ErrorHandler(Object target) {
    this(target, null, -1);
  }

  @Override
  public final Object apply(Throwable failure) {
    // Logs at warning level with the failure attached; the returned null takes the place of the
    // future's value.
    Log.w("ErrorHandler", "Future failed, using null", failure);
    return null;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (variant) {
      case 0: {
        int retryCount = (Integer) obj;
        Exception exception = (Exception) obj2;
        String message = "Get an exception when calling returnUserTo1PApp method, retryCount: " + retryCount
            + "" + exception;
        AppChoicesManager target = (AppChoicesManager) this.target;
        target.logger.logWarning(message);
        // Code 5 and status 1 are fixed here, unlike AppChoicesErrorHandler, which maps the app
        // type.
        target.logError((Context) this.argument, 5, 1, exception);
        return Unit.INSTANCE;
      }
      case 1: {
        int retryCount = (Integer) obj;
        Exception exception = (Exception) obj2;
        String message = "Get an exception when calling pageEligible method, retryCount: " + retryCount
            + "" + exception;
        AppChoicesManager target = (AppChoicesManager) this.target;
        target.logger.logWarning(message);
        // An InitException is logged as page type with values 0 and 24; any other failure uses 13
        // and 18.
        boolean initFailure = exception instanceof InitException;
        Object context = this.argument;
        if (initFailure) {
          AppChoicesManager.logPageType(target, (Context) context, 1, 0, null, 24);
        } else {
          AppChoicesManager.logPageType(target, (Context) context, 1, 13, null, 18);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        int retryCount = (Integer) obj;
        Exception exception = (Exception) obj2;
        String message = "Get an exception when calling updateCompletionStatus method, retryCount: " + retryCount
            + "" + exception;
        AppChoicesManager target = (AppChoicesManager) this.target;
        target.logger.logWarning(message);
        // Code 4 and status 1 are fixed for updateCompletionStatus failures.
        target.logError((Context) this.argument, 4, 1, exception);
        return Unit.INSTANCE;
      }
      default: {
        // Stores each element into the array at the running index.
        Unit unit = (Unit) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        // Null checks for both arguments before the IntRef is advanced.
        unit.getClass();
        element.getClass();
        // Post-increment: the element goes at the old index and the IntRef moves on, so successive
        // calls fill slots 0, 1, 2 and so on. A call past the array's length throws
        // ArrayIndexOutOfBoundsException.
        int index = ((IntRef) this.argument).element++;
        ((CoroutineContext[]) this.target)[index] = element;
        return Unit.INSTANCE;
      }
    }
  }
}
