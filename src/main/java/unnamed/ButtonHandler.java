/*
 * Routes a dialog's button work through main-thread messages.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Runs a dialog's button actions on the main thread: a click listener message, then dismissal. */
public final class ButtonHandler extends Handler {
  /** Message asking to dismiss the dialog. */
  public static final int MSG_DISMISS = 1;

  private final DialogInterface dialog;

  public ButtonHandler(DialogInterface dialog) {
    // Bound to the main looper, so messages sent from any thread are handled on the main thread.
    super(Looper.getMainLooper());
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    // Any other message must carry a DialogInterface.OnClickListener in obj, and msg.what is
    // passed to it as the clicked button.
    if (msg.what == MSG_DISMISS) {
      dialog.dismiss();
    } else {
      ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
    }
  }
}
