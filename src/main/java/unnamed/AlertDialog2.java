/*
 * A dialog base whose setUpWindow removes the window's title bar.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** Base of the app's alert dialogs: the dialog draws its own title, so the window has none. */
public class AlertDialog2 extends Dialog {
  public AlertDialog2(Context context, int themeResId) {
    super(context, themeResId);
  }

  /** Prepares the window for the dialog's own layout. */
  public final void setUpWindow() {
    // Must run before the dialog's content is set, because requesting a window feature after that
    // makes the platform throw.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }
}
