/*
 * Suspending body that asks the app choices service about one app type and turns the outcome into
 * an Integer status. It packs the app type into a Bundle and runs the call through
 * AppChoicesManager.invokeWithRetry, with AppChoicesErrorHandler variant 1 for failed attempts. It
 * then caches the returned Bundle, parses it with setAppChoiceResult and logs an event for each
 * outcome. Statuses are 0 for a non-empty choice list, 1 for a null bundle or other errors, 2 for
 * network failure, 3 for an empty list, 4 for InitException, and 5 for ineligibility when page
 * type updates are enabled.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;

final class GetAppChoicesCoroutine extends SuspendLambda implements BundleErrorListener {
  final Context $context;
  final int $appType;
  final AppChoicesManager this$0;
  /**
   * 0 before the service call and 1 once invokeWithRetry has started; invokeSuspend reads it to go
   * straight to the result on resume.
   */
  int label;

  public GetAppChoicesCoroutine(AppChoicesManager appChoicesManager, int appType, Context context, Continuation continuation) {
    super(2, continuation);

    this.this$0 = appChoicesManager;
    this.$appType = appType;
    this.$context = context;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh coroutine with the same manager, app type and context, then runs it from the
    // start with Unit.
    Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    GetAppChoicesCoroutine getAppChoicesCoroutine = (GetAppChoicesCoroutine) continuation;
    return getAppChoicesCoroutine.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = label;
    Exception e;
    // Failures of the service call and of reading its result end up below this block.
    failure: {
      // On resume p1 holds the outcome of invokeWithRetry; a stored failure is rethrown and
      // handled below the block.
      if (i != 0) {
        try {
          ResultKt.throwOnFailure(p1);
        } catch (Exception e1) {
          e = e1;
          break failure;
        }
      } else {
        // This check sits outside any try, so a failure passed to a fresh start reaches the caller
        // instead of becoming a status.
        ResultKt.throwOnFailure(p1);
        int appType = $appType;
        Bundle bundle = new Bundle();
        bundle.putInt("app_type", appType);
        try {
          AppChoicesManager _this = this.this$0;
          Context context = $context;
          AppChoicesValueFactory valueFactory = new AppChoicesValueFactory(_this, bundle, 7);
          AppChoicesErrorHandler errorHandler = new AppChoicesErrorHandler(_this,
              context, appType, 1);
          // Set before the call so that a resume after suspension takes the i != 0 path instead of
          // calling the service again.
          label = 1;
          p1 = _this.invokeWithRetry(context, valueFactory, errorHandler, this);
          // On suspension the marker goes back to the caller, and the result arrives later through
          // invokeSuspend.
          if (p1 == suspended) {
            return suspended;
          }
        } catch (Exception e1) {
          e = e1;
          break failure;
        }
      }
      Bundle result;
      try {
        // A result that is not a Bundle throws ClassCastException, which is handled as a failure
        // and gives status 1.
        result = (Bundle) p1;
      } catch (Exception e1) {
        e = e1;
        break failure;
      }
      // A null Bundle is logged with event values 2, the mapped type, 3, 0 and 34, and gives
      // status 1.
      if (result == null) {
        AppChoicesManager _this = this.this$0;
        Logger2 appChoicesLogger = _this.logger;
        appChoicesLogger.logWarning("Get null bundle from getAppChoices.");
        int eventCode = 2;
        int type = OnboardingHelper.mapStatusCode($appType);
        int eventType = 3;
        int error = 0;
        int durationMetric = 34;
        AppChoicesManager.logEvent(_this, $context, eventCode, type,
            eventType, error, durationMetric);
        return new Integer(1);
      }
      int appType = $appType;
      // Stores the bundle under the app type before parsing, so results that carry an error are
      // cached too.
      AppChoicesManager.appChoicesByType.put(appType, result);
      AppChoicesManager _this = this.this$0;
      Context context = $context;
      AppChoiceResult function2 = _this.setAppChoiceResult(context, result, appType);
      if (function2.hasError()) {
        int eventCode = 2;
        int type = OnboardingHelper.mapStatusCode(appType);
        PlayError playError = function2.error;
        String reason = playError.reason;
        int eventType = 3;
        // The error reason string is mapped to a numeric code for the event.
        int error = OnboardingHelper.errorCodeFromName(reason);
        int durationMetric = 2;
        AppChoicesManager.logEvent(_this, context, eventCode,
            type, eventType, error, durationMetric);
        // Keeps the nested error Bundle for this app type; getBundle gives null when the key is
        // missing.
        _this.storeBundle(appType, result.getBundle("error"));
        // Network failure is tested before the reason strings and gives status 2.
        if (playError.isNetworkFailure()) {
          Logger2 appChoicesLogger = _this.logger;
          appChoicesLogger
              .logWarning("Failed to query apps because network failure.");
          return new Integer(2);
        } else if (reason.equals("limited_user") || reason
            .equals("device_not_applicable") || reason
            .equals("not_in_applicable_country")) {
          Logger2 appChoicesLogger1 = _this.logger;
          appChoicesLogger1
              .logWarning("Failed to query apps because ineligible failure.");
          // Reached for reasons limited_user, device_not_applicable and not_in_applicable_country.
          // With the flag on, status 5 is returned and the stored page type is left alone;
          // otherwise the page type is set to 1 and status 1 is returned.
          if (FeatureFlags.isPageTypeUpdateEnabled()) {
            return new Integer(5);
          } else {
            SearchSelectorPrefs.setDsePageType(context, 1);
            return new Integer(1);
          }
        } else {
          Logger2 appChoicesLogger2 = _this.logger;
          appChoicesLogger2
              .logWarning("Failed to query apps because: ".concat(String.valueOf(reason)));
          return new Integer(1);
        }
      } else if (function2.appProviderChoices.isEmpty()) {
        // A result with no error and no choices counts as empty: event type 4 and status 3.
        Logger2 appChoicesLogger3 = _this.logger;
        appChoicesLogger3.logWarning("Empty list.");
        int eventCode = 2;
        int type = OnboardingHelper.mapStatusCode(appType);
        int eventType = 4;
        int error = 0;
        int durationMetric = 34;
        AppChoicesManager.logEvent(_this, context, eventCode,
            type, eventType, error, durationMetric);
        return new Integer(3);
      } else {
        // Success: event type 2 with no error code, status 0.
        int eventCode = 2;
        int type = OnboardingHelper.mapStatusCode(appType);
        int eventType = 2;
        int error = 0;
        int durationMetric = 34;
        AppChoicesManager.logEvent(_this, context, eventCode,
            type, eventType, error, durationMetric);
        return new Integer(0);
      }
    }
    // Only InitException gets its own status, 4; any other caught exception gives 1.
    if (e instanceof InitException) {
      this.this$0.logger
          .logWarning("Failed to invoke getAppChoices method because service is null.");
      return new Integer(4);
    }
    return new Integer(1);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Copies the captured manager, app type and context; label starts at 0 in the copy.
    return new GetAppChoicesCoroutine(this.this$0, this.$appType, this.$context, continuation);
  }
}
