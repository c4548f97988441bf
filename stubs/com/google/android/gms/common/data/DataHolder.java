// Stand-in for the platform services' (com.google.android.gms) data buffer holder.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Rows returned by a platform-services call: a status code and the rows' metadata. */
public final class DataHolder implements Parcelable {
  public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
    @Override
    public DataHolder createFromParcel(Parcel in) {
      return new DataHolder(in.readInt(), in.readBundle(DataHolder.class.getClassLoader()));
    }

    @Override
    public DataHolder[] newArray(int size) {
      return new DataHolder[size];
    }
  };

  /**
   * There are no columns or cursor windows, unlike the real DataHolder, so this one never holds
   * rows.
   */
  private final int statusCode;
  private final Bundle metadata;

  public DataHolder(int statusCode, Bundle metadata) {
    this.statusCode = statusCode;
    this.metadata = metadata;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(statusCode);
    out.writeBundle(metadata);
  }
}
