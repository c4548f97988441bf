/*
 * Gives a radio item the title, description and icon of a search provider. The title is the item
 * text, and the description is always both the collapsed and the expanded text. Binding sets the
 * row's view id and loads the icon through AppChoice.loadIcon with choice type 0.
 */
package com.google.android.apps.setupwizard.searchselector.play;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.apps.setupwizard.searchselector.items.ExpandableRadioItem;

import unnamed.ChoiceIconView;
import unnamed.ChoiceImage;
import unnamed.Logger2;

/** A search provider the app store offers in the legacy flow, shown as a radio item. */
public abstract class SearchProviderChoice extends ExpandableRadioItem {
  public static final Logger2 logger = new Logger2(SearchProviderChoice.class);

  public int viewId;
  public View iconFrame;
  public ChoiceIconView iconView;

  public abstract Context getContext();

  public abstract String getTitle();

  public abstract String getDescription();

  public abstract String getPackageName();

  public abstract ChoiceImage getImage();

  @Override
  public CharSequence p() {
    return getTitle();
  }

  @Override
  public CharSequence getCollapsedText() {
    // Unlike AppChoice, the description is always shown, because there is no hasDescription
    // switch.
    return getDescription();
  }

  @Override
  public CharSequence getExpandedText() {
    return getDescription();
  }

  /** Binds the row, then loads the provider's icon into its icon container. */
  @Override
  public void e(View view) {
    super.e(view);
    view.setId(viewId);
    iconFrame = view.findViewById(R.id.icon_container);
    // Reuses AppChoice's icon loader; choice type 0 here, where AppChoice passes 1.
    iconView = AppChoice.loadIcon(this, view, (ViewGroup) iconFrame, getImage(), 0);
  }
}
