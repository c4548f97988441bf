package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleCodecs;
import unnamed.MultiTypeCreator;
import unnamed.Persistable;
import unnamed.WizardUtils;

/** History stack of WizardAction. This is where we record the traversed path. */
public class WizardStack implements Parcelable, Persistable {
  static final String SIZE_KEY = "size";

  public static void dump(WizardStack stack) {
    if (stack == null) {
      WizardUtils.logDebug("DUMP WizardStack instance is null");
      return;
    }
    for (int i = 0; i < stack.stack.size(); i++) {
      WizardUtils.logDebug("DUMP action[" + i + "]=");
      WizardAction.dump("  ", stack.stack.get(i));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof WizardStack)) {
      return false;
    }
    WizardStack other = (WizardStack) obj;
    return stack.equals(other.stack);
  }

  @Override
  public int hashCode() {
    return stack.hashCode();
  }

  /**
   * Generates a string representation with indent.
   *
   * @param indent Indent each action if {@code true}.
   */
  public String indentedToString(boolean indent) {
    StringBuilder sb = new StringBuilder();
    // Walks from the top of the stack down, so the current action is listed first.
    for (int i = stack.size(); --i >= 0; ) {
      String str;
      if (indent) {
        str = stack.get(i).indentedToString();
      } else {
        str = stack.get(i).getId();
        if (str != null) {
          // In the short form, the resource prefix is dropped and the first
          // "com.google.android.setupwizard/xml" becomes "suw", keeping log lines short.
          str =
              str.replace("android.resource://", "")
                  .replaceFirst("com.google.android.setupwizard/xml", "suw");
        }
      }
      sb.append(str).append(",");
    }
    // Drops the trailing comma; an empty stack gives "".
    if (sb.length() > 0) {
      sb.setLength(sb.length() - 1);
    }
    return sb.toString();
  }

  /** Returns true if there is no any action in the stack. */
  public boolean isEmpty() {
    return stack.isEmpty();
  }

  /**
   * Return the action on the top of the stack without retrieving it from the stack.
   *
   * @return The action on the top of the stack.
   * @throws IllegalStateException If the stack is empty.
   */
  public WizardAction peek() {
    if (stack.isEmpty()) {
      throw new IllegalStateException("Cannot get current action on empty stack");
    }
    return stack.get(stack.size() - 1);
  }

  /**
   * Pops out the action on the top of the stack.
   *
   * @return The action on the top of the stack.
   * @throws IndexOutOfBoundsException If the stack is empty.
   */
  public WizardAction pop() {
    // Unlike peek, an empty stack throws IndexOutOfBoundsException from the list.
    return stack.remove(stack.size() - 1);
  }

  /** Pushes an action to the top of the stack. */
  public void push(WizardAction action) {
    stack.add(action);
  }

  /**
   * Replaces the current action on the top of the stack.
   *
   * @param action The new action that replaces the existing one.
   * @throws IllegalStateException If the stack is empty.
   */
  public void setTop(WizardAction action) {
    if (stack.isEmpty()) {
      throw new IllegalStateException("Cannot replace current action on empty stack");
    }
    stack.set(stack.size() - 1, action);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // The size is stored so a reader knows how many entries, keyed "0" to size-1, to load.
    bundle.putInt(SIZE_KEY, stack.size());
    for (int i = 0; i < stack.size(); i++) {
      BundleCodecs.putPersistable(bundle, String.valueOf(i), stack.get(i));
    }
    return bundle;
  }

  @Override
  public String toString() {
    return stack.toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeTypedList(stack);
  }

  public static final Creator CREATOR = new MultiTypeCreator(12);

  public WizardStack(Parcel in) {
    in.readTypedList(stack, WizardAction.CREATOR);
  }

  public WizardStack() {}

  /**
   * Shallow copy: the list is new but the WizardAction objects are shared with other.
   */
  public WizardStack(WizardStack other) {
    this.stack.addAll(other.stack);
  }

  private final List<WizardAction> stack = new ArrayList<>();
}
