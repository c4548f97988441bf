/*
 * Holds only the animation mode chosen by its controller; all layout behaviour comes from
 * FrameLayout.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar view a GestureInsetController shows; animationMode 1 fades it in, others slide it up. */
public final class InsetView extends FrameLayout {
  public int animationMode;

  public InsetView(Context context) {
    super(context);
  }
}
