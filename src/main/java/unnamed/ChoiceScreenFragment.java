package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the choice screens: a setup page (header, state description, icon) over the list of
 * choices, with the list's own description above it, and a primary "Next" button that ends the
 * screen with OK. Subclasses set the header and fill the list in onCreate.
 */
public abstract class ChoiceScreenFragment extends SetupActivity {
  public static final Logger2 LOG = new Logger2(ChoiceScreenFragment.class);

  public GlifLayout layout;
  public final List<ListItem> itemList = new ArrayList<>();
  public ItemListAdapter adapter;
  public FooterButton primaryButton;
  private TextView listDescription;
  private ScrollView scrollView;
  private LinearLayout listView;
  private ChoiceButtonBar buttonBar;
  private boolean readyToProceed;
  /** The list was scrolled to its end (or cannot scroll). */
  public boolean userScrolledToEnd;
  /** The button container has been shown. */
  public boolean buttonContainerVisible;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new GlifLayout(this, null);
    layout.setId(R.id.sud_layout);
    scrollView = new ScrollView(this);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    listDescription = new TextView(this);
    content.addView(listDescription);
    listView = new LinearLayout(this);
    listView.setOrientation(LinearLayout.VERTICAL);
    content.addView(listView);
    scrollView.addView(content);
    layout.addView(scrollView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(layout);
    adapter = new ItemListAdapter(itemList, listView);
    FooterButtonBuilder builder = new FooterButtonBuilder(this);
    builder.setText(R.string.force_scroll_next_button_label);
    builder.listener = view -> {
      setResult(RESULT_OK);
      finish();
    };
    builder.buttonType = 5;
    builder.theme = R.style.SuwGlifButton_Primary_Light;
    primaryButton = builder.build();
    layout.j(FooterBarMixin.class).setPrimaryButton(primaryButton);
  }

  /** The choice screens register no result launchers. */
  @Override
  protected final void registerLaunchers() {
    LOG.logVerbose("No launchers for " + getClass().getSimpleName());
  }

  public final GlifLayout getLayout() {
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
    if (step == 0) {
      readyToProceed = finished;
      primaryButton.setEnabled(finished);
    }
  }

  /** The selection step is finished: the screen can go on. */
  public final boolean isReadyToProceed() {
    return readyToProceed;
  }

  /** The footer button as the scroll listeners drive it. */
  public final ChoiceButtonBar getButtonBar() {
    if (buttonBar == null) {
      buttonBar = new ChoiceButtonBar(primaryButton);
    }
    return buttonBar;
  }

  /** Brings the chosen row into view. */
  protected final void onChoiceSelected(int position) {
    scrollToPosition(position);
  }

  /** Scrolls the list so the row at the position shows. */
  public final void scrollToPosition(int position) {
    View row = listView.getChildAt(position);
    if (row != null) {
      scrollView.post(() -> scrollView.smoothScrollTo(0, listView.getTop() + row.getTop()));
    }
  }
}
