// Stands in for the setup-design GlifRecyclerLayout (outside library): a GlifLayout whose content
// is a RecyclerView.
package com.google.android.setupdesign;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GlifRecyclerLayout extends GlifLayout {
  private final RecyclerView recyclerView;

  public GlifRecyclerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The list is made in code here; the real layout inflates it from its template.
    recyclerView = new RecyclerView(context);
    addView(recyclerView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** The list of the page. */
  public RecyclerView G() {
    return recyclerView;
  }
}
