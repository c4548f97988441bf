// Stands in for the support-library AlertController.RecycleListView (outside library): the list of
// an alert dialog, with the paddings it uses when the dialog has no title or no buttons.
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
  public final int mPaddingTopNoTitle;
  public final int mPaddingBottomNoButtons;

  public AlertController$RecycleListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // These copy the current padding; the library reads dedicated styled attributes.
    mPaddingTopNoTitle = getPaddingTop();
    mPaddingBottomNoButtons = getPaddingBottom();
  }
}
