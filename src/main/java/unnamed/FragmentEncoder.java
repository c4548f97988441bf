/*
 * Joins the transform specs in order, each one percent-encoded, with '+' between them.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

/** Encodes a storage uri's fragment: its transform specs joined by '+'. */
public final class FragmentEncoder {
  private FragmentEncoder() {}

  public static String encode(List<String> transforms) {
    StringBuilder fragment = new StringBuilder();
    for (String transform : transforms) {
      if (fragment.length() > 0) {
        fragment.append('+');
      }
      // Example: ["a b", "c+d"] gives "a%20b+c%2Bd". Uri.encode escapes a spec's own '+', so it
      // cannot be mistaken for a separator. An empty list gives "".
      fragment.append(Uri.encode(transform));
    }
    return fragment.toString();
  }
}
