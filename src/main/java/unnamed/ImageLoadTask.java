package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

/** A callable task to load image from url. */
public final class ImageLoadTask implements Callable {
  public final ChoiceImage source;
  public final boolean darkTheme;
  public final int maxWidth;
  public final int maxHeight;

  /**
   * A max width or height of zero or less means that side is not limited.
   */
  public ImageLoadTask(ChoiceImage source, boolean darkTheme, int maxWidth, int maxHeight) {
    this.source = source;
    this.darkTheme = darkTheme;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  public final Object call() throws IOException {

    ChoiceImage choiceImage = this.source;
    boolean darkTheme = this.darkTheme;
    // If we have already loaded a bitmap, return it, but only if it was loaded for the requested
    // theme.
    if (choiceImage.cachedBitmap == null || choiceImage.lastDarkTheme != darkTheme) {
      // Mark what version of the image we loaded to ensure we load the right version if the theme
      // changes. If dark theme was requested but there is no dark theme version we use the normal
      // image.
      choiceImage.lastDarkTheme = darkTheme;
      URL url;
      if (!darkTheme) {
        url = choiceImage.lightUrl;
      } else {
        url =
            choiceImage.darkUrl == null ? choiceImage.lightUrl : choiceImage.darkUrl;
      }

      int maxWidth = this.maxWidth;
      // Load the image from the given URL and scale it down if it exceeds the maxWidth or maxHeight
      // parameters. A max width or height of zero or less is not applied.
      Bitmap bitmap =
          BitmapFactory.decodeStream(url.openStream(), null, new BitmapFactory.Options());
      boolean needsScaledDown = false;
      float scaleDownFactor = 1.0f;
      float heightScaleDownFactor = 1.0f;
      if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
        scaleDownFactor = (float) maxWidth / bitmap.getWidth();
        needsScaledDown = true;
      }
      int maxHeight = this.maxHeight;
      if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
        heightScaleDownFactor = (float) maxHeight / bitmap.getHeight();
        needsScaledDown = true;
      }
      if (needsScaledDown) {
        // The smaller factor keeps the aspect ratio while both sides fit. For example, 400x200
        // with a max of 100x100 uses 0.25 and gives 100x50.
        float finalScaleDownFactor = Math.min(scaleDownFactor, heightScaleDownFactor);
        Bitmap newBitmap =
            Bitmap.createScaledBitmap(
                bitmap,
                (int) (bitmap.getWidth() * finalScaleDownFactor),
                (int) (bitmap.getHeight() * finalScaleDownFactor),
                /* filter= */ false);
        choiceImage.cachedBitmap = newBitmap;
      } else {
        choiceImage.cachedBitmap = bitmap;
      }
    }
    return choiceImage.cachedBitmap;
  }
}
