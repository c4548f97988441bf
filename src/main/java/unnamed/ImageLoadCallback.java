/*
 * Receives the outcome of a choice image load and applies it to one list item. choiceType decides
 * how the item is treated: 0 means SearchProviderChoice, and any other value means AppChoice. On
 * success the item's icon frame is shown, the bitmap is wrapped in a BitmapDrawable and then an
 * IconDrawable, set on the item's icon view, and the given view is invalidated. On failure an
 * error naming the item's title and the image's light URL is logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.android.apps.setupwizard.searchselector.items.ExpandableRadioItem;
import com.google.android.apps.setupwizard.searchselector.play.AppChoice;
import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;

/** Shows a loaded choice image on its item, or logs that loading it failed. */
public final class ImageLoadCallback implements FutureCallback {
  /**
   * Must agree with the item's real class, since both callbacks cast item by this value and a
   * mismatch throws ClassCastException.
   */
  private final int choiceType;
  final View view;
  final ExpandableRadioItem item;

  public ImageLoadCallback(ExpandableRadioItem item, View view, int choiceType) {
    this.choiceType = choiceType;
    this.view = view;
    this.item = item;
  }

  @Override
  public final void onSuccess(Object result) {
    // The future's result must be a Bitmap, because both branches cast it.
    int type = this.choiceType;
    ExpandableRadioItem item = this.item;
    switch (type) {
      case 0:
        SearchProviderChoice choice = (SearchProviderChoice) item;
        Bitmap bitmap = (Bitmap) result;

        choice.iconFrame.setVisibility(View.VISIBLE);
        Logger2 logger = SearchProviderChoice.logger;
        // Checking the level first avoids building the message when verbose logging is off.
        if (Logger2.isVerboseEnabled()) {
          StringBuilder builder = (new StringBuilder("Item:"))
              .append(choice.getTitle())
              .append(" Load Image from url succeed");
          logger.logVerbose(builder.toString());
        }

        BitmapDrawable drawable = new BitmapDrawable(choice.getContext().getResources(), bitmap);
        // The search provider icon uses the one-argument IconDrawable, while the app branch passes
        // true as a second argument.
        IconDrawable circleDrawable = new IconDrawable(drawable);
        choice.iconView.setIconDrawable(circleDrawable);
        // Invalidating the stored view makes it redraw with the new icon.
        this.view.invalidate();
        break;
      default:
        AppChoice appChoice = (AppChoice) item;
        bitmap = (Bitmap) result;

        appChoice.iconFrame.setVisibility(View.VISIBLE);
          logger = AppChoice.logger;
          if (Logger2.isVerboseEnabled()) {
          StringBuilder builder = (new StringBuilder("Item:"))
              .append(appChoice.getTitle())
              .append(" Load Image from url succeed");
          logger.logVerbose(builder.toString());
        }

        drawable = new BitmapDrawable(appChoice.getContext().getResources(), bitmap);
        circleDrawable = new IconDrawable(drawable, true);
        appChoice.iconView.setIconDrawable(circleDrawable);
        this.view.invalidate();
        break;
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    int type = this.choiceType;
    ExpandableRadioItem item = this.item;

    switch (type) {
      case 0:
          Logger2 logger = SearchProviderChoice.logger;
          SearchProviderChoice choice = (SearchProviderChoice) item;
          StringBuilder builder = new StringBuilder("Item:");
          // The light URL is logged whichever theme was requested for the load.
          builder.append(choice.getTitle()).append(" Load Image failed:").append(choice.getImage().lightUrl);
          String msg = builder.toString();
          logger.logError(msg, t);
          break;
      default:
          logger = AppChoice.logger;
          AppChoice appChoice = (AppChoice) item;
          builder = new StringBuilder();
          builder.append("Item:").append(appChoice.getTitle()).append(" Load Image failed:").append(appChoice.getImage().lightUrl);
          logger.logError(builder.toString(), t);
          break;
    }
  }
}
