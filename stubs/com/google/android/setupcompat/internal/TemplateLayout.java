// Stands in for the setup-compat TemplateLayout (outside library): a vertical page that holds its
// mixins by class and puts the children given in XML into its content container.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends LinearLayout {
  private final Map<Class<?>, Object> mixins = new HashMap<>();
  private ViewGroup container;

  public TemplateLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** From now on, children added from XML go into the container. */
  protected final void setContainer(ViewGroup container) {
    this.container = container;
  }

  /** Adds a view of the template itself, around the container, full width unless it has params. */
  public final void addTemplateView(View child, int index) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    if (params == null) {
      params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
    super.addView(child, index, params);
  }

  protected final <M> void registerMixin(Class<M> type, M mixin) {
    mixins.put(type, mixin);
  }

  /** The mixin registered for the class. */
  public <M> M j(Class<M> type) {
    return type.cast(mixins.get(type));
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (container == null) {
      super.addView(child, index, params);
    } else {
      container.addView(child, index, params);
    }
  }
}
