/*
 * A Kotlin coroutine state machine that connects to the default browser's Custom Tabs service and
 * starts a session on it. On its first step it finds a browser offering the service and binds to
 * it. It then chains the session start onto the connection future with SessionStarterFactory and
 * suspends on the result. When resumed, label is 1, and the step only rethrows a failure or
 * returns the session result. create makes a new copy per call, so each run has its own scope and
 * label.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Connects the search session manager to the default browser's Custom Tabs service (kind 3, run
 * under SearchSessionManager.TIMEOUT): binds the service, then starts a session on it through
 * SessionStarterFactory. The result is whether a session was started.
 */
final class ConnectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
  static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

  private final SearchSessionManager manager;
  private final int kind;
  /**
   * The coroutine scope given to create, passed on to SessionStarterFactory.
   */
  private Object scope;
  /**
   * 0 before the first step, 1 once suspended on the session future.
   */
  private int label;

  ConnectionTask(SearchSessionManager manager, Continuation continuation, int kind) {
    super(2, continuation);
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    ConnectionTask task = new ConnectionTask(manager, completion, kind);
    task.scope = value;
    return task;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    // Makes a fresh copy for this scope and runs its first step at once.
    return ((ConnectionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    // A resumed run only passes the awaited result on, or throws if it failed.
    if (label != 0) {
      ResultKt.throwOnFailure(result);
      return result;
    }
    ResultKt.throwOnFailure(result);
    Context context = manager.context;
    String browser = customTabsBrowser(context);
    if (browser == null) {
      // Either there is no default browser or it has no Custom Tabs service; the coroutine fails
      // with this exception.
      throw new IllegalStateException("No default browser with a Custom Tabs service.");
    }
    // The connection completes this future once the service is connected.
    SettableFuture connected = new SettableFuture();
    CustomTabsConnection connection = new CustomTabsConnection(connected);
    connection.appContext = context.getApplicationContext();
    Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(browser);
    // BIND_AUTO_CREATE starts the service if needed; BIND_WAIVE_PRIORITY keeps the binding from
    // changing the browser process's scheduling or memory priority.
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
      throw new IllegalStateException("Could not bind the Custom Tabs service of " + browser);
    }
    // Applies SessionStarterFactory to the connection's result on the completing thread, giving
    // the future of whether a session started.
    ListenableFuture started = Futures.transformAsync(connected, new SessionStarterFactory((CoroutineScope) scope, manager), DirectExecutor.INSTANCE);
    // Set before awaiting, so the resume path is taken the next time invokeSuspend runs.
    label = 1;
    // COROUTINE_SUSPENDED passes up; the session result arrives later through invokeSuspend.
    return FutureAwaiter.await(started, this);
  }

  /** The package of the default web browser when it offers a Custom Tabs service, else null. */
  private static String customTabsBrowser(Context context) {
    PackageManager pm = context.getPackageManager();
    // A view intent for an http URI with MATCH_DEFAULT_ONLY resolves to the activity that opens
    // web links by default.
    ResolveInfo browser = pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY);
    if (browser == null || browser.activityInfo == null) {
      return null;
    }
    String pkg = browser.activityInfo.packageName;
    Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(pkg);
    // The package counts only if it also has a service answering the Custom Tabs action.
    return pm.resolveService(service, 0) != null ? pkg : null;
  }
}
