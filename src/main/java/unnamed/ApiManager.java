package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Process-wide manager of the platform-services API clients; its handler thread serves their
 * requests. Message 2 carries an AvailabilityRequest.
 */
public final class ApiManager implements Handler.Callback {
  public static final Object LOCK = new Object();
  public static ApiManager instance;

  public final Handler handler;

  private ApiManager(HandlerThread thread) {
    this.handler = new Handler(thread.getLooper(), this);
  }

  /** The manager, created with its handler thread on first use. */
  public static ApiManager getInstance(Context context) {
    synchronized (LOCK) {
      if (instance == null) {
        HandlerThread thread = new HandlerThread("GoogleApiHandler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        instance = new ApiManager(thread);
      }
      return instance;
    }
  }

  @Override
  public boolean handleMessage(Message message) {
    if (message.what != 2) {
      return false;
    }
    AvailabilityRequest request = (AvailabilityRequest) message.obj;
    for (ApiClient api : request.apis) {
      if (!api.isAvailable()) {
        request.completionSource.task.setException(new ApiUnavailableException(api.getApiName()));
        return true;
      }
    }
    request.completionSource.task.setResult(null);
    return true;
  }
}
