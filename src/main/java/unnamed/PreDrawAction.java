/*
 * A single pre-draw listener that runs one of five behaviours, chosen by kind, against a target of
 * the matching type. Kind 0 slides a linear layout in from below. Kind 1 calls c(0) on a
 * coordinator layout. Kind 2 keeps a button container hidden. Kind 3 warns about non-vector header
 * icons. Any other kind places a frame on an arc beside an anchor view and animates its arc
 * background. Returning false cancels the pending draw; the code does this right after it changes
 * visibility or size, so the frame is drawn only after the new layout. Some branches unregister
 * the listener, and the others run before every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    final private int kind;
    final Object target;

    public PreDrawAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0: {
                Object animatedTarget = target;
                LinearLayout layout = (LinearLayout) animatedTarget;
                // The listener is removed first, so the slide-in starts only once.
                layout.getViewTreeObserver().removeOnPreDrawListener(this);
                // The layout is pushed down by its own height before its first frame is drawn, so
                // it begins out of view when the animator starts.
                layout.setTranslationY(layout.getHeight());
                SlideInAnimator slide = new SlideInAnimator(animatedTarget, (android.util.Property) SlideInAnimator.DEFAULT_CONFIG, (char[]) null);
                SlideSettings settings = SetupUtils.createSlideSettings(layout.getContext(), 2130969489, 2131886495);
                settings.setTranslation(0.0f);
                slide.settings = settings;
                slide.start();
                return true;
            }
            case 1: {
                ((CoordinatorLayout) target).c(0);
                return true;
            }
            case 2: {
                ButtonBarContainer container = (ButtonBarContainer) target;
                boolean hidden = container.buttonBarHidden;
                // While the bar is flagged hidden, the listener stays attached and forces the
                // container to GONE on whichever frame finds it visible.
                if (hidden) {
                    if (container.buttonContainer.getVisibility() != View.GONE) {
                        container.buttonContainer.setVisibility(View.GONE);
                        View root = container.buttonContainer.getRootView();
                        // Insets are re-requested from the root view when there is one, so the
                        // whole hierarchy recomputes them; the draw is then cancelled so the frame
                        // with the stale layout is not shown.
                        if (root != null) {
                            container.buttonContainer.getRootView().requestApplyInsets();
                            return false;
                        }
                        container.buttonContainer.requestApplyInsets();
                        return false;
                    }
                    // The container is already gone, so the draw goes ahead unchanged.
                    return true;
                } else {
                    // Removing a listener from a dead ViewTreeObserver throws
                    // IllegalStateException, hence the isAlive guard.
                    if (container.buttonContainer.getViewTreeObserver().isAlive()) {
                        container.buttonContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    // Clearing the field records that the container no longer has a listener
                    // registered.
                    container.pendingPreDrawListener = null;
                }
                return true;
            }
            case 3: {
                ImageView view = (ImageView) target;
                // This runs once per registration; an ImageView without a drawable produces no
                // warning.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                if (view.getDrawable() != null) {
                    boolean warn = !(view.getDrawable() instanceof VectorDrawable);
                    boolean doubleWarn = (Build.TYPE.equals("userdebug") || Build.TYPE.equals("eng"));
                    // A warning is logged only on userdebug or eng builds, and only when the
                    // drawable is neither a VectorDrawable nor a CompatVectorDrawable.
                    if (warn && !(view.getDrawable() instanceof CompatVectorDrawable) && doubleWarn) {
                        String msg = "To achieve scaling icon in SetupDesign lib, should use vector drawable icon from "
                                + view.getContext().getPackageName();
                        Log.w("HeaderAreaStyler", msg);
                    }
                }
                return true;
            }
            default: {
                SetupAnchorView setupAnchorView = (SetupAnchorView) target;
                // When the anchor is not ready, the listener stays registered so the next frame
                // tries again; the skip callback is optional.
                if (setupAnchorView.anchor == null || !setupAnchorView.getAnchorView().isAttachedToWindow()) {
                    SetupAnchorView.LOG.logPlain("Anchor view is not initialized or not attached to window, skipping layout");
                    SkipLayoutCallback skipLayoutCallback = setupAnchorView.callback;
                    if (skipLayoutCallback == null) {
                        return true;
                    } else {
                        skipLayoutCallback.onSkip();
                        return true;
                    }
                } else {
                    FrameLayout frame = setupAnchorView.frame;
                    int currentWidth = frame.getWidth();
                    int currentHeight = frame.getHeight();
                    int computeSquareSize = SizeUtils.computeSquareSize(currentWidth, currentHeight);
                    // The frame is placed only once it is already square at the computed size.
                    // Otherwise the else branch resizes it and cancels this draw, and the check
                    // repeats after the relayout.
                    if (currentWidth == computeSquareSize && currentHeight == computeSquareSize) {
                        double angle;

                        setupAnchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int[] anchorViewLocation = new int[2];
                        setupAnchorView.getAnchorView().getLocationOnScreen(anchorViewLocation);
                        int anchorViewWidth = setupAnchorView.getAnchorView().getWidth();
                        int anchorViewHeight = setupAnchorView.getAnchorView().getHeight();
                        int[] setupAnchorViewLocation = new int[2];
                        setupAnchorView.getLocationOnScreen(setupAnchorViewLocation);
                        // These give the anchor's offset inside this view, taken as the difference
                        // of the two on-screen positions.
                        int x1 = anchorViewLocation[0] - setupAnchorViewLocation[0];
                        int y1 = anchorViewLocation[1] - setupAnchorViewLocation[1];
                        float anchorViewWidthF = (float) anchorViewWidth;
                        float anchorViewHeightF = (float) anchorViewHeight;
                        float frameSizeF = (float) computeSquareSize;
                        boolean mirrored = ((Boolean) setupAnchorView.mirror.getValue()).booleanValue();
                        // The arc angle is 30 degrees, or -30 when mirrored, which flips the
                        // horizontal shift.
                        if (true != mirrored) {
                            angle = 30.0d;
                        } else {
                            angle = -30.0d;
                        }
                        float frameHalf = frameSizeF / 2.0f;
                        float anchorHalfHeight = anchorViewHeightF / 2.0f;
                        float anchorHalfWidth = anchorViewWidthF / 2.0f;
                        double angleRadians = Math.toRadians(angle);
                        float horizontalPadding = setupAnchorView.getResources().getDimension(2131166791);
                        // Example: a 200 px frame (half 100), a 40 px anchor (half 20) and 10 px
                        // padding give a radius of 70.
                        float radiusMinusInsets = (frameHalf - anchorHalfWidth) - horizontalPadding;
                        double radiusMinusInsetsDouble = (double) radiusMinusInsets;
                        float cx = (anchorHalfWidth + ((float) x1));
                        float centerX =  cx - frameHalf;
                        // Subtracting frameHalf first centres the frame on the anchor's centre. At
                        // 30 degrees a 70 px radius then moves it 35 px left (70 × sin 30°) and
                        // about 60.6 px down (70 × cos 30°).
                        float finalX = centerX - ((float) (radiusMinusInsetsDouble * Math.sin(angleRadians)));
                        frame.setX(finalX);
                        float cy = (anchorHalfHeight + ((float) y1));
                        float centerY = cy - frameHalf;
                        float finalY = centerY + ((float) (radiusMinusInsetsDouble * Math.cos(angleRadians)));
                        frame.setY(finalY);
                        // The anchor's centre, in the frame's own coordinates after the move, is
                        // handed to the drawable as its offsets.
                        float computedStartX = cx - frame.getX();
                        float computedStartY = cy - frame.getY();

                        boolean hasArcBackground;
                        ArcBackgroundDrawable arcBackgroundDrawable;
                        Drawable backgroundDrawable = frame.getBackground();
                        if (backgroundDrawable instanceof ArcBackgroundDrawable) {
                            hasArcBackground = true;
                        } else {
                            hasArcBackground = false;
                        }
                        if (hasArcBackground) {
                            arcBackgroundDrawable = (ArcBackgroundDrawable) backgroundDrawable;
                        } else {
                            arcBackgroundDrawable = null;
                        }
                        if (arcBackgroundDrawable != null) {
                            arcBackgroundDrawable.angle = angle;
                            arcBackgroundDrawable.offsetX = computedStartX;
                            arcBackgroundDrawable.offsetY = computedStartY;
                            arcBackgroundDrawable.inset = anchorHalfWidth - ((float) setupAnchorView.getAnchorView().getPaddingStart());
                            Rect bounds = arcBackgroundDrawable.getBounds();
                            bounds.getClass();
                            // Bounds are re-applied so the drawable recomputes its geometry from
                            // the new angle, offsets and inset, and then redraws.
                            arcBackgroundDrawable.applyBounds(bounds);
                            arcBackgroundDrawable.invalidateSelf();
                        }

                        boolean isArcDrawable;
                        Drawable firstDrawable = frame.getBackground();
                        if (firstDrawable instanceof ArcBackgroundDrawable) {
                            isArcDrawable = true;
                        } else {
                            isArcDrawable = false;
                        }
                        ArcBackgroundDrawable backgroundArcDrawable;
                        if (isArcDrawable) {
                            backgroundArcDrawable = (ArcBackgroundDrawable) firstDrawable;
                        } else {
                            backgroundArcDrawable = null;
                        }
                        // Without an arc background, break leaves the switch and returns true: the
                        // frame keeps its new position but nothing is animated.
                        if (backgroundArcDrawable == null) {
                            break;
                        }
                        // The frame is shown and the arc reset to zero progress, then driven from
                        // 0 to 1 over 800 ms. An OvershootInterpolator with tension 0 decelerates
                        // to 1 without overshooting.
                        frame.setAlpha(1.0f);
                        backgroundArcDrawable.setProgress(0.0f);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.setDuration(800L);
                        animator.setInterpolator(new OvershootInterpolator(0.0f));
                        animator.addUpdateListener(new ProgressUpdateListener(backgroundArcDrawable, 7));
                        animator.start();
                    } else {
                        // Setting the square size triggers a relayout, and returning false skips
                        // drawing the frame at its old size.
                        ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
                        layoutParams.width = computeSquareSize;
                        layoutParams.height = computeSquareSize;
                        frame.setLayoutParams(layoutParams);
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
