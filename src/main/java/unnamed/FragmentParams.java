/*
 * build returns an unmodifiable copy, so later additions do not reach it. List.copyOf rejects null
 * elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the transform specs of a storage uri's fragment (none unless added). */
public final class FragmentParams {
  private final List<String> transforms = new ArrayList<>();

  public List<String> build() {
    return List.copyOf(transforms);
  }
}
