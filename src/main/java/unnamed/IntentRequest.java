/*
 * Writes version, value and intent as fields 1, 2 and 3 inside one object header, which is closed
 * only after the last field; ParcelCreator kind 14 reads it back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A versioned int with an intent. Field-numbered parcel layout (ParcelCreator kind 14). */
public final class IntentRequest extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

  public final int version;
  public final int value;
  public final Intent intent;

  public IntentRequest(int version, int value, Intent intent) {
    this.version = version;
    this.value = value;
    this.intent = intent;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    ParcelFieldUtils.writeInt(out, 2, value);
    // The caller's write flags are passed on to the intent's own parcelling.
    ParcelFieldUtils.writeParcelableWithFlags(out, 3, intent, flags);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}
