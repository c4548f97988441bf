/*
 * Serialises platform-services work onto one background HandlerThread owned by the singleton. An
 * AvailabilityRequest is answered by probing each listed client in order. A QueuedApiCall goes to
 * a per-API Connection, which runs it at once when its service client is connected, or otherwise
 * queues it and starts one connect whose callbacks drain the queue. The connections map and each
 * queue are touched only from handler callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import com.google.android.gms.common.api.Status;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide manager of the platform-services API clients; its handler thread serves their
 * requests. Message 2 carries an AvailabilityRequest, message 4 a QueuedApiCall, run once the
 * service client of its API is connected.
 */
public final class ApiManager implements Handler.Callback {
  public static final Object LOCK = new Object();
  public static ApiManager instance;

  public final Handler handler;
  public final AtomicInteger requestCounter = new AtomicInteger();
  private final Map<ClientApi, Connection> connections = new HashMap<>();

  private ApiManager(HandlerThread thread) {
    this.handler = new Handler(thread.getLooper(), this);
  }

  /** The manager, created with its handler thread on first use. */
  public static ApiManager getInstance() {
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
    switch (message.what) {
      case 2:
        AvailabilityRequest request = (AvailabilityRequest) message.obj;
        // Clients are probed in list order, and the first unavailable one fails the task with its
        // name, skipping the rest. An empty list completes with null.
        for (ApiClient api : request.apis) {
          if (!api.isAvailable()) {
            request.completionSource.task.setException(new ApiUnavailableException(api.getApiName()));
            return true;
          }
        }
        request.completionSource.task.setResult(null);
        return true;
      case 4:
        QueuedApiCall call = (QueuedApiCall) message.obj;
        // Counted for every queued call, whether or not its connection later succeeds.
        requestCounter.incrementAndGet();
        ClientApi api = call.client.api;
        Connection connection = connections.get(api);
        // Connections are created lazily per ClientApi and reused, so every call for one API
        // shares a single service client.
        if (connection == null) {
          connection = new Connection(api, call.client.context);
          connections.put(api, connection);
        }
        connection.run(call.task);
        return true;
      default:
        // Returning false lets the Handler fall back to its own handleMessage for other codes.
        return false;
    }
  }

  /** The service client of one API and the calls waiting for it to connect. Runs on the handler. */
  private final class Connection implements ConnectedCallback, ConnectionFailureCallback {
    private final ClientApi api;
    private final ServiceClientBase client;
    private final Queue<ExecuteCallTask> pending = new ArrayDeque<>();
    private boolean connecting;

    Connection(ClientApi api, Context context) {
      this.api = api;
      this.client = api.factory.create(context, handler.getLooper(), this, this);
    }

    void run(ExecuteCallTask task) {
      if (client.isConnected()) {
        task.run(client);
        return;
      }
      // Calls arriving mid-connect wait in arrival order, and the connecting flag keeps a single
      // connect() outstanding for all of them.
      pending.add(task);
      if (!connecting) {
        connecting = true;
        client.connect();
      }
    }

    @Override
    public void onConnected() {
      connecting = false;
      ExecuteCallTask task;
      while ((task = pending.poll()) != null) {
        task.run(client);
      }
    }

    @Override
    public void onConnectionFailed(Status status) {
      // The next call makes a new connection.
      connections.remove(api);
      ExecuteCallTask task;
      // Each waiting task fails with the same status, leaving the queue empty.
      while ((task = pending.poll()) != null) {
        task.fail(status);
      }
    }
  }
}
