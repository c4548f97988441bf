/*
 * cancel, unlike dismiss, also fires the dialog's cancel listener; which button was pressed is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog button that cancels (closes) the dialog. */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
