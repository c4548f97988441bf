/*
 * Gives a radio item the text and icon of an app choice. The title is the item's main text. The
 * description is both the collapsed and the expanded text, but only while hasDescription is on,
 * and the same flag decides whether the row can expand. Binding a row sets its view id, finds its
 * icon container and starts loading the icon through loadIcon. SearchProviderChoice uses the same
 * loader with a different choice type.
 */
package com.google.android.apps.setupwizard.searchselector.play;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.apps.setupwizard.searchselector.items.ExpandableRadioItem;

import unnamed.ChoiceIconView;
import unnamed.ChoiceImage;
import unnamed.ImageLoadCallback;
import unnamed.Logger2;
import unnamed.WizardUtils;

/** An app the app store offers as a choice (a browser or a search engine), shown as a radio item. */
public abstract class AppChoice extends ExpandableRadioItem {
  public static final Logger2 logger = new Logger2(AppChoice.class);
  /**
   * Same instance as logger, under a second name.
   */
  public static final Logger2 LOGGER = logger;

  /** Whether the choice is marked as the device's current default when the screen opens. */
  public boolean preselected;
  /**
   * Given to the bound row as its view id in e, so each choice's row can be found by it.
   */
  public int viewId;
  public View iconFrame;
  public ChoiceIconView iconView;
  /**
   * Changed only through setHasDescription, which keeps expandability in step with it.
   */
  private boolean hasDescription;

  public abstract Context getContext();

  public abstract String getTitle();

  public abstract String getDescription();

  public abstract String getPackageName();

  public abstract int getPosition();

  public abstract ChoiceImage getImage();

  public abstract int getAppType();

  /**
   * A choice without a description shows no secondary text and cannot expand, since both texts
   * come from getCollapsedText.
   */
  public final void setHasDescription(boolean hasDescription) {
    this.hasDescription = hasDescription;
    setExpandable(hasDescription);
  }

  @Override
  public CharSequence p() {
    return getTitle();
  }

  @Override
  public CharSequence getCollapsedText() {
    // Returns null instead of the description when hasDescription is false.
    return hasDescription ? getDescription() : null;
  }

  @Override
  public CharSequence getExpandedText() {
    // Same as the collapsed text, including null when there is no description.
    return getCollapsedText();
  }

  /** Binds the row, then loads the choice's icon into its icon container. */
  @Override
  public void e(View view) {
    // The base binding runs first, then this row's own id and icon are set on the bound view.
    super.e(view);
    view.setId(viewId);
    iconFrame = view.findViewById(R.id.icon_container);
    // Choice type 1 goes to the image callback for app choices, where SearchProviderChoice passes
    // 0.
    iconView = loadIcon(this, view, (ViewGroup) iconFrame, getImage(), 1);
  }

  /**
   * The icon view of a choice row's container; when the choice has an image, loads it (dark version
   * in a dark theme) and shows it through an {@link ImageLoadCallback} of the given choice type.
   */
  static ChoiceIconView loadIcon(
      ExpandableRadioItem item, View row, ViewGroup container, ChoiceImage image, int choiceType) {
    // The icon view is returned even when nothing is loaded, so callers always get the container's
    // view.
    ChoiceIconView iconView = ChoiceIconView.in(container);
    // With no image, or an image without a URL, no load starts and the icon view is left as it is.
    if (image != null && image.hasUrl()) {
      Context context = row.getContext();
      // Masks the night bits of uiMode: only UI_MODE_NIGHT_YES asks for the dark bitmap, and "not
      // night" or "undefined" ask for the light one.
      boolean darkTheme = (context.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      // The container's layout width and height are the requested size; these can be the layout
      // constants MATCH_PARENT or WRAP_CONTENT rather than pixels.
      ViewGroup.LayoutParams size = container.getLayoutParams();
      // The callback is given the main executor of the row's context, so its work on the row runs
      // on the main thread.
      WizardUtils.addCallback(image.loadBitmap(darkTheme, size.width, size.height),
          new ImageLoadCallback(item, row, choiceType), context.getMainExecutor());
    }
    return iconView;
  }
}
