// Stand-in for the platform services' (com.google.android.gms) call status.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a platform-services call: a status code and an optional message. */
public final class Status implements Parcelable {
  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel in) {
      return new Status(in.readInt(), in.readString());
    }

    @Override
    public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  private final int statusCode;
  private final String statusMessage;

  public Status(int statusCode, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  /** Codes 0 and below are successes. */
  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Only a plain int and string are written; the real Status is a SafeParcelable with a header,
    // field ids and more fields.
    out.writeInt(statusCode);
    out.writeString(statusMessage);
  }
}
