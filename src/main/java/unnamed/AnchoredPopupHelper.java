/*
 * Shows a menu popup anchored to a view, building the popup on first use and keeping it until it
 * is dismissed. The display's shorter real side is compared with a dimension resource to choose
 * LargeScreenPopup or SmallScreenPopup. Callback and overlap settings are stored on the helper,
 * copied into each new popup and pushed at once to an existing one, while gravity is copied only
 * when a popup is built. Dismissal runs an internal listener that clears the cached popup, so the
 * next show builds a fresh one, and then notifies the optional outside listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopupHelper {
    public View anchorView;
    private PopupCallback callback;

    private final PopupWindow.OnDismissListener dismissListener;
    private final int defStyleAttr;
    private final Context context;

    public int gravity;
    private final MenuBuilder menu;
    public PopupWindow.OnDismissListener onDismissListener;
    private boolean overlapAnchor;
    private PopupBase popup;
    private final boolean showOverflow;

    /**
     * Delegates with a fixed default style attribute resource.
     */
    public AnchoredPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean z) {
        this(context, menuBuilder, view, z, 2130968609);
    }

    public AnchoredPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean z, int i) {
        this.gravity = 8388611;
        this.dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                onDismissed();
            }
        };
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.showOverflow = z;
        this.defStyleAttr = i;
    }

    public final void dismiss()
    {
        if (isShowing())
            popup.dismiss();
    }

    public final PopupBase getPopup()
    {
        // Built once per showing cycle; onDismissed resets the field, so a rebuild picks up the
        // current anchor, callback, overlap and gravity. Example: a 1080 by 2400 display compares
        // 1080 against the threshold.
        if (popup == null)
        {
            Display display = (((WindowManager)context.getSystemService("window")).getDefaultDisplay());
            Point size = new Point();
            display.getRealSize(size);

            PopupBase newPopup;
            // Large screens get the cascading variant, small screens the standard one
            if (Math.min(size.x, size.y) >= context.getResources().getDimensionPixelSize(2131165206))
                newPopup = new LargeScreenPopup(context, anchorView, defStyleAttr, showOverflow);
            else
                newPopup = new SmallScreenPopup(context, menu, anchorView, defStyleAttr, showOverflow);

            newPopup.setMenu(menu);
            newPopup.setOnDismissListener(dismissListener);
            newPopup.setAnchorView(anchorView);
            newPopup.setCallback(callback);
            newPopup.setOverlapAnchor(overlapAnchor);
            newPopup.setGravity(gravity);

            popup = newPopup;
        }

        return popup;
    }

    public final boolean isShowing()
    {
        return (popup != null ? popup.isShowing() : false);
    }

    /**
     * Clearing the field first means a listener that shows again gets a newly built popup.
     */
    public void onDismissed()
    {
        popup = null;
        if (onDismissListener != null)
            onDismissListener.onDismiss();
    }

    public final void setCallback(PopupCallback callback)
    {
        this.callback = callback;

        if (popup != null)
            popup.setCallback(callback);
    }

    public final void setOverlapAnchor(boolean overlapAnchor)
    {
        this.overlapAnchor = overlapAnchor;

        if (popup != null)
            popup.setOverlapAnchor(overlapAnchor);
    }

    public final boolean show()
    {
        if (isShowing())
            return true;

        // With no anchor nothing is shown and false is returned; a popup that is already showing
        // counts as success.
        if (anchorView == null)
            return false;

        showAt(0, 0, false, false);
        return true;
    }

    public final void showAt(int horizontalOffset, int verticalOffset, boolean showEpicenter, boolean forceShowIcon)
    {
        int position;

        PopupBase popup = getPopup();

        popup.setForceShowIcon(forceShowIcon);

        // Offsets and the epicenter are set only in this mode; otherwise show runs without setting
        // them here.
        if (showEpicenter)
        {
            // Gravity is resolved against the anchor's layout direction; when its horizontal part
            // (mask 7) is right (5), the offset moves left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5)
                horizontalOffset -= anchorView.getWidth();

            popup.setHorizontalOffset(horizontalOffset);
            popup.setVerticalOffset(verticalOffset);

            // Half of 48 dp in pixels: at density 2.0 this is 48 * 2 / 2 = 48, giving a 96 by 96
            // pixel epicenter centered on the offsets.
            position = (int)(48.0F * context.getResources().getDisplayMetrics().density / 2.0F);
            popup.epicenter = new Rect(horizontalOffset - position, verticalOffset - position, horizontalOffset + position, verticalOffset + position);
        }

        popup.show();
    }
}
