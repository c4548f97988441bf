/*
 * Holds the state and views of an alert dialog: its context, dialog, window, title, icon, optional
 * custom view, list settings and buttons. The constructor reads layout resource ids and a title
 * flag from the styled attributes and then asks the dialog to set up its window. Static helpers
 * center a single button inside its LinearLayout and choose which of two candidate views becomes a
 * container. setTitle keeps the stored title, the title view if one is bound, and the window title
 * in step.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class AlertController {
    public final Context context;
    public final AlertDialog2 window;
    public final Window windowDecor;
    public final Handler handler;
    public CharSequence title;
    public View customView;
    public final int buttonPanelLayoutHint;
    public final int buttonPanelSideLayout;
    public ListView listView;
    Button positiveButton;
    Button negativeButton;
    Button neutralButton;
    NestedScrollView scrollView;
    public final boolean showTitle;
    public final int listLayout;
    public final int multiChoiceItemLayout;
    public final int singleChoiceItemLayout;
    public int listItemLayout;
    public ListAdapter adapter;
    public int checkedItem;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    /**
     * One listener instance is shared across the dialog's buttons and is created with this
     * controller and the flag 0x01.
     */
    public final View.OnClickListener buttonHandler = new ButtonClickListener(this, 0x01);


    public AlertController(Context context, AlertDialog2 window, Window windowDecor) {
        super();
        // No item is checked by default, and -1 means that no list item layout has been chosen
        // yet.
        this.checkedItem = 0;
        this.listItemLayout = -1;
        this.context = context;
        this.window = window;
        this.windowDecor = windowDecor;
        this.handler = new ButtonHandler(window);
        // The attribute indices read below refer to positions in AlertStyleables.attrs. Any index
        // that is missing falls back to 0, or to true for the title flag.
        TypedArray a = context.obtainStyledAttributes(null, AlertStyleables.attrs, 2130968621, 0);
        this.buttonPanelLayoutHint = a.getResourceId(0, 0);
        this.buttonPanelSideLayout = a.getResourceId(2, 0);
        this.listLayout = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        this.multiChoiceItemLayout = a.getResourceId(7, 0);
        this.singleChoiceItemLayout = a.getResourceId(3, 0);
        this.showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        // The TypedArray has to be recycled after its last read so that Android can reuse it. Any
        // later read would be invalid.
        a.recycle();
        window.setUpWindow();
    }

    /**
     * Requires LinearLayout.LayoutParams on the button. Other params throw ClassCastException, and
     * null params throw NullPointerException.
     */
    public static final void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        // Gravity 1 is Gravity.CENTER_HORIZONTAL, and a weight of 0.5 gives the button half of the
        // row's weighted space.
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5F;
        button.setLayoutParams(layoutParams);
    }

    // Uses the preferred view if present (detaching the fallback), else the fallback; stubs get inflated.
    public static final ViewGroup wrapCustomView(View preferred, View fallback) {
        // If both views are null, null is returned. For example, with preferred null and fallback
        // a ViewStub, the stub is inflated and the inflated view is returned.
        if (preferred == null) {
            return (ViewGroup)(fallback instanceof ViewStub ? ((ViewStub)fallback).inflate() : fallback);
        } else {
            if (fallback != null) {
                ViewParent parent = fallback.getParent();
                // The fallback is detached only when its parent is a ViewGroup. A fallback with no
                // parent is left as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(fallback);
                }
            }

            // The chosen view is cast to ViewGroup, so a view that is not a container throws
            // ClassCastException.
            return (ViewGroup)(preferred instanceof ViewStub ? ((ViewStub)preferred).inflate() : preferred);
        }
    }

    public final void setTitle(CharSequence newTitle) {
        title = newTitle;
        // Before the title view is bound, only the field and the window title are updated.
        if (titleView != null) {
            titleView.setText(newTitle);
        }

        // The window title is always updated, even when titleView is null.
        windowDecor.setTitle(newTitle);
    }
}
