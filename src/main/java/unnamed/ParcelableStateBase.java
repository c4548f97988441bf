/*
 * Base for saved view state that puts the superclass state first in the parcel, so subclasses must
 * write their own fields after super.writeToParcel and read them after calling the parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved view state that keeps the state of the view's superclass and writes it first. */
public abstract class ParcelableStateBase implements Parcelable {
  private final Parcelable superState;

  protected ParcelableStateBase(Parcelable superState) {
    this.superState = superState;
  }

  protected ParcelableStateBase(Parcel in, ClassLoader loader) {
    // The given loader must be able to load the class of the superclass state.
    this.superState = in.readParcelable(loader);
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
  }
}
