/*
 * Decides, for each navigation inside a WebView, whether the view may load the link itself.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the link dialog's browsing inside its web view: web links load there, other schemes
 * (mail, intents) are not followed, so setup never leaves for another app.
 */
public final class DseWebViewClient extends WebViewClient {
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    String scheme = request.getUrl().getScheme();
    // Returning true cancels the load, so "mailto" or a null scheme gives true. The match is
    // case-sensitive, so "HTTPS" is refused as well.
    return !"http".equals(scheme) && !"https".equals(scheme);
  }
}
