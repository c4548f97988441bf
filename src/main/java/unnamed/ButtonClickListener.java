/*
 * Dispatches a click by the kind fixed at construction, and kind 1 treats the owner as an
 * AlertController.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of buttons, by kind. Kind 1: a button of an alert dialog; the dialog is dismissed
 * through its controller's handler.
 */
public class ButtonClickListener implements View.OnClickListener {
  private final Object owner;
  private final int kind;

  public ButtonClickListener(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 1:
        AlertController controller = (AlertController) owner;
        // Dismissal is sent as a MSG_DISMISS message carrying the controller's window, so it
        // happens when the handler processes the message, not during the click.
        controller.handler.obtainMessage(ButtonHandler.MSG_DISMISS, controller.window).sendToTarget();
        break;
      default:
        // An unknown kind is not checked at construction; it only surfaces here, when the view is
        // clicked.
        throw new IllegalStateException("Unknown button kind " + kind);
    }
  }
}
