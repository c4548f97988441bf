/*
 * A FrameLayout that adds one child frame at construction and registers a PreDrawAction that
 * places that frame against anchor before each draw. mirror reads the layout direction once, on
 * first use, so a later change of direction is not seen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A layer that places a square frame next to an anchor view, 30 degrees off its centre line (to
 * the other side when mirrored, as in right-to-left layouts), on each pre-draw (PreDrawAction).
 */
public final class SetupAnchorView extends FrameLayout {
  public static final LogHelper LOG = new LogHelper("SetupAnchorView");
  public View anchor;
  public final FrameLayout frame;
  public SkipLayoutCallback callback;
  public final Lazy<Boolean> mirror = LazyKt.lazy(() -> getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);

  public SetupAnchorView(Context context) {
    super(context);
    frame = new FrameLayout(context);
    addView(frame);
    getViewTreeObserver().addOnPreDrawListener(new PreDrawAction(this, 4));
  }

  public View getAnchorView() {
    return anchor;
  }
}
