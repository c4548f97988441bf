/*
 * Carries a collapsible view's collapsed, hideable, peek-height, offset and fit-to-contents values
 * through a Parcel, stored after the parent's saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollapsibleSavedState extends ParcelableStateBase {

    public static final Parcelable.Creator CREATOR = new SavedStateCreator(1);
    public boolean collapsed;
    boolean fitToContents;
    public boolean hideable;
    public int peekHeight;
    float offset;

    public CollapsibleSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Writes fields in the order the Parcel constructor reads them: two flag bytes, the int, the
     * float, then the last flag byte. Changing only one side misreads every later field.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
        out.writeByte(this.hideable ? (byte) 1 : (byte) 0);
        out.writeInt(this.peekHeight);
        out.writeFloat(this.offset);
        out.writeByte(this.fitToContents ? (byte) 1 : (byte) 0);
    }

    public CollapsibleSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Any nonzero byte reads as true.
        this.collapsed = in.readByte() != 0;
        this.hideable = in.readByte() != 0;
        this.peekHeight = in.readInt();
        this.offset = in.readFloat();
        this.fitToContents = in.readByte() != 0;
    }
}
