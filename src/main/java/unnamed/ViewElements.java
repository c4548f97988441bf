/*
 * Builds a ViewElement from whatever ViewTags finds stored on the view.
 */
package unnamed;

import android.view.View;

/** Reads the visual element of a view from its tag (see ChoiceEngineHelper.tagView). */
public final class ViewElements {
  private ViewElements() {}

  public static ViewElement of(View view) {
    Object tag = ViewTags.tagOf(view);
    // A missing tag is null and fails instanceof, as does a tag of any other type, so both give
    // -1.
    return new ViewElement(tag instanceof TaggedId ? ((TaggedId) tag).id : -1);
  }
}
