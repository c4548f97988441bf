/*
 * Maps request and response messages onto single binder transactions to one component and lets
 * concurrent calls share one binding. Each call counts itself in through connect, waits for the
 * shared binder future on a small daemon pool, runs transact, and counts itself out through
 * release when its result settles; the last call out unbinds. A lost binding is cleared by
 * disconnected so the next call binds afresh. Each call's timeout comes from its options, or else
 * from the channel default.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A channel to a bound service. Each call is one binder transaction (code FIRST_CALL_TRANSACTION)
 * whose data holds the method's full name (String) and the serialised request (byte[]); the reply
 * holds a status int, then, when it is STATUS_OK, the number of response messages (int, 1 for a
 * unary method) and each serialised response (byte[]), or else an error text (String). The
 * service is bound when a call starts and unbound when no call is left.
 */
public final class ServiceChannel {
  public static final int CALL_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;
  public static final int STATUS_OK = 0;
  public static final int STATUS_ERROR = 1;

  /**
   * Two daemon threads run both the transactions and the timeouts, so a pending call never stops
   * the process from exiting.
   */
  private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, r -> {
    Thread thread = new Thread(r, "ServiceChannel");
    thread.setDaemon(true);
    return thread;
  });

  private final Context context;
  private final ComponentName component;
  private final long timeoutMillis;
  private final Object client;
  /**
   * binder, connection and activeCalls are guarded by this object's lock, and binder and
   * connection are always set or cleared together.
   */
  private SettableFuture<IBinder> binder;
  private ServiceConnection connection;
  private int activeCalls;

  ServiceChannel(Context context, ComponentName component, long timeoutMillis, Object client) {
    this.context = context;
    this.component = component;
    this.timeoutMillis = timeoutMillis;
    this.client = client;
  }

  /** Sends the request; the future gives the reply, or fails with the service's error or a timeout. */
  public <Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite> ListenableFuture<Resp> call(
      RpcMethod<Req, Resp> method, Req request, CallOptions options) {
    return Futures.transform(callStreaming(method, request, options), replies -> {
      // A unary method must answer exactly one message; zero or two replies fail the future with
      // IllegalStateException.
      if (replies.size() != 1) {
        throw new IllegalStateException(method + " answered " + replies.size() + " messages");
      }
      return replies.get(0);
    }, DirectExecutor.INSTANCE);
  }

  /** Like call, for a method that answers with any number of messages, given in order. */
  public <Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite>
      ListenableFuture<List<Resp>> callStreaming(
          RpcMethod<Req, Resp> method, Req request, CallOptions options) {
    SettableFuture<List<Resp>> result = new SettableFuture<>();
    ListenableFuture<IBinder> service = connect();
    service.addListener(() -> {
      try {
        // The listener runs only once the binder future is done, so this read never blocks; a bind
        // failure arrives as ExecutionException, and its cause becomes the call's error.
        result.set(transact(CommonUtils.getUninterruptibly(service), method, request));
      } catch (ExecutionException e) {
        result.setException(e.getCause());
      } catch (RemoteException | InvalidProtocolBufferException | RuntimeException e) {
        result.setException(e);
      }
    }, EXECUTOR);
    // Runs whenever the result settles, with a value or an error, so each count taken in connect
    // is given back once.
    result.addListener(this::release, DirectExecutor.INSTANCE);
    // Example: options of 0 with a channel default of 3000 gives 3000 ms, options of 500 win over
    // the default, and 0 for both returns the bare result with no timeout.
    long timeout = options.timeoutMillis > 0 ? options.timeoutMillis : timeoutMillis;
    return timeout > 0 ? TimeoutFuture.create(result, timeout, TimeUnit.MILLISECONDS, EXECUTOR) : result;
  }

  private <Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite> List<Resp> transact(
      IBinder service, RpcMethod<Req, Resp> method, Req request)
      throws RemoteException, InvalidProtocolBufferException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeString(method.fullMethodName);
      data.writeByteArray(method.requestMarshaller.toBytes(request));
      // Flags 0 make this a blocking two-way transaction; false means the binder does not handle
      // the code.
      if (!service.transact(CALL_TRANSACTION, data, reply, 0)) {
        throw new RemoteException(component.flattenToShortString() + " does not answer calls");
      }
      // On a non-OK status the error text follows the status directly, so the count is never read.
      if (reply.readInt() != STATUS_OK) {
        throw new RemoteException(method.fullMethodName + " failed: " + reply.readString());
      }
      // Responses are parsed in order into the list; any parse exception stops the loop and fails
      // the whole call.
      int count = reply.readInt();
      List<Resp> replies = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        replies.add(method.responseMarshaller.parse(reply.createByteArray()));
      }
      return replies;
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /** The service's binder, binding it first when no call holds it. */
  private synchronized ListenableFuture<IBinder> connect() {
    // The count rises even when a binding already exists, because release lowers it once for every
    // call.
    activeCalls++;
    if (binder != null) {
      // Calls made while a bind is still pending get the same unfinished future and share its
      // outcome.
      return binder;
    }
    SettableFuture<IBinder> bound = new SettableFuture<>();
    ServiceConnection conn = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
          disconnected(this, bound, "returned no binder");
        } else {
          bound.set(service);
        }
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        disconnected(this, bound, "disconnected");
      }

      @Override
      public void onBindingDied(ComponentName name) {
        disconnected(this, bound, "binding died");
      }

      @Override
      public void onNullBinding(ComponentName name) {
        disconnected(this, bound, "returned no binder");
      }
    };
    // Stored before bindService because the connection callbacks, and disconnected, compare
    // against these fields.
    binder = bound;
    connection = conn;
    // A false return means the system will not bind; the future fails at once and the fields are
    // cleared again.
    if (!context.bindService(new Intent().setComponent(component), conn, Context.BIND_AUTO_CREATE)) {
      disconnected(conn, bound, "cannot be bound");
    }
    return bound;
  }

  /** Drops a lost binding so the next call binds again; calls waiting on it fail. */
  private void disconnected(ServiceConnection conn, SettableFuture<IBinder> bound, String why) {
    synchronized (this) {
      // Only the current connection is torn down; a callback from an older binding still fails its
      // own future but leaves a newer binding in place.
      if (connection == conn) {
        context.unbindService(conn);
        connection = null;
        binder = null;
      }
    }
    // The future is failed after the lock is released, so the listeners it wakes do not run while
    // holding this channel's lock.
    bound.setException(new RemoteException(component.flattenToShortString() + " " + why));
  }

  private synchronized void release() {
    // Example: three calls share one binding; when the third settles the count reaches 0 and the
    // service is unbound, and the next call binds again.
    if (--activeCalls == 0 && connection != null) {
      context.unbindService(connection);
      connection = null;
      binder = null;
    }
  }

  @Override
  public String toString() {
    return "ServiceChannel[" + component.flattenToShortString() + ", client=" + client + "]";
  }
}
