/*
 * writeToParcel turns the style index into a name through STYLE_NAMES and writes each boolean as
 * the int 1 or 0. The reader of kind 7 must take the nineteen entries in exactly this order, so
 * reordering fields or writes breaks it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of a styled item as MultiTypeCreator kind 7 reads it: its style (by name in the parcel),
 * then eighteen values in a fixed order. The code names none of them; they are kept by position.
 */
public final class StyledItemState implements Parcelable {
  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(7);
  /**
   * Indexed by style: 0 gives null and 1 to 6 give the names, while any other style makes
   * writeToParcel throw ArrayIndexOutOfBoundsException.
   */
  private static final String[] STYLE_NAMES =
      {null, "UNKNOWN", "DEFAULT_SOLID", "DEFAULT_GRADIENT", "ACTIONABLE_GRADIENT", "ERROR_SOLID", "NONE"};

  /**
   * Holds an index into STYLE_NAMES, not the name itself, and valid values are 0 to 6.
   */
  public final int style;
  public final boolean flag1;
  public final int int1;
  public final int int2;
  public final int int3;
  public final String text1;
  public final String text2;
  public final String text3;
  public final boolean flag2;
  public final boolean flag3;
  public final boolean flag4;
  public final boolean flag5;
  public final int int4;
  public final String text4;
  public final String text5;
  public final boolean flag6;
  public final String text6;
  public final String text7;
  public final String text8;

  public StyledItemState(int style, boolean flag1, int int1, int int2, int int3, String text1, String text2,
      String text3, boolean flag2, boolean flag3, boolean flag4, boolean flag5, int int4, String text4,
      String text5, boolean flag6, String text6, String text7, String text8) {
    this.style = style;
    this.flag1 = flag1;
    this.int1 = int1;
    this.int2 = int2;
    this.int3 = int3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.int4 = int4;
    this.text4 = text4;
    this.text5 = text5;
    this.flag6 = flag6;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Style 3, for example, is written as "DEFAULT_GRADIENT", and style 0 writes a null string.
    out.writeString(STYLE_NAMES[style]);
    // Booleans go out as ints, so a reader must take readInt() != 0 for each flag.
    out.writeInt(flag1 ? 1 : 0);
    out.writeInt(int1);
    out.writeInt(int2);
    out.writeInt(int3);
    out.writeString(text1);
    out.writeString(text2);
    out.writeString(text3);
    out.writeInt(flag2 ? 1 : 0);
    out.writeInt(flag3 ? 1 : 0);
    out.writeInt(flag4 ? 1 : 0);
    out.writeInt(flag5 ? 1 : 0);
    out.writeInt(int4);
    out.writeString(text4);
    out.writeString(text5);
    out.writeInt(flag6 ? 1 : 0);
    out.writeString(text6);
    out.writeString(text7);
    out.writeString(text8);
  }
}
