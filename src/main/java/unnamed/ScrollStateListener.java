/*
 * Updates the choice screen's button bar whenever its scroll state callback fires: the click
 * action, label, enabled state and container visibility. The outcome depends on the fragment's
 * userScrolledToEnd field, the boolean argument and whether deferred setup is available. The label
 * text and default enabled state are fixed at construction.
 */
package unnamed;

public final class ScrollStateListener implements ScrollStateCallback {
    public final  ChoiceScreenFragment fragment;
    public final  String text;
    public final  boolean enableButton;

    public ScrollStateListener(ChoiceScreenFragment fragment, String text, boolean enableButton) {
        this.fragment = fragment;
        this.text = text;
        this.enableButton = enableButton;
    }

    @Override
    public final void onScrollStateChanged(boolean finishedOrUnscrollable) {
        ChoiceScreenFragment fragment = this.fragment;
        // Once the end has been reached, the click action becomes an ActionDispatcher of kind 4,
        // and the button is enabled only when the fragment is ready to proceed.
        if (fragment.userScrolledToEnd) {
            fragment.getButtonBar().clickAction = new ActionDispatcher(fragment, 4, null);
            fragment.getButtonBar().setButtonEnabled(fragment.isReadyToProceed());
        } else {
            if (finishedOrUnscrollable) {
                if (PreloadChoiceHelper.isDeferredSetupAvailable(fragment)) {
                    fragment.showNextButton();
                } else {
                    fragment.getButtonBar().setButtonText(this.text);
                }
            } else {
                // A false argument marks the end as reached, so every later callback takes the
                // first branch.
                fragment.userScrolledToEnd = true;
                if (PreloadChoiceHelper.isDeferredSetupAvailable(fragment)) {
                    fragment.showScrollButton();
                } else {
                    fragment.getButtonBar().setButtonText(fragment.getString(2131820602));
                }
                // If no position has been set yet, the list scrolls to the scroll metrics offset
                // plus the header count.
                if (!fragment.isPositionSet()) {
                    fragment.scrollToPosition(fragment.getScrollMetrics().getOffset() + fragment.getHeaderCount());
                }
            }

            boolean enableButton = this.enableButton;
            fragment.getButtonBar().setButtonEnabled(enableButton);
            // The default enabled state is applied first and then forced off when the argument is
            // false and the fragment is not ready.
            if (!finishedOrUnscrollable && !fragment.isReadyToProceed()) {
                fragment.getButtonBar().setButtonEnabled(false);
            }
        }

        // The value 8 is View.GONE and 0 is View.VISIBLE. The container is hidden only when the
        // argument is true and it has never been visible; for example false always shows it.
        ChoiceScreenFragment.setButtonContainerVisibility(fragment, (!fragment.buttonContainerVisible && finishedOrUnscrollable) ? 8 : 0);
    }
}
