package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;

/** Choice image with a normal and an optional dark theme version. */
public final class ChoiceImage {
  private static final Logger2 logger =
      new Logger2(ChoiceImage.class);

  /**
   * Null when the "url" bundle entry is missing or malformed; hasUrl checks for this.
   */
  public final URL lightUrl;
  public final URL darkUrl;
  /**
   * Holds the last loaded bitmap; lastDarkTheme records which theme it was loaded for.
   */
  public Bitmap cachedBitmap = null;
  public boolean lastDarkTheme;

  public ChoiceImage(URL lightUrl, URL darkUrl) {
    this.lightUrl = lightUrl;
    this.darkUrl = darkUrl;
  }

  public static ChoiceImage fromBundle(Bundle bundle) {
    URL lightUrl = parseUrl(bundle.getString("url"));
    URL darkUrl = parseUrl(bundle.getString("dark_theme_url"));
    // The accessibility text is read but not kept.
    bundle.getString("accessibility_text");
    return new ChoiceImage(lightUrl, darkUrl);
  }

  static URL parseUrl(String urlString) {
    URL url = null;
    try {
      // A null string throws MalformedURLException, so a missing key is logged and gives null.
      url = new URL(urlString);
    } catch (MalformedURLException e) {
      logger.logWarning("Error parse url:".concat(String.valueOf(urlString)));
    }
    return url;
  }

  /**
   * Loads the bitmap in this image. darkTheme controls if we should use the dark theme version of
   * the image. If it is not available we will silently use the normal version.
   */
  public ListenableFuture loadBitmap(boolean darkTheme, int maxWidth, int maxHeight) {
    ImageLoadTask task = new ImageLoadTask(this, darkTheme, maxWidth, maxHeight);
    TrustedFutureTask future = new TrustedFutureTask(task);
    // Runs on the background executor; the returned future gives the Bitmap or the loading error.
    ExecutorProvider.BACKGROUND.get().execute(future);    //submit the runnable task
    return future;
  }

  public boolean hasUrl() {
    return lightUrl != null;
  }
}
