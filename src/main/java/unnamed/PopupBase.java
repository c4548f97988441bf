/*
 * Builds a dropdown popup from a menu's items each time show() runs, using the anchor, offsets,
 * gravity and flags set beforehand. Every row tap dismisses the window. The dismissal first tells
 * the PopupCallback that all menus are closing, then runs the extra dismiss listener. setMenu must
 * come before show().
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup listing the visible items of a menu next to an anchor view. Tapping an item closes the
 * popup; closing reports to the callback.
 */
public abstract class PopupBase {
  protected final Context context;
  /**
   * True lists only the menu's non-action items; false lists all visible items.
   */
  private final boolean showOverflow;
  private MenuBuilder menu;
  private View anchorView;
  private PopupCallback callback;
  private PopupWindow.OnDismissListener onDismissListener;
  private boolean overlapAnchor;
  private boolean forceShowIcon;
  private int gravity = Gravity.START;
  private int horizontalOffset;
  private int verticalOffset;
  /**
   * The window of the latest show(); isShowing() and dismiss() reach only this one.
   */
  private PopupWindow window;
  /** The area the popup grows from, if set. */
  public Rect epicenter;

  protected PopupBase(Context context, View anchorView, boolean showOverflow) {
    this.context = context;
    this.anchorView = anchorView;
    this.showOverflow = showOverflow;
  }

  public void setMenu(MenuBuilder menu) {
    this.menu = menu;
  }

  public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    this.onDismissListener = listener;
  }

  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  public void setCallback(PopupCallback callback) {
    this.callback = callback;
  }

  public void setOverlapAnchor(boolean overlapAnchor) {
    this.overlapAnchor = overlapAnchor;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  public void setForceShowIcon(boolean forceShowIcon) {
    this.forceShowIcon = forceShowIcon;
  }

  public void setHorizontalOffset(int offset) {
    this.horizontalOffset = offset;
  }

  public void setVerticalOffset(int offset) {
    this.verticalOffset = offset;
  }

  public boolean isShowing() {
    return window != null && window.isShowing();
  }

  public void dismiss() {
    if (window != null) {
      window.dismiss();
    }
  }

  /**
   * Settings are read here, so changes made while the popup is open take effect only on the next
   * show().
   */
  public void show() {
    LinearLayout list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    for (MenuItemData item : showOverflow ? menu.getNonActionItems() : menu.getVisibleItems()) {
      TextView row = new TextView(context);
      row.setText(item.getTitle());
      if (forceShowIcon) {
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
      }
      // A disabled row receives no click, so tapping it does not dismiss the popup.
      row.setEnabled(item.isEnabled());
      row.setOnClickListener(v -> dismiss());
      list.addView(row);
    }
    // The last argument makes the window focusable, so it takes key input while open.
    window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    window.setOverlapAnchor(overlapAnchor);
    if (epicenter != null) {
      window.setEpicenterBounds(epicenter);
    }
    // Runs on every dismissal, whether it comes from a row tap, from dismiss() or from the window
    // itself; the callback hears of it before the extra listener does.
    window.setOnDismissListener(() -> {
      if (callback != null) {
        callback.onCloseMenu(menu, true);
      }
      if (onDismissListener != null) {
        onDismissListener.onDismiss();
      }
    });
    window.showAsDropDown(anchorView, horizontalOffset, verticalOffset, gravity);
  }
}
