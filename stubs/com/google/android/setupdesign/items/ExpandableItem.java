// Stands in for the setup-design ExpandableItem (outside library): an item that expands to show more.
package com.google.android.setupdesign.items;

public class ExpandableItem extends Item {
  /** Whether the item is expanded. */
  public boolean a;

  /** Expands or collapses the item. */
  public void b(boolean expanded) {
    if (a != expanded) {
      a = expanded;
      v();
    }
  }
}
