/*
 * Tracks the page's picture view and, from the first setAnimation call on, a Lottie view inserted
 * right after it in the template layout. After that, visibility calls go to the animation view
 * while the picture stays gone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.internal.TemplateLayout;

/**
 * The icon of a page: a picture, or an animation shown in its place once one is set. Visibility
 * applies to whichever of the two is in use.
 */
public final class IconHolder {
  private final TemplateLayout layout;
  private ImageView iconView;
  public LottieAnimationView animationView;

  public IconHolder(TemplateLayout layout, ImageView iconView) {
    this.layout = layout;
    this.iconView = iconView;
  }

  public ImageView getIconView() {
    return iconView;
  }

  /** Uses the given view (a page's own icon view) in place of the current one. */
  public void setIconView(ImageView view) {
    // Only the reference changes; the visibility and the animation view are left as they were.
    iconView = view;
  }

  public void setIcon(Drawable icon) {
    iconView.setImageDrawable(icon);
    // A null drawable hides the picture with GONE, so it takes no space in the layout.
    iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
  }

  public void setVisibility(int visibility) {
    if (animationView != null) {
      animationView.setVisibility(visibility);
    } else {
      iconView.setVisibility(visibility);
    }
  }

  /** Shows the animation of the raw resource in place of the picture and plays it from its start. */
  public void setAnimation(int rawRes) {
    if (animationView == null) {
      animationView = new LottieAnimationView(layout.getContext(), null);
      // Created once and placed just after the picture view; later calls reuse it.
      layout.addTemplateView(animationView, layout.indexOfChild(iconView) + 1);
    }
    iconView.setVisibility(View.GONE);
    LottieAnimationView view = animationView;
    // The picture is hidden at once, but the animation view gets its composition only when loading
    // finishes.
    LottieLoader.fromRes(layout.getContext(), rawRes, null).addListener(composition -> {
      view.h((AnimationComposition) composition);
      view.j(0f, true);
      view.e();
    });
  }
}
