/*
 * Stores a tag where ViewTags.tagOf reads it back.
 */
package unnamed;

import android.view.View;

/** Attaches visual-element tags to views. */
public final class ViewTagger {
  public final void attach(View view, Object tag) {
    view.setTag(ViewTags.KEY, tag);
  }
}
