/*
 * Builds a choice page in onCreate: the layout, a description row placed first in the list
 * container, the adapter over itemList, and a primary button whose press either reveals hidden
 * items or ends the screen with OK. When the flags ask for the default-app page, forceScroll
 * rewires the footer button so the user has to scroll through the list before going on. Row
 * positions in the container count the description rows before the items, and getHeaderCount
 * derives how many there are.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.apps.setupwizard.searchselector.items.RadioItem;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the choice screens: a setup page (header, state description, icon) over the list of
 * choices, with the list's own description above it, and a primary "Next" button that ends the
 * screen with OK. Subclasses set the header and fill the list in onCreate.
 */
public abstract class ChoiceScreenFragment extends SetupActivity {
  public static final Logger2 LOG = new Logger2(ChoiceScreenFragment.class);

  public GlifRecyclerLayout layout;
  public final List<ListItem> itemList = new ArrayList<>();
  public ItemListAdapter adapter;
  public FooterButton primaryButton;
  private TextView listDescription;
  private ScrollView scrollView;
  private LinearLayout listView;
  private ChoiceButtonBar buttonBar;
  /**
   * Set only by step 0 of setFinishedState.
   */
  private boolean readyToProceed;
  /** The list was scrolled to its end (or cannot scroll). */
  public boolean userScrolledToEnd;
  /** The button container has been shown. */
  public boolean buttonContainerVisible;
  /** The list was scrolled to a row. */
  private boolean positionSet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new GlifRecyclerLayout(this, null);
    layout.setId(R.id.sud_layout);
    scrollView = layout.G();
    // The page's list rows: the list description is its header row, the items follow it.
    listView = (LinearLayout) scrollView.getChildAt(0);
    // Added before any item so that it is row 0; getHeaderCount relies on description rows coming
    // before the items.
    listDescription = new TextView(this);
    listView.addView(listDescription);
    setContentView(layout);
    adapter = new ItemListAdapter(itemList, listView);
    FooterButtonBuilder builder = new FooterButtonBuilder(this);
    builder.setText(R.string.force_scroll_next_button_label);
    // On the default-app page the choices start hidden: the first press shows them; once they show, the
    // force-scroll state drives the button, and the press at the list's end leaves with the checked choice.
    builder.listener = view -> {
      // Only Item instances are revealed; a hidden list item of another type stays hidden and does
      // not stop the screen from finishing.
      boolean revealed = false;
      for (ListItem item : itemList) {
        if (!item.isVisible() && item instanceof Item) {
          ((Item) item).setVisible(true);
          revealed = true;
        }
      }
      if (revealed) {
        // Revealing leads into the force-scroll setup instead of finishing, so the first press
        // never ends the screen when something was hidden.
        forceScroll();
      } else {
        setResult(RESULT_OK);
        finish();
      }
    };
    builder.buttonType = 5;
    builder.theme = R.style.SuwGlifButton_Primary_Light;
    primaryButton = builder.build();
    layout.j(FooterBarMixin.class).setPrimaryButton(primaryButton);
    // The footer shows from the start, so the force-scroll listeners keep it (and its "More") in view.
    setButtonContainerVisibility(this, View.VISIBLE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // allMatch is true on an empty list, so a screen with no items also sets up force scrolling.
    if (itemList.stream().allMatch(ListItem::isVisible)) {
      forceScroll();
    }
  }

  /**
   * Where the flags ask for the default-app page, the button makes the user go through the choices: it reads
   * "More" and scrolls the list while the list can scroll further, then "Next", enabled once a choice is checked.
   */
  private void forceScroll() {
    // Without the default-app page none of the listeners below are attached, and the button keeps
    // its onCreate behaviour.
    if (!PreloadChoiceHelper.shouldShowDefaultAppPage(this)) {
      return;
    }
    RecyclerView list = layout.G();
    list.getViewTreeObserver().addOnGlobalLayoutListener(
        new ScrollableCheckListener(list, this, PreloadChoiceHelper.isDeferredSetupAvailable(this)));
    ScrollStateCallback scrollState =
        new ScrollStateListener(this, getString(R.string.force_scroll_more_button_label), true);
    // After each scroll, reports whether the list can still move down; canScrollVertically(1)
    // turns false at the end.
    list.setOnScrollChangeListener((view, x, y, oldX, oldY) -> scrollState.onScrollStateChanged(list.canScrollVertically(1)));
    getButtonBar().clickAction = view -> {
      // At the end, the press runs the primary button's own listener, which reveals or finishes;
      // before that, it starts a smooth scroller aimed at the container's last row.
      if (userScrolledToEnd) {
        primaryButton.listener.onClick(view);
      } else {
        // The target is the container's last child, so header rows are counted: with one
        // description row and three items, that is row 3.
        new InterimTargetSmoothScroller(layout, listView.getChildCount() - 1).start(list.l);
      }
    };
    for (int i = 0; i < itemList.size(); i++) {
      // The indexes here are item indexes, not row indexes; each checked radio item gets its own
      // listener.
      if (itemList.get(i) instanceof RadioItem && ((RadioItem) itemList.get(i)).checked) {
        list.getViewTreeObserver().addOnGlobalLayoutListener(new ChosenAppScrollListener(this, i, list));
      }
    }
  }

