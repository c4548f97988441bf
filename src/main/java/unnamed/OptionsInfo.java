/*
 * Parcelable options value with two constructors. The five-value form takes version from the
 * caller and leaves names and text null. The six-argument reading form fixes version at 1 and also
 * keeps names and text. writeToParcel emits version, both switches and both values as fields 1 to
 * 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Two option switches and two option values.
 * Field-numbered parcel layout (ParcelCreator kind 3).
 */
public final class OptionsInfo extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

  /**
   * Written as field 1, ahead of all the option fields.
   */
  public final int version;
  public final boolean firstOption;
  public final boolean secondOption;
  public final int firstValue;
  public final int secondValue;
  /** The named options and the option text, in the layout MultiTypeCreator kind 2 reads. */
  public final List<String> names;
  public final String text;

  public OptionsInfo(int version, boolean firstOption, boolean secondOption, int firstValue, int secondValue) {
    this.version = version;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.names = null;
    this.text = null;
  }

  /** The form MultiTypeCreator kind 2 reads: fields 2-7 (value, switch, names, value, text, switch). */
  public OptionsInfo(int firstValue, boolean firstOption, List<String> names, int secondValue, String text,
      boolean secondOption) {
    // Objects built by this constructor always have version 1.
    this.version = 1;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    // Only this constructor sets names and text. The other leaves them null, so readers must
    // handle null.
    this.names = names;
    this.text = text;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Layout: field 1 is the version, fields 2 and 3 are the switches, and fields 4 and 5 are the
    // values, all inside one header that finishObjectHeader closes.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    ParcelFieldUtils.writeBoolean(out, 2, firstOption);
    ParcelFieldUtils.writeBoolean(out, 3, secondOption);
    ParcelFieldUtils.writeInt(out, 4, firstValue);
    ParcelFieldUtils.writeInt(out, 5, secondValue);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}
