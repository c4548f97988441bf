/*
 * Forwards a click to the fragment's primary button listener, so this button acts exactly like
 * pressing the primary one.
 */
package unnamed;

import android.view.View;

/** Click action of the choice screen's button once the list was scrolled to its end (kind 4): go on. */
public final class ActionDispatcher implements View.OnClickListener {
  private final ChoiceScreenFragment fragment;
  private final int kind;

  public ActionDispatcher(ChoiceScreenFragment fragment, int kind, Object unused) {
    this.fragment = fragment;
    this.kind = kind;
  }

  /** Runs the primary button's own action: the screen ends with its choice. */
  @Override
  public void onClick(View view) {
    // The clicked view is passed on unchanged, and the primary button and its listener must
    // already be set when the click arrives.
    fragment.getPrimaryButton().listener.onClick(view);
  }
}
