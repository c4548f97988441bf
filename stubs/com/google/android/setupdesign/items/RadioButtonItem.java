// Stands in for the setup-design RadioButtonItem (outside library): an item with a checked state.
package com.google.android.setupdesign.items;

public class RadioButtonItem extends Item {
  /** Whether the item is checked. */
  public boolean a;
}
