// Stands in for the restore app's suggested-action item (onboarding contracts library): the item the app parcels.
package com.google.android.libraries.onboarding.contracts.restore;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one suggested action and parcels it as id, component, the three flags as 1 or 0, then
 * extras.
 */
public final class SuggestedActionsApiContract$SuggestedActionItemInfo implements Parcelable {
  public final String id;
  public final ComponentName component;
  public final boolean completed;
  public final boolean dismissible;
  public final boolean required;
  public final Bundle extras;

  public SuggestedActionsApiContract$SuggestedActionItemInfo(String id, ComponentName component,
      boolean completed, boolean dismissible, boolean required, Bundle extras) {
    this.id = id;
    this.component = component;
    this.completed = completed;
    this.dismissible = dismissible;
    this.required = required;
    this.extras = extras;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(id);
    parcel.writeParcelable(component, flags);
    parcel.writeInt(completed ? 1 : 0);
    parcel.writeInt(dismissible ? 1 : 0);
    parcel.writeInt(required ? 1 : 0);
    parcel.writeBundle(extras);
  }
}
