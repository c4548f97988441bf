/*
 * bind returns a Binder that handles only CALL_TRANSACTION. It reads the method name and request
 * bytes, rejects any other method and parses an ActionRequest. It then runs invoke to completion
 * with runBlocking on a coroutine context backed by the executor, and writes OK, a count of 1 and
 * the result bytes. Any Exception is written as an error status with its text.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Base of the install-status service the app store calls: its binder answers the channel wire of
 * {@link ServiceChannel} (transaction CALL_TRANSACTION, data = method name + request bytes; reply =
 * status, then the response count and bytes, or an error text) for the one method
 * {@link #ON_INSTALL_COMPLETION}, whose request is an {@link ActionRequest}.
 */
public abstract class ActionBase {
  public static final String SERVICE_NAME =
      "com.google.android.finsky.ipc.choiceengine.actuationservice.PhoneskyActuationStatusService";
  public static final String ON_INSTALL_COMPLETION = RpcMethod.fullMethodName(SERVICE_NAME, "OnInstallCompletion");

  private final CoroutineContext context;

  protected ActionBase(CoroutineContext context) {
    // A null context becomes the empty context, so the plus in bind always has a base.
    this.context = context == null ? EmptyCoroutineContext.INSTANCE : context;
  }

  /** Handles one install-completion request. */
  public abstract Object invoke(ActionRequest request, Continuation<? super ActionResult> continuation);

  /** The binder of the service; each call runs {@link #invoke} on {@code executor}. */
  public final IBinder bind(Executor executor) {
    // The executor becomes the coroutine dispatcher, so invoke runs on it while the binder thread
    // waits.
    CoroutineContext callContext = context.plus(ExecutorsKt.from(executor));
    ProtoMarshaller<ActionRequest> requests = new ProtoMarshaller<>(ActionRequest.defaultInstance);
    ProtoMarshaller<ActionResult> results = new ProtoMarshaller<>(ActionResult.DEFAULT_INSTANCE);
    return new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != ServiceChannel.CALL_TRANSACTION) {
          // Any other code returns false, which leaves that transaction unhandled.
          return false;
        }
        String method = data.readString();
        byte[] bytes = data.createByteArray();
        try {
          if (!ON_INSTALL_COMPLETION.equals(method)) {
            throw new IllegalArgumentException("Unknown method " + method);
          }
          ActionRequest request = requests.parse(bytes);
          // runBlocking holds the binder thread until invoke finishes, so a slow invoke ties up
          // that thread.
          ActionResult result = (ActionResult) BuildersKt.runBlocking(callContext, (scope, cont) -> invoke(request, cont));
          reply.writeInt(ServiceChannel.STATUS_OK);
          reply.writeInt(1);
          reply.writeByteArray(results.toBytes(result));
        } catch (Exception e) {
          reply.writeInt(ServiceChannel.STATUS_ERROR);
          reply.writeString(String.valueOf(e));
        }
        return true;
      }
    };
  }
}