  /** The choice screens register no result launchers. */
  @Override
  protected final void registerLaunchers() {
    LOG.logVerbose("No launchers for " + getClass().getSimpleName());
  }

  public final GlifRecyclerLayout getLayout() {
    return layout;
  }

  public final List<ListItem> getItemList() {
    return itemList;
  }

  public final ItemListAdapter getAdapter() {
    return adapter;
  }

  public final FooterButton getPrimaryButton() {
    return primaryButton;
  }

  /** Whether a choice of this screen was saved before. */
  protected abstract boolean hasSavedSelection();

  /** A blocking launch (entry points 1 to 4) requires a choice before going on. */
  protected final boolean isBrowserChoiceRequired() {
    int entryPoint = AppChoicesManager.appChoiceFactory.getSingleton().entryPoint;
    // Both bounds are inclusive: entry point 1 or 4 requires a choice, while 0 or 5 does not.
    return entryPoint >= 1 && entryPoint <= 4;
  }

  /** The default was set before: a choice of this screen is saved. */
  protected final boolean isBrowserAlreadySet() {
    return hasSavedSelection();
  }

  /** The page without a state message: no icon. */
  protected final void showDefaultLayout() {
    layout.j(IconHolder.class).setVisibility(View.GONE);
  }

  /** Sets the description shown above the list. */
  protected final void setDescription(int resId) {
    listDescription.setText(resId);
  }

  /** Tags the page with its visual element, when those are enabled. */
  protected final void logPageLoad(int elementId) {
    if (VisualElementFlags.isEnabled()) {
      layout.g(getSetupMetrics().create(elementId));
    }
  }

  /** Marks a step of the screen finished; once its selection step (0) is, the screen can go on. */
  public final void setFinishedState(int step, boolean finished) {
    LOG.logDebug("Step " + step + " finished: " + finished);
    // Other steps are only logged; they change neither the flag nor the button.
    if (step == 0) {
      readyToProceed = finished;
      // The button's enabled state follows the same value, so marking step 0 unfinished disables
      // it again.
      primaryButton.setEnabled(finished);
    }
  }

  /** The selection step is finished, or a choice was saved before: the screen can go on. */
  public final boolean isReadyToProceed() {
    // A saved selection lets the screen proceed even while step 0 is unfinished.
    return readyToProceed || hasSavedSelection();
  }

  /** The footer button as the scroll listeners drive it. */
  public final ChoiceButtonBar getButtonBar() {
    if (buttonBar == null) {
      // Built once from primaryButton as it stands at the first call, so the first call has to
      // come after onCreate has set the button.
      buttonBar = new ChoiceButtonBar(primaryButton);
    }
    return buttonBar;
  }

  /** Brings the chosen row into view. */
  protected final void onChoiceSelected(int position) {
    // Adds the header rows: item 2 behind one description row is row 3.
    scrollToPosition(position + getHeaderCount());
  }

  /** Scrolls the list so the row at the position (header rows counted) shows. */
  public final void scrollToPosition(int position) {
    View row = listView.getChildAt(position);
    // A position with no row leaves positionSet unchanged and does not scroll.
    if (row != null) {
      positionSet = true;
      // Posting defers the scroll until after the current layout pass, when the row's top has its
      // laid-out value; the target is the row's offset inside the scroll view.
      scrollView.post(() -> scrollView.scrollTo(0, listView.getTop() + row.getTop()));
    }
  }

  /** The list was already scrolled to a row. */
  public final boolean isPositionSet() {
    return positionSet;
  }

  /** The rows above the items (the list description). */
  public final int getHeaderCount() {
    // Assumes each item fills exactly one row: four rows for three items give one header.
    return listView.getChildCount() - itemList.size();
  }

  /** Where the list stands now: the first item at least partly in view. */
  public final ScrollMetrics getScrollMetrics() {
    int top = scrollView.getScrollY();
    int headers = getHeaderCount();
    for (int i = headers; i < listView.getChildCount(); i++) {
      // A row counts as in view once its bottom lies below the scroll offset: with the container
      // at top 0, scrollY 500 and item bottoms at 300 and 700, item 1 is returned.
      if (listView.getTop() + listView.getChildAt(i).getBottom() > top) {
        return new ScrollMetrics(i - headers);
      }
    }
    return new ScrollMetrics(0);
  }

  /** The button while the list is not yet scrolled to its end (deferred-setup form): "More". */
  public final void showNextButton() {
    getButtonBar().setButtonText(getString(R.string.force_scroll_more_button_label));
  }

  /** The button once the list is scrolled to its end (deferred-setup form): "Next". */
  public final void showScrollButton() {
    getButtonBar().setButtonText(getString(R.string.force_scroll_next_button_label));
  }

  /** Shows (0) or hides (8) the footer's button container; once shown, that is remembered. */
  public static void setButtonContainerVisibility(ChoiceScreenFragment fragment, int visibility) {
    fragment.layout.j(ButtonBarContainer.class).buttonContainer.setVisibility(visibility);
    // Hiding never clears buttonContainerVisible, so it records that the container was shown at
    // some point.
    if (visibility == View.VISIBLE) {
      fragment.buttonContainerVisible = true;
    }
  }
}
