/*
 * Retry failure callback for calls made through AppChoicesManager. On each failed attempt it gets
 * the retry count and the exception, writes a warning to the manager's logger and records an error
 * through the manager's logError. The variant fixed at construction chooses which call the message
 * names and which code goes to logError: nonzero means getAppChoices with code 2, and zero means
 * installApp with code 3. Both branches pass the app type after OnboardingHelper.mapStatusCode has
 * mapped it.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class AppChoicesErrorHandler implements BundleErrorListener {
  private final int variant;
  public final AppChoicesManager owner;
  public final Context context;
  public final int appType;

  public AppChoicesErrorHandler(AppChoicesManager owner, Context context,
      int appType, int value) {
    this.variant = value;
    this.owner = owner;
    this.context = context;
    this.appType = appType;
  }

  @Override
  public final Object invoke(Object p1, Object o2) {
    // GetAppChoicesCoroutine builds this handler with variant 1, so its failures take this branch.
    if (variant != 0) {
      int retryCount = (Integer) p1;
      Exception exception = (Exception) o2;
      String message = "Get an exception when calling getAppChoices method, retryCount: " + retryCount + "" + exception;
      AppChoicesManager owner = this.owner;
      Logger2 appChoicesLogger = owner.logger;
      appChoicesLogger.logWarning(message);
      int appType = this.appType;
      owner.logError(context, 2, OnboardingHelper.mapStatusCode(appType), exception);
      return Unit.INSTANCE;
    }
    int retryCount = (Integer) p1;
    Exception exception = (Exception) o2;
    String message = "Get an exception when calling installApp method, retryCount: " + retryCount + "" + exception;
    AppChoicesManager owner = this.owner;
    Logger2 appChoicesLogger = owner.logger;
    appChoicesLogger.logWarning(message);
    int code = 3;
    int appType = this.appType;
    int statusCode = OnboardingHelper.mapStatusCode(appType);
    owner.logError(context, code, statusCode, exception);
    return Unit.INSTANCE;
  }
}
