/*
 * Handles a click on a dialog list item by passing the dialog and the item position to the
 * configured OnClickListener, then dismissing the dialog when the params are not cancelable.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogParams dialogParams;
    final AlertController dialogController;

    public DialogItemClickListener(DialogParams dialogParams, AlertController dialogController) {
        this.dialogParams = dialogParams;
        this.dialogController = dialogController;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AlertController dialogController = this.dialogController;
        DialogParams dialogParams = this.dialogParams;
        DialogInterface.OnClickListener onClickListener = dialogParams.listener;
        AlertDialog2 window = dialogController.window;
        // The listener runs before any dismissal, so it still sees the dialog open.
        onClickListener.onClick(window, i);
        if (!dialogParams.cancelable) {
            window.dismiss();
        }
    }
}
