/*
 * Server side of an observer handle. Transaction 1 replies with the integer 1, transaction 2 calls
 * the subclass's cancel, and any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

/** Stub for implementing an {@link ObserverHandle} binder */
public abstract class ObserverHandleStub extends RemoteStub implements ObserverHandle {

  public ObserverHandleStub() {
    super("com.android.onboarding.tasks.service.IObserverHandle");
  }

  @Override
  protected final boolean handleTransact(int transaction, Parcel data, Parcel reply) {
    switch (transaction) {
      case 1:
        reply.writeNoException();
        reply.writeInt(1);
        return true;
      case 2:
        // Unlike transaction 1, cancel writes nothing into the reply.
        cancel();
        return true;
      default:
        // fall through
    }
    return false;
  }
}
