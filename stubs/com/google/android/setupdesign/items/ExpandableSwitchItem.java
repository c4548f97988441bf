// Stands in for the setup-design ExpandableSwitchItem (outside library): an expandable item with a
// switch whose state value is announced for it.
package com.google.android.setupdesign.items;

public class ExpandableSwitchItem extends Item {
  /** Whether the item is expanded. */
  public boolean a;
  /** The state value announced for the switch. */
  public int b;

  /** Expands or collapses the item. */
  public void b(boolean expanded) {
    if (a != expanded) {
      a = expanded;
      v();
    }
  }
}
