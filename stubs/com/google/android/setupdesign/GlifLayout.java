// Stands in for the setup-design GlifLayout (outside library): a setup page that shows an icon, a
// header, a description (given in code or in XML), the content given in XML and a footer bar of buttons.
package com.google.android.setupdesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.view.RichTextView;

import java.util.Optional;

import unnamed.ButtonBarContainer;
import unnamed.FooterBarMixin;
import unnamed.IconHolder;
import unnamed.LoggableLayout;
import unnamed.RichTextMixin;
import unnamed.VisualElement;

public class GlifLayout extends TemplateLayout implements LoggableLayout {
  private final TextView headerView;
  private final RichTextView descriptionView;
  private final IconHolder iconHolder;
  private VisualElement visualElement;
  private ProgressBar progressBar;

  public GlifLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The page is built in code with fixed paddings and text sizes, unlike the real GlifLayout,
    // which inflates its template layout and takes its styles from the theme.
    int padding = dp(24);
    ImageView iconView = new ImageView(context);
    iconView.setId(R.id.sud_layout_icon);
    iconView.setVisibility(View.GONE);
    iconView.setPadding(padding, padding, padding, 0);
    addTemplateView(iconView, -1);
    headerView = new TextView(context);
    headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
    headerView.setPadding(padding, padding, padding, dp(8));
    addTemplateView(headerView, -1);
    descriptionView = new RichTextView(context);
    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    descriptionView.setPadding(padding, 0, padding, dp(16));
    addTemplateView(descriptionView, -1);
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(VERTICAL);
    content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    addTemplateView(content, -1);
    iconHolder = new IconHolder(this, iconView);
    registerMixin(IconHolder.class, iconHolder);
    registerMixin(RichTextMixin.class, new RichTextMixin(descriptionView));
    FooterBarMixin footerBar = new FooterBarMixin(this);
    registerMixin(FooterBarMixin.class, footerBar);
    registerMixin(ButtonBarContainer.class, footerBar);
    setContainer(content);
    TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.GlifLayout);
    headerView.setText(texts.getText(R.styleable.GlifLayout_sucHeaderText));
    descriptionView.setText(texts.getText(R.styleable.GlifLayout_sudDescriptionText));
    texts.recycle();
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }

  /** A page's own icon view (same id as the template's) takes the template icon's place. */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child.getId() == R.id.sud_layout_icon && child instanceof ImageView) {
      ImageView current = iconHolder.getIconView();
      int at = indexOfChild(current);
      removeView(current);
      child.setLayoutParams(params);
      addTemplateView(child, at);
      iconHolder.setIconView((ImageView) child);
      return;
    }
    super.addView(child, index, params);
  }

  /** Sets the description. */
  public void u(int resId) {
    descriptionView.setText(resId);
  }

  /** Sets the header text. */
  public void v(int resId) {
    headerView.setText(resId);
  }

  /** The header text shown (read by the start and the tests). */
  public CharSequence getHeaderText() {
    return headerView.getText();
  }

  /** The description shown (read by the start and the tests). */
  public CharSequence getDescriptionText() {
    return descriptionView.getText();
  }

  /** Sets the icon. */
  public void w(Drawable icon) {
    iconHolder.setIcon(icon);
  }

  /** Tags the page with its visual element: the element is bound to this layout. */
  @Override
  public void setVisualElement(VisualElement element) {
    visualElement = element;
    element.tag = this;
  }

  /** Same as setVisualElement. */
  public void g(VisualElement element) {
    setVisualElement(element);
  }

  /** Shows or hides the indeterminate progress bar at the top of the page. */
  public void y(boolean shown) {
    if (shown && progressBar == null) {
      progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
      progressBar.setIndeterminate(true);
      addTemplateView(progressBar, 0);
    }
    if (progressBar != null) {
      progressBar.setVisibility(shown ? VISIBLE : GONE);
    }
  }

  /** Whether the progress bar shows; empty before it was ever shown. */
  public Optional<Boolean> q() {
    return progressBar == null ? Optional.empty() : Optional.of(progressBar.getVisibility() == VISIBLE);
  }
}
