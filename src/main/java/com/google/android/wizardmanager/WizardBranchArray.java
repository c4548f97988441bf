package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.List;

import unnamed.MultiTypeCreator;
import unnamed.Persistable;
import unnamed.WizardUtils;

/** Represents a map from a status value to the IDs of the next actions. */
public class WizardBranchArray extends SparseArray<String>
    implements Parcelable, Persistable {
  // Keys for PersistableBundle
  static final String DEFAULT_ACTION_ID_KEY = "default_action_id";
  static final String MAP_KEY = "map";

  static final String SPLITTER = ",";

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof WizardBranchArray)) {
      return false;
    }
    WizardBranchArray other = (WizardBranchArray) obj;
    // Two arrays are equal when default ids match and every key maps to an equal value; equal
    // sizes let one direction of key lookup suffice.
    if (!(defaultActionIds != null
            ? defaultActionIds.equals(other.defaultActionIds)
            : other.defaultActionIds == null)
        || size() != other.size()) {
      return false;
    }
    for (int i = 0; i < size(); i++) {
      int key = keyAt(i);
      String value = get(key);
      String otherValue = other.get(key);
      if (value != null ? !value.equals(otherValue) : otherValue != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Gets next action ID for a specific {@code status}.
   *
   * @param status Status value that maps to the next action ID.
   * @return The first id if exists a mapping, {@link #getDefaultActionId()} otherwise.
   */
  public String getActionId(int status) {
    List<String> ids = getActionIds(status);
    return (ids == null || ids.isEmpty()) ? null : ids.get(0);
  }

  /**
   * Gets all next action IDs for a specific {@code status}.
   *
   * @param status Status value that maps to the next action ID.
   * @return List of next action IDs, {@link #getDefaultActionIds()} if not defined, null otherwise.
   */
  public List<String> getActionIds(int status) {
    // A status with no entry falls back to the raw default string; null is returned only when both
    // are missing.
    String value = get(status, defaultActionIds);
    if (value == null) {
      return null;
    }
    // Splitting "a,b" gives ["a", "b"]; an empty string gives one empty id, so the list is never
    // empty here.
    return WizardUtils.toUnmodifiableList(value.split(SPLITTER));
  }

  /**
   * Gets default next action ID.
   *
   * @return The first default next action id if defined, null otherwise.
   */
  public String getDefaultActionId() {
    List<String> ids = getDefaultActionIds();
    return (ids == null || ids.isEmpty()) ? null : ids.get(0);
  }

  /**
   * Gets default next action IDs.
   *
   * @return List of next action IDs if defined, null otherwise.
   */
  public List<String> getDefaultActionIds() {
    if (defaultActionIds == null) {
      return null;
    }
    return WizardUtils.toUnmodifiableList(defaultActionIds.split(SPLITTER));
  }

  @Override
  public int hashCode() {
    // Keys are not hashed, only default ids and values in key order; that still agrees with
    // equals.
    int hashCode = (defaultActionIds != null) ? defaultActionIds.hashCode() : 0;
    for (int i = 0; i < size(); i++) {
      String value = get(keyAt(i));
      hashCode = hashCode * 31 + (value != null ? value.hashCode() : 0);
    }
    return hashCode;
  }

  /**
   * Sets next action IDs for {@code status}.
   *
   * @param status Status value that maps to the next action ID.
   * @param nextActionId Next actions to go for {@code status}.
   */
  public void put(int status, List<String> nextActionId) {
    // An empty list is stored as "", which later reads back as a single empty id.
    put(status, TextUtils.join(SPLITTER, nextActionId));
  }

  public void setDefaultActionId(String actionId) {
    defaultActionIds = actionId;
  }

  public void setDefaultActionIds(List<String> actionIds) {
    defaultActionIds = TextUtils.join(SPLITTER, actionIds);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(DEFAULT_ACTION_ID_KEY, defaultActionIds);
    PersistableBundle map = new PersistableBundle();
    for (int i = 0; i < size(); i++) {
      map.putString(String.valueOf(keyAt(i)), valueAt(i));
    }
    bundle.putPersistableBundle(MAP_KEY, map);
    return bundle;
  }

  @Override
  public String toString() {
    // Appends the default ids after the base map text, as in "{1=a,b} default=c".
    return super.toString() + " default=" + defaultActionIds;
  }

  /**
   * The default ids go first and the sparse array second; reading must use the same order.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(defaultActionIds);
    out.writeSparseArray(this);
  }

  public static final Creator CREATOR = new MultiTypeCreator(11);

  public String defaultActionIds; // default next action
}
