/*
 * Suspending body that sends the completion status through AppChoicesManager.invokeWithRetry, with
 * an UpdateCompletionStatusAction and ErrorHandler variant 2. It then logs the outcome and returns
 * an Integer status. A null reply Bundle counts as success and gives 0. A non-null reply is read
 * as an error carrying a reason. An InitException gives 4, and any other exception leaves the
 * status at 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class UpdateCompletionStatusCoroutine extends SuspendLambda implements BundleErrorListener {
  final Context $context;
  final int $appType;
  final long $notificationTimestamp;
  final AppChoicesManager this$0;
  int label;

  public UpdateCompletionStatusCoroutine(AppChoicesManager appChoicesManager, Context context, int appType, long notificationTimestamp, Continuation continuation) {
    super(2, continuation);

    this.this$0 = appChoicesManager;
    this.$context = context;
    this.$appType = appType;
    this.$notificationTimestamp = notificationTimestamp;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    UpdateCompletionStatusCoroutine updateCompletionStatusCoroutine = (UpdateCompletionStatusCoroutine)continuation;
    return updateCompletionStatusCoroutine.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = label;
    // Default result, kept for an error reply and for any exception other than InitException.
    int status = 1;
    if (i == 0) {
      // This check sits outside the try, so a failure passed to a fresh start reaches the caller
      // instead of becoming a status.
      ResultKt.throwOnFailure(p1);
    }
    try {
      // Lets javac accept the InitException handler below.
      if (false) {
        throw (InitException) null;
      }
      if (i != 0) {
        // On resume a stored failure from invokeWithRetry is rethrown and turned into a status by
        // the handlers below.
        ResultKt.throwOnFailure(p1);
      } else {
        AppChoicesManager _this = this.this$0;
        Context context = $context;
        int appType = $appType;
        long notificationTimestamp = $notificationTimestamp;
        // The app type field is passed as the action's cached eligibility value.
        UpdateCompletionStatusAction function2 = new UpdateCompletionStatusAction(_this, context, appType, notificationTimestamp);
        ErrorHandler errorHandler = new ErrorHandler(_this, context, 2);
        // Set before the call so that a resume reads the result instead of calling the service
        // again.
        label = 1;
        p1 = _this.invokeWithRetry(context, function2, errorHandler, this);
        if (p1 == suspended) {
          return suspended;
        }
      }
      Bundle bundle = (Bundle)p1;
      if (bundle != null) {
        // A reply Bundle means the update failed: its reason string is mapped to an error code,
        // then logged with event values 4, 0, 3, the code and 10.
        int error = OnboardingHelper.errorCodeFromName(bundle.getString("reason"));
        AppChoicesManager _this = this.this$0;
        Logger2 appChoicesLogger = _this.logger;
        appChoicesLogger.logError(StringHelper.concat(Injection.describeError(error), "Failed to updateCompletionStatus, error: "));
        int eventCode = 4;
        int defaultMetric = 0;
        int eventType = 3;
        int durationMetric = 10;
        AppChoicesManager.logEvent(_this, $context, eventCode,
            defaultMetric, eventType, error, durationMetric);
      } else {
        AppChoicesManager _this = this.this$0;
        Context context = $context;
        int eventCode = 4;
        int defaultMetric = 0;
        int eventType = 2;
        int error = 0;
        // No reply Bundle means success: event type 2 with metric 42, and status becomes 0.
        int durationMetric = 42;
        AppChoicesManager.logEvent(_this, context, eventCode,
            defaultMetric, eventType, error, durationMetric);
        status = 0;
      }
    } catch (InitException e) {
      // An InitException from the call gives status 4, as in GetAppChoicesCoroutine.
      status = 4;
    } catch (Exception e) {
      // Any other failure keeps the current status.
    }
    return new Integer(status);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Copies the captured values into a new coroutine whose label starts at 0.
    return new UpdateCompletionStatusCoroutine(this.this$0, $context, $appType, $notificationTimestamp, continuation);
  }
}
