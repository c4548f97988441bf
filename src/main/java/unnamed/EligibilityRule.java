/*
 * Maps the uris of one scheme to local files. EligibilityLogger.resolveFile matches scheme()
 * exactly against the uri's scheme.
 */
package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.IOException;

/** A backend of the flag loader's file storage: the local file of the uris of its scheme. */
public interface EligibilityRule {
  String scheme();

  File toFile(Uri uri) throws IOException;
}
