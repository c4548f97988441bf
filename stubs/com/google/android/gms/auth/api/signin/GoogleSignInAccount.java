// Stand-in for the platform services' (com.google.android.gms) signed-in account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** A signed-in account: its id and e-mail address. */
public final class GoogleSignInAccount implements Parcelable {
  public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
      new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
          return new GoogleSignInAccount(in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
          return new GoogleSignInAccount[size];
        }
      };

  private final String id;
  private final String email;

  /**
   * This stub keeps only an id and an e-mail and has no getters, unlike the real account, which
   * also carries names, tokens and scopes and has getId and getEmail.
   */
  public GoogleSignInAccount(String id, String email) {
    this.id = id;
    this.email = email;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(id);
    out.writeString(email);
  }
}
