/*
 * A stateless rule for the file scheme. toFile hands the uri-to-file conversion to
 * FlagListener.uriToFile.
 */
package unnamed;

import android.net.Uri;
import java.io.File;

/** The "file" backend: a file: uri names its file directly. */
public final class DefaultEligibilityRule implements EligibilityRule {
  @Override
  public String scheme() {
    return "file";
  }

  @Override
  public File toFile(Uri uri) {
    return FlagListener.uriToFile(uri);
  }
}
