// Stands in for the setup-design Item (outside library): one row of a setup item list with a title,
// a summary and an enabled state, bound into the row view it is shown in.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.R;

import unnamed.ListItem;

public class Item implements ListItem {
  private static final int[] ATTRS = {android.R.attr.title, android.R.attr.summary, android.R.attr.enabled};

  /** Gravity of the icon in the row (top by default). */
  protected int q = 48;
  private CharSequence title;
  private CharSequence summary;
  private boolean enabled = true;
  private boolean visible = true;
  private int layoutResource;
  private Runnable changeObserver;

  public Item() {}

  public Item(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
    title = a.getText(0);
    summary = a.getText(1);
    enabled = a.getBoolean(2, true);
    a.recycle();
  }

  /** The layout of the row. */
  protected int a() {
    return R.layout.suw_items_radio_item;
  }

  /** The row layout set by the item's owner; 0 keeps the item type's own layout, a(). */
  public void setLayoutResource(int layoutResource) {
    this.layoutResource = layoutResource;
  }

  @Override
  public final int getLayoutResource() {
    return layoutResource != 0 ? layoutResource : a();
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    v();
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  /** The title. */
  public CharSequence p() {
    return title;
  }

  /** The summary. */
  public CharSequence d() {
    return summary;
  }

  /** Whether the item is enabled. */
  public boolean aP() {
    return enabled;
  }

  /** Shows the item in its row view: the title and summary in their text views, if the row has them. */
  @Override
  public void e(View view) {
    TextView titleView = view.findViewById(R.id.suw_items_title);
    if (titleView != null) {
      titleView.setText(p());
    }
    TextView summaryView = view.findViewById(R.id.effective_card_summary_text_view);
    if (summaryView != null) {
      summaryView.setText(d());
    }
    view.setEnabled(aP());
  }

  /** Tells the list showing the item that it changed, so its row is bound again. */
  public final void v() {
    if (changeObserver != null) {
      changeObserver.run();
    }
  }

  @Override
  public final void setChangeObserver(Runnable changeObserver) {
    this.changeObserver = changeObserver;
  }
}
