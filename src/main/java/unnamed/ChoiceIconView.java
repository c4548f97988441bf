/*
 * Finds or creates the single icon view of a row's icon container. It scans only the container's
 * direct children and returns the first icon view it finds; otherwise it adds a new one that fills
 * the container, so repeated calls reuse the same view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The icon of a choice row, kept in the row's icon container. */
public final class ChoiceIconView extends ImageView {

  private ChoiceIconView(Context context) {
    super(context);
  }

  /** The icon view of the container, added to it on first use. */
  public static ChoiceIconView in(ViewGroup container) {
    for (int i = 0; i < container.getChildCount(); i++) {
      if (container.getChildAt(i) instanceof ChoiceIconView) {
        return (ChoiceIconView) container.getChildAt(i);
      }
    }
    ChoiceIconView view = new ChoiceIconView(container.getContext());
    container.addView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  public void setIconDrawable(Drawable drawable) {
    setImageDrawable(drawable);
  }
}
