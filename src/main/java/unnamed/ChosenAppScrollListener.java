/*
 * Runs once after the recycler view's next global layout and scrolls the choice screen to the
 * chosen app, but only while the fragment's button container is visible. The app index given at
 * construction is turned into an adapter position by adding the fragment's header count. That
 * position is compared with the layout manager's I() result to decide whether to scroll. The
 * listener unregisters itself at the end of the callback, whether or not it scrolled.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ChosenAppScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChoiceScreenFragment fragment;
    final int position;
    final RecyclerView recyclerView;

    public ChosenAppScrollListener(ChoiceScreenFragment fragment, int position, RecyclerView view) {
        this.fragment = fragment;
        this.position = position;
        recyclerView = view;
    }

    @Override
    public final void onGlobalLayout() {
        ChoiceScreenFragment fragment = this.fragment;
        ButtonBarContainer buttonBarContainer = (ButtonBarContainer)fragment.getLayout().j(ButtonBarContainer.class);
        View constraintIsAnchorOfL = buttonBarContainer.buttonContainer;
        // getClass() serves as a null check here: a missing button container throws a
        // NullPointerException before its visibility is read.
        constraintIsAnchorOfL.getClass();
        boolean isVisible = constraintIsAnchorOfL.getVisibility() == View.VISIBLE;
        ChoiceScreenFragment.LOG.logDebug("The button container is visible: " + isVisible);
        if (isVisible) {
            int index = position;
            Logger2 log = ChoiceScreenFragment.LOG;
            int headerCount = fragment.getHeaderCount();
            log.logDebug(MessageFormats.withValues(headerCount, index,
                    "Calculates the position of the chosen app by index: ", " + countOfHeaderView: "));
            // Headers sit before the apps in the adapter, so index 2 with one header view becomes
            // adapter position 3.
            index += headerCount;
            RecyclerLayoutManager layoutManager = fragment.getLayout().G().l;
            layoutManager.getClass();
            int visibleIndex = ((LinearLayoutManager) layoutManager).I();
            log.logDebug(MessageFormats.withValues(visibleIndex, index,
                    "The position of chosen app: ", ", the last visible item position: "));
            // When the adapter position is below I(), nothing is scrolled.
            if (index >= visibleIndex) {
                fragment.scrollToPosition(index);
            }
        }
        // Removal comes after the work, so the check runs on the first layout only; without it
        // every later layout pass would scroll the list again.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
