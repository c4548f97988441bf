/*
 * Link movement method that records the latest touch event and keeps a selection flag, updated
 * after the superclass has handled each event.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SelectableLinkMovementMethod extends LinkMovementMethod {
    public MotionEvent lastEvent;
    public boolean selectionStarted = false;

    @Override // android.text.method.LinkMovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        this.lastEvent = motionEvent;
        boolean zOnTouchEvent = super.onTouchEvent(textView, spannable, motionEvent);
        // On ACTION_DOWN (0) the flag shows whether the text now has a selection; for any other
        // action it copies whether the superclass handled the event.
        if (motionEvent.getAction() == 0) {
            this.selectionStarted = Selection.getSelectionStart(spannable) != -1;
            return zOnTouchEvent;
        }
        this.selectionStarted = zOnTouchEvent;
        return zOnTouchEvent;
    }
}
