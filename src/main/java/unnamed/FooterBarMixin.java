/*
 * Creates a horizontal, vertically centred LinearLayout, adds it to the template layout and fills
 * it with Button views made from FooterButton descriptions. Setting a button replaces the view
 * previously in that slot and keeps its position. The new view is handed to the FooterButton so
 * that later setEnabled calls reach it.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.setupcompat.internal.TemplateLayout;

/**
 * The footer bar of a page: the secondary button at the start, the primary one at the end. Each
 * button is a real Button in the button's style, showing its text and enabled state.
 */
public final class FooterBarMixin extends ButtonBarContainer {
  private final LinearLayout bar;
  private FooterButton primaryButton;
  private FooterButton secondaryButton;

  public FooterBarMixin(TemplateLayout layout) {
    super(new LinearLayout(layout.getContext()));
    bar = (LinearLayout) buttonContainer;
    bar.setOrientation(LinearLayout.HORIZONTAL);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    layout.addTemplateView(bar, -1);
  }

  public void setPrimaryButton(FooterButton button) {
    // With no previous primary view, the button goes at the end (the current child count) and the
    // secondary goes at the front. Example: with only a secondary shown, the primary is added at
    // index 1.
    replace(primaryButton, button, R.id.sud_layout_primary_button, bar.getChildCount());
    primaryButton = button;
  }

  public void setSecondaryButton(FooterButton button) {
    replace(secondaryButton, button, R.id.sud_layout_secondary_button, 0);
    secondaryButton = button;
  }

  /**
   * button must be non-null, since its fields are read. old may be null or not yet shown, in which
   * case the given index is used.
   */
  private void replace(FooterButton old, FooterButton button, int id, int index) {
    if (old != null && old.view != null) {
      // The old view's position overrides the default index, so a replaced button keeps its slot.
      // Clearing old.view stops that FooterButton's setEnabled from reaching the removed view.
      index = bar.indexOfChild(old.view);
      bar.removeView(old.view);
      old.view = null;
    }
    // The style is passed as the default style resource (fourth argument), with no attribute set
    // and no default style attribute.
    Button view = new Button(bar.getContext(), null, 0, button.theme);
    view.setId(id);
    view.setText(button.text);
    view.setEnabled(button.enabled);
    view.setOnClickListener(button.listener);
    button.view = view;
    // Width 0 with weight 1 makes every button take an equal share of the bar's width.
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
    bar.addView(view, index, params);
  }
}
