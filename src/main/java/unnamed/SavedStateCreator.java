/*
 * A parcelable creator that switches on kind: kind 1 builds CollapsibleSavedState objects and
 * arrays, and every other kind throws in all three methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates saved states from parcels, by kind: 1 is CollapsibleSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<Object> {
  private final int kind;

  public SavedStateCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel in, ClassLoader loader) {
    switch (kind) {
      case 1:
        return new CollapsibleSavedState(in, loader);
      default:
        throw new IllegalStateException("Unknown saved state kind " + kind);
    }
  }

  @Override
  public Object createFromParcel(Parcel in) {
    // The plain form passes a null class loader to the two-argument form.
    return createFromParcel(in, null);
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 1:
        // The array's element type matches the created states, so the framework can store them in
        // it.
        return new CollapsibleSavedState[size];
      default:
        throw new IllegalStateException("Unknown saved state kind " + kind);
    }
  }
}
