package unnamed;

import android.os.IInterface;

/** Allows reading a {@link android.os.PersistableBundle} in chunks of {@code byte[]} */
public interface IBundleStream extends IInterface {
  /** Returns the next chunk of available bytes, or {@code null} once all bytes have been read. */
  byte[] readBytes();
}
