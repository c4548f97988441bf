/*
 * Builds an alert dialog on top of an AlertController. The constructor resolves a theme id first.
 * The controller field is then created with the dialog's context and window. When the window is
 * built, onCreate inflates the controller's layout and places its message, list, custom title,
 * title, icon and three buttons into the panels it finds, showing or hiding each one. The
 * controller's fields must therefore be set before the dialog is first shown. Afterwards, key
 * presses reach the controller's scroll view first, and setTitle passes each title to both the
 * window and the controller.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertController$RecycleListView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class CompatAlertDialog extends AlertDialog2 implements DialogInterface {
    /**
     * Field initializers run after the super constructor returns, so getContext() and getWindow()
     * here already reflect the theme resolved in the constructor.
     */
    public final AlertController controller = new AlertController(getContext(), this, getWindow());

    public CompatAlertDialog(Context context, int themeResId) {
        // The theme is resolved before it reaches the superclass, so a caller may pass 0 and still
        // get the theme attribute looked up from the context.
        super(context, CompatAlertDialog.resolveDialogTheme(context, themeResId));
    }

    /**
     * Returns themeResId unchanged when its top byte is non-zero, e.g. 0x7f0f0123 >>> 24 = 0x7f.
     * For anything else, e.g. 0, it looks up a fixed theme attribute in the context's theme and
     * returns the resource id that the attribute resolves to.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        // an id with a package part is already a full theme resource
        if ((themeResId >>> 24) > 0) {
            return themeResId;
        }
        else {
            TypedValue outValue = new TypedValue();
            // Passing true follows references through the theme, so resourceId is the final
            // resource rather than an intermediate attribute.
            context.getTheme().resolveAttribute(2130968622, outValue, true);
            return outValue.resourceId;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController controller = this.controller;
        int sideLayout = controller.buttonPanelSideLayout;
        // The layout must be inflated before anything else, because every findViewById below
        // searches this content.
        controller.window.setContentView(controller.buttonPanelLayoutHint);
        Window windowDecor = controller.windowDecor;
        View parentPanel = windowDecor.findViewById(2131362078);
        View topPanel = parentPanel.findViewById(2131362304);
        View contentPanel = parentPanel.findViewById(2131361907);
        View buttonPanel = parentPanel.findViewById(2131361885);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(2131361913);
        // setFlags with the same value as its mask turns on just this one bit and leaves every
        // other window flag as it was.
        windowDecor.setFlags(0x20000, 0x20000);
        // The custom panel starts hidden, and its visibility is read again further down to decide
        // whether scroll indicators are set.
        customPanel.setVisibility(View.GONE);
        View customTopPanel = customPanel.findViewById(2131362304);
        View customContentPanel = customPanel.findViewById(2131361907);
        View customButtonPanel = customPanel.findViewById(2131361885);
        // The top, content and button sections are each resolved from the custom panel's copy and
        // the default panel's copy. The three groups returned are what the rest of the method
        // fills or hides.
        ViewGroup topGroup = AlertController.wrapCustomView(customTopPanel, topPanel);
        ViewGroup contentGroup = AlertController.wrapCustomView(customContentPanel, contentPanel);
        ViewGroup buttonGroup = AlertController.wrapCustomView(customButtonPanel, buttonPanel);
        controller.scrollView = (NestedScrollView) windowDecor.findViewById(2131362112);
        NestedScrollView scrollView = controller.scrollView;
        int noIndicators = 0;
        // With focus and nested scrolling off, key presses reach the scroll view through
        // executeKeyEvent in onKeyDown and onKeyUp.
        scrollView.setFocusable(false);
        controller.scrollView.setNestedScrollingEnabled(false);
        controller.messageView = (TextView) contentGroup.findViewById(android.R.id.message);
        TextView messageView = controller.messageView;
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
            controller.scrollView.removeView(((View) controller.messageView));
            if (controller.listView != null) {
                // the list takes the place of the scroll view
                ViewGroup scrollParent = (ViewGroup) controller.scrollView.getParent();
                // Reusing the scroll view's index keeps the list in the same place among its
                // siblings. The -1, -1 layout params make it MATCH_PARENT in both directions.
                int scrollIndex = scrollParent.indexOfChild(((View) controller.scrollView));
                scrollParent.removeViewAt(scrollIndex);
                scrollParent.addView(controller.listView, scrollIndex, new ViewGroup.LayoutParams(-1, -1));
            }
            else {
                contentGroup.setVisibility(View.GONE);
            }
        }

        // All three buttons share the controller's click handler. Each button that is shown adds a
        // bit to buttonMask: positive 1, negative 2, neutral 4.
        controller.positiveButton = ((Button) buttonGroup.findViewById(android.R.id.button1));
        Button positiveButton = controller.positiveButton;
        View.OnClickListener buttonHandler = controller.buttonHandler;
        positiveButton.setOnClickListener(buttonHandler);
        View dividerView = null;
        int buttonMask;
        if (TextUtils.isEmpty(((CharSequence) null))) {
            controller.positiveButton.setVisibility(View.GONE);
            buttonMask = 0;
        }
        else {
            controller.positiveButton.setText(((CharSequence) null));
            controller.positiveButton.setVisibility(View.VISIBLE);
            buttonMask = 1;
        }

        controller.negativeButton = ((Button) buttonGroup.findViewById(android.R.id.button2));
        controller.negativeButton.setOnClickListener(buttonHandler);
        if (TextUtils.isEmpty(((CharSequence) null))) {
            controller.negativeButton.setVisibility(View.GONE);
        }
        else {
            controller.negativeButton.setText(((CharSequence) null));
            controller.negativeButton.setVisibility(View.VISIBLE);
            buttonMask |= 2;
        }

        controller.neutralButton = ((Button) buttonGroup.findViewById(android.R.id.button3));
        controller.neutralButton.setOnClickListener(buttonHandler);
        if (TextUtils.isEmpty(((CharSequence) null))) {
            controller.neutralButton.setVisibility(View.GONE);
        }
        else {
            controller.neutralButton.setText(((CharSequence) null));
            controller.neutralButton.setVisibility(View.VISIBLE);
            buttonMask |= 4;
        }

        Context context = controller.context;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968620, outValue, true);
        // a single visible button is centered when the theme asks for it
        if (outValue.data != 0) {
            // Only a mask with a single bit set centers a button. For example, the negative button
            // alone gives 2 and is centered, while positive plus neutral gives 5 and centers none.
            if (buttonMask == 1) {
                AlertController.centerButton(controller.positiveButton);
            }
            else if (buttonMask == 2) {
                AlertController.centerButton(controller.negativeButton);
            }
            else if (buttonMask == 4) {
                AlertController.centerButton(controller.neutralButton);
            }
        }
        // A mask of 0 means no button is visible, so the whole button group is hidden and
        // hasButtonPanel below reads 0.
        if (buttonMask == 0) {
            buttonGroup.setVisibility(View.GONE);
        }

        // A custom title view goes in at index 0 of the top group with MATCH_PARENT width and
        // WRAP_CONTENT height (-1, -2), and the window view with id 2131362300 is hidden.
        if (controller.customView != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            topGroup.addView(controller.customView, 0, layoutParams);
            windowDecor.findViewById(2131362300).setVisibility(View.GONE);
        }
        else {
            controller.iconView = ((ImageView) windowDecor.findViewById(android.R.id.icon));
            // The title row is kept only when the title is non-empty and showTitle is set. Without
            // an icon, the title takes the icon view's padding and the icon is removed from
            // layout.
            if (!TextUtils.isEmpty(controller.title) && controller.showTitle) {
                controller.titleView = ((TextView) windowDecor.findViewById(2131361862));
                controller.titleView.setText(controller.title);
                int checkedItem = controller.checkedItem;
                Drawable icon = controller.icon;
                if (icon != null) {
                    controller.iconView.setImageDrawable(icon);
                }
                else {
                    controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
                    controller.iconView.setVisibility(View.GONE);
                }
            }
            else {
                windowDecor.findViewById(2131362300).setVisibility(View.GONE);
                controller.iconView.setVisibility(View.GONE);
                topGroup.setVisibility(View.GONE);
            }
        }

        // Each flag is 1 when its group exists and is not GONE (8). These flags drive the spacers,
        // the divider, the list padding and the scroll indicators below.
        int hasCustomPanel = customPanel != null && customPanel.getVisibility() != 8 ? 1 : 0;
        int hasTopPanel = topGroup != null && topGroup.getVisibility() != 8 ? 1 : 0;
        int hasButtonPanel = buttonGroup != null && buttonGroup.getVisibility() != 8 ? 1 : 0;
        // When no buttons are shown, a spacer inside the content group is made visible if the
        // layout has one.
        if (hasButtonPanel == 0 && contentGroup != null) {
            View noButtonsSpacer = contentGroup.findViewById(2131362282);
            if (noButtonsSpacer != null) {
                noButtonsSpacer.setVisibility(View.VISIBLE);
            }
        }

        // When a title is shown, the scroll view clips to its padding. The divider under the title
        // is looked up, and so shown, only when there is a list.
        if (hasTopPanel != 0) {
            if (controller.scrollView != null) {
                controller.scrollView.setClipToPadding(true);
            }

            if (controller.listView != null) {
                dividerView = topGroup.findViewById(2131362299);
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        else if (contentGroup != null) {
            // When no title is shown, a different spacer in the content group is shown instead.
            View noTitleSpacer = contentGroup.findViewById(2131362283);
            if (noTitleSpacer != null) {
                noTitleSpacer.setVisibility(View.VISIBLE);
            }
        }

        ListView listView = controller.listView;
        if (listView instanceof AlertController$RecycleListView) {
            // the list keeps its own padding only when both title and buttons are shown
            if (hasButtonPanel == 0 || hasTopPanel == 0) {
                AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) listView;
                // For example, a title with no buttons keeps the current top padding and swaps the
                // bottom padding for mPaddingBottomNoButtons.
                recycleListView.setPadding(recycleListView.getPaddingLeft(),
                        hasTopPanel != 0 ? recycleListView.getPaddingTop() : recycleListView.mPaddingTopNoTitle,
                        recycleListView.getPaddingRight(),
                        hasButtonPanel != 0 ? recycleListView.getPaddingBottom() : recycleListView.mPaddingBottomNoButtons);
            }
        }

        // Scroll indicators are applied only while the custom panel flag is 0. They go on the list
        // when there is one, otherwise on the scroll view.
        if (hasCustomPanel == 0) {
            View scrollableView = controller.listView;
            if (scrollableView == null) {
                scrollableView = controller.scrollView;
            }

            if (scrollableView != null) {
                // The bits are View's SCROLL_INDICATOR_TOP (1) and SCROLL_INDICATOR_BOTTOM (2),
                // and mask 3 covers both. For example, a title with no buttons gives 1 | 0 = 1, a
                // top indicator only.
                int indicators = hasTopPanel | (1 == hasButtonPanel ? 2 : noIndicators);
                View indicatorUp = windowDecor.findViewById(2131362111);
                View indicatorDown = windowDecor.findViewById(2131362110);
                int[] actionIds = AccessibilityUtils.sResourceIds;
                scrollableView.setScrollIndicators(indicators, 3);
                // The standalone indicator views found in the window are then removed from the
                // content group, leaving the View's own indicators to do the job.
                if (indicatorUp != null) {
                    contentGroup.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentGroup.removeView(indicatorDown);
                }
            }
        }

        ListView itemList = controller.listView;
        if (itemList != null) {
            ListAdapter adapter = controller.adapter;
            if (adapter != null) {
                itemList.setAdapter(adapter);
                int checkedPosition = controller.listItemLayout;
                // A negative value leaves no row checked. Otherwise that row is checked and
                // selected, e.g. 2 checks the third row and scrolls to it.
                if (checkedPosition >= 0) {
                    itemList.setItemChecked(checkedPosition, true);
                    itemList.setSelection(checkedPosition);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scroll view gets each key-down first. The dialog's default handling runs only when
        // there is no scroll view or it did not consume the event.
        NestedScrollView scrollView = this.controller.scrollView;
        return scrollView == null || !scrollView.executeKeyEvent(event) ? super.onKeyDown(keyCode, event) : true;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up follows the same order as onKeyDown, so a key the scroll view handled never
        // reaches the default handling.
        NestedScrollView scrollView = this.controller.scrollView;
        return scrollView == null || !scrollView.executeKeyEvent(event) ? super.onKeyUp(keyCode, event) : true;
    }

    @Override
    public final void setTitle(CharSequence title) {
        // The superclass sets the window title, and the same text is then passed to the
        // controller.
        super.setTitle(title);
        this.controller.setTitle(title);
    }
}
