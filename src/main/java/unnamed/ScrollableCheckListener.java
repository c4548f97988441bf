/*
 * Runs once after the recycler view lays out and sets the choice screen's button label, enabled
 * state and container visibility. These depend on whether the list can still scroll down and
 * whether the user already reached its end. A list that cannot scroll is treated as already
 * scrolled to the end. canSkip picks between the fragment's next/scroll button helpers and setting
 * a plain string label.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class ScrollableCheckListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final boolean canSkip;
    final ChoiceScreenFragment fragment;
    final RecyclerView recyclerView;

    public ScrollableCheckListener (RecyclerView recyclerView, ChoiceScreenFragment fragment, boolean canSkip) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.canSkip = canSkip;
    }

    @Override
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        // Direction 1 means downward, so false means the list is at its bottom or its content fits
        // on screen.
        boolean canScroll = recyclerView.canScrollVertically(1);
        Logger2 log = ChoiceScreenFragment.LOG;
        ChoiceScreenFragment fragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append("When onResume, the user has scrolled to end: ");
        sb.append(fragment.userScrolledToEnd);
        sb.append(", the screen is scrollable: ");
        sb.append(canScroll);
        sb.append(", button container has been visible: ");
        sb.append(fragment.buttonContainerVisible);
        log.logDebug(sb.toString());
        if (!canScroll) {
            fragment.userScrolledToEnd = true;
        }

        boolean isButtonContainerVisible;
        // The end has not been reached yet, so the button stays enabled regardless of the
        // fragment's readiness.
        if (!fragment.userScrolledToEnd && canScroll) {
            if (this.canSkip) {
                fragment.showNextButton();
            } else {
                fragment.getButtonBar().setButtonText(fragment.getString(2131820601));
            }
            fragment.getButtonBar().setButtonEnabled(true);
        } else {
            if (this.canSkip) {
                fragment.showScrollButton();
            } else {
                fragment.getButtonBar().setButtonText(fragment.getString(2131820602));
            }
            // Past the end, the button's enabled state follows isReadyToProceed.
            fragment.getButtonBar().setButtonEnabled(fragment.isReadyToProceed());
        }

        // The container is shown (0, View.VISIBLE) when any of the three conditions holds,
        // otherwise it is hidden (8, View.GONE).
        isButtonContainerVisible = fragment.userScrolledToEnd || fragment.buttonContainerVisible || !canScroll;
        int VISIBILITY = isButtonContainerVisible ? 0 : 8;
        ChoiceScreenFragment.setButtonContainerVisibility(fragment, VISIBILITY);
        // Unregistering makes the check run on the first layout only.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
