/*
 * Keeps the row's root view in a final public field that subclasses' constructors set once.
 */
package unnamed;

import android.view.View;

/** Holds the row view a list shows one item in. */
public abstract class BaseViewHolder {
  public final View itemView;

  protected BaseViewHolder(View itemView) {
    this.itemView = itemView;
  }
}
