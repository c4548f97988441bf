/*
 * A mutable holder whose listener starts null and whose cancelable flag starts false until set.
 */
package unnamed;

import android.content.DialogInterface;

/** What a dialog was built with: the listener of its list items and whether it can be cancelled. */
public final class DialogParams {
  public DialogInterface.OnClickListener listener;
  public boolean cancelable;
}
