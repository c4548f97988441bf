/*
 * Server side of the chunked bundle stream. The value is converted to a PersistableBundle and
 * split into chunks once, at construction. Each transaction 2 then hands out the next chunk in
 * order, and transaction 1 answers with the integer 1.
 */
package unnamed;

import android.os.Parcel;

import java.util.List;

/** Stub for implementing a {@link IBundleStream} binder */
public final class BundleStreamStub extends RemoteStub implements IBundleStream {

  private final List chunks;
  /**
   * Index of the next chunk to hand out. It advances on every read, even past the end, so chunks
   * are never handed out twice.
   */
  private int position;

  public BundleStreamStub(Persistable value) {
    super("com.android.onboarding.tasks.service.IPersistableBundleStream");
    chunks = BundleExtensions.splitIntoChunks(value.toPersistableBundle());
  }

  @Override
  protected final boolean handleTransact(
      int transaction, Parcel data, Parcel reply) {
    switch (transaction) {
      case 1:
        reply.writeNoException();
        reply.writeInt(1);
        return true;
      case 2:
        byte[] result = readBytes();
        reply.writeNoException();
        reply.writeByteArray(result);
        return true;
      default:
        // fall through
    }
    return false;
  }

  @Override
  public final byte[] readBytes() {
    int index = position;
    position = index + 1;
    // Past the last chunk the result is null, which marks the end of the stream. For example, with
    // 3 chunks, calls 4 and later see index 3 or more and return null.
    return (byte[]) (index >= 0 && index < chunks.size() ? chunks.get(index) : null);
  }
}
