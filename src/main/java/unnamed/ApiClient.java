/*
 * Base of the API clients. It binds to the application context, the shared ApiManager and the main
 * looper, and funnels every listener registration and remote call through the manager's handler
 * thread. Both methods return a task at once and complete it later from that thread, so callers
 * must attach to the task rather than expect a result on return.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of one platform-services API, served through the process-wide ApiManager.
 */
public abstract class ApiClient {
  public final Context context;
  public final ApiManager apiManager;
  /** The looper listeners registered through this client are called on. */
  public final Looper looper;
  /** Registered listeners by registration key; touched on the manager's thread only. */
  public final Map<String, RegistrationBuilder> registrations = new HashMap<>();

  protected ApiClient(Context context) {
    // Only the application context is kept, so a client built from an activity does not retain
    // that activity.
    this.context = context.getApplicationContext();
    this.apiManager = ApiManager.getInstance();
    this.looper = context.getMainLooper();
  }

  /** Registers the listener on the manager's thread; the task completes once it is registered. */
  public GmsTask registerListener(RegistrationBuilder registration) {
    ConcreteTask task = new ConcreteTask();
    apiManager.handler.post(() -> {
      // A later registration with the same key replaces the earlier one in the map.
      registrations.put(registration.register.key, registration);
      task.setResult(null);
    });
    return task;
  }

  /** Runs the request's remote operation on the manager's thread; the task completes with its result. */
  public GmsTask execute(ApiRequest request) {
    TaskSource source = new TaskSource();
    apiManager.handler.post(() -> {
      try {
        source.task.setResult(request.operation.call(this));
      } catch (RuntimeException e) {
        source.task.setException(e);
      }
    });
    return source.task;
  }

  /** The API's name, for errors. */
  public abstract String getApiName();

  /** Whether the service behind the API answers now. */
  public abstract boolean isAvailable();
}
