/*
 * Smooth-scrolls the recycler toward a target position in steps whose pixel size and duration come
 * from the scrollSpeed and equalDivisionsOfScrollingItem flags. calculateSpeedPerPixel sets the
 * pace from the scrollSpeed flag and the screen density. onSeekTargetStep either stops the scroll
 * or asks updateInterimTargetAction for the next step. Each step covers one child's height plus
 * the button container's height, divided into equal parts.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.setupdesign.GlifRecyclerLayout;

public final class InterimTargetSmoothScroller extends PositionSmoothScroller {
    private final  GlifRecyclerLayout layout;

    public InterimTargetSmoothScroller (GlifRecyclerLayout layout, int targetPosition) {
        // The base scroller takes its context from the layout's G() result, so the layout must
        // already hold that value when this is constructed.
        super(layout.G().getContext());

        this.layout = layout;
        // targetPosition is an inherited field, set here so that onSeekTargetStep can compare
        // against it.
        this.targetPosition = targetPosition;
    }
    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // The flag value is divided by the display density, for example scrollSpeed 100 at
        // densityDpi 400 gives 0.25 per pixel.
        return (float) ((Number) SearchSelectorFlags.scrollSpeed.get()).doubleValue() / (float) displayMetrics.densityDpi;
    }

    @Override
    public final void onSeekTargetStep(int i, int i2, RecyclerState recyclerState, ScrollAction scrollAction) {
        recyclerState.getClass();
        // With no children there is nothing to measure, so scrolling stops at once.
        if (this.getChildCount() != 0) {
            RecyclerLayoutManager manager = this.layoutManager;
            manager.getClass();
            // Scrolling ends as soon as H() reaches or passes the target position; otherwise
            // another interim step is queued.
            if (((LinearLayoutManager)manager).H() >= this.targetPosition) {
                this.stop();
            } else {
                this.updateInterimTargetAction(scrollAction);
            }
        } else {
            this.stop();
        }
    }

    @Override
    protected final void updateInterimTargetAction(final ScrollAction scrollAction) {
        RecyclerLayoutManager manager = this.layoutManager;
        manager.getClass();
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        manager.getClass();
        int last = layoutManager.H();
        // When H() reports -1, the I() position is used instead to pick the child to measure.
        if (last == -1) {
            last = layoutManager.I();
        }

        View view = layoutManager.O(last);
        // If no view exists at that position, scrollAction is left unchanged for this step.
        if (view == null) {
            return;
        }

        int buttonContainerHeight = ((ButtonBarContainer)layout.j(ButtonBarContainer.class)).buttonContainer.getHeight();
        int visibleViewHeight = view.getHeight();
        FlagValue equalDivisions = SearchSelectorFlags.equalDivisionsOfScrollingItem;
        Object equalDivisionObj = equalDivisions.get();
        equalDivisionObj.getClass();
        // Example: a 120 px item plus an 80 px button container over 3 divisions gives ceil(66.67)
        // = 67 pixels per step. A division flag of 0 makes the double quotient infinite, and the
        // int cast then saturates at Integer.MAX_VALUE.
        int verticalScrollPixels = (int)Math.ceil((visibleViewHeight + buttonContainerHeight) / ((Number)equalDivisionObj).doubleValue());
        double scrollingTimeMillis = ((Number)SearchSelectorFlags.scrollSpeed.get()).doubleValue();
        Object equalDivisionObj2 = equalDivisions.get();
        equalDivisionObj2.getClass();
        // The duration is split the same way, so scrollSpeed 250 over 3 divisions gives
        // ceil(83.33) = 84 ms.
        int milliseconds = (int) Math.ceil(scrollingTimeMillis / ((Number)equalDivisionObj2).doubleValue());
        Logger2 log = ChoiceScreenFragment.LOG;
        String logMessage = "When moving to the interim target - the height of button bar: " + buttonContainerHeight +
                " + visible item: " + visibleViewHeight +" / equalDivisions: " + equalDivisions.get() + " = pixels to scroll vertically: " +
                verticalScrollPixels + ".";
        log.logDebug(logMessage);
        // The step is purely vertical (dx 0) and reuses the scroller's own interpolator.
        scrollAction.update(0, verticalScrollPixels, milliseconds, this.interpolator);
    }
}
