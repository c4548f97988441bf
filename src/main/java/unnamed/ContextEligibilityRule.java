/*
 * Maps uris of scheme "android" onto files under this app's files directory. It first checks that
 * the uri's authority is this package and that its path starts with the files segment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The "android" backend: android://PACKAGE/files/PATH is the file PATH in the app's files directory
 * (DataStoreFactory's: files/MODULE/ACCOUNT/NAME.pb).
 */
public final class ContextEligibilityRule implements EligibilityRule {
  private final ContextHolder holder;

  public ContextEligibilityRule(ContextHolder holder) {
    this.holder = holder;
  }

  @Override
  public String scheme() {
    return "android";
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    Context context = holder.context;
    List<String> segments = uri.getPathSegments();
    // Example: authority equal to the package with path /files/m/a.pb passes; /cache/a.pb, /files
    // alone, or another package's authority throws IOException.
    if (!context.getPackageName().equals(uri.getAuthority()) || segments.size() < 2
        || !"files".equals(segments.get(0))) {
      throw new IOException("Not a files uri of this app: " + uri);
    }
    File file = context.getFilesDir();
    // The segments after "files" are appended one by one, so files/m/a.pb becomes
    // getFilesDir()/m/a.pb.
    for (String segment : segments.subList(1, segments.size())) {
      file = new File(file, segment);
    }
    return file;
  }
}
