/*
 * Shows the browser choices held by the AppChoicesManager singleton as radio items and records the
 * user's pick. onCreate picks the header text and icon from PreloadChoiceHelper checks. It then
 * adds each AppChoice to the adapter with this activity as its listener, marking preselection and
 * restoring a stored pick. onItemChecked stores the chosen package, reports its position through
 * onChoiceSelected and finishes the flow.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;
import com.google.android.apps.setupwizard.searchselector.items.RadioItem;
import com.google.android.apps.setupwizard.searchselector.play.AppChoice;

import unnamed.AppChoiceResult;
import unnamed.BaseBrowserProviderActivity;
import unnamed.ChoiceDelegate;
import unnamed.Checks;
import unnamed.Logger2;
import unnamed.IconHolder;
import unnamed.ListItem;
import unnamed.ChoiceIterator;
import unnamed.NavigationHelper;
import unnamed.AppChoicesManager;
import unnamed.OnboardingHelper;
import unnamed.PreloadChoiceHelper;
import unnamed.RadioItemListener;
import unnamed.SearchSelectorPrefs;
import unnamed.WizardUtils;

/** Activity for choosing a browser. */
public final class ChooseBrowserProviderActivity extends BaseBrowserProviderActivity
    implements RadioItemListener {

  private final Logger2 logger = new Logger2(ChooseBrowserProviderActivity.class);
  public ChoiceDelegate semanticLogger;

  @Override
  protected boolean hasSavedSelection() {
    // An empty stored package counts the same as none.
    return !TextUtils.isEmpty(SearchSelectorPrefs.getSelectedBrowserPackage(this));
  }

  @Override
  public void onItemChecked(RadioItem radioItem, boolean isChecked) {
    // Only a check acts; an uncheck event changes nothing, not even the button.
    if (isChecked) {
      // Only the item equal to radioItem ends checked and every other AppChoice is cleared; items
      // of other types are skipped but still advance the position i.
      for (int i = 0, count = getItemList().size(); i < count; i++) {
        ListItem listItem = getItemList().get(i);
        if (listItem instanceof AppChoice) {
          AppChoice appChoice = (AppChoice) listItem;
          appChoice.setChecked(Checks.equal(listItem, radioItem));
          // For the picked item, event type 2 is logged with its package and position, and the
          // package is stored. Position i goes to onChoiceSelected, then the flow finishes with 0;
          // picking the third list entry reports i = 2.
          if (appChoice.checked) {
            semanticLogger.logSearchEvent(2, appChoice.getPackageName(), false, i);
            SearchSelectorPrefs.getPrefs(this)
                .edit()
                .putString("selected_browser_package_name", appChoice.getPackageName())
                .apply();
            onChoiceSelected(i);
            NavigationHelper.finishFlow(this, 0);
          }
        }
      }
      // Runs after the loop, so the button is enabled even if no item matched radioItem.
      if (!getPrimaryButton().enabled) {
        logger.logVerbose("Enable browser primary button");
        getPrimaryButton().setEnabled(true);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getLayout()
        .v(
            (PreloadChoiceHelper.isSearchSelectorEnabled(this))
                ? 2131820599
                : 2131820598);

    // A required choice wins over an already set browser; only the latter hides the icon.
    if (isBrowserChoiceRequired()) {
      getLayout().u(2131820596);
      getLayout().w(getDrawable(2131230919));
    } else if (isBrowserAlreadySet()) {
      getLayout().u(2131820600);
      getLayout().j(IconHolder.class).setVisibility(View.GONE);
    } else {
      showDefaultLayout();
    }

    // Comes after the header branch, so with deferred setup available the icon is shown again even
    // where it was hidden above.
    if (PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
      if (WizardUtils.isAnimatedIconEnabled(this)) {
        getLayout().j(IconHolder.class).setAnimation(2131755009);
      } else {
        getLayout().w(getDrawable(2131230920));
      }
      getLayout().j(IconHolder.class).setVisibility(View.VISIBLE);
    }

    AppChoicesManager manager = AppChoicesManager.appChoiceFactory.getSingleton();
    AppChoiceResult result = manager.browserResult;
    // With no browser result nothing is added and the description stays unset.
    if (result != null) {
      String defaultSelectedPackage = null;
      if (PreloadChoiceHelper.isDeferredEligible(this)) {
        defaultSelectedPackage = PreloadChoiceHelper.getDefaultBrowserPackage(this);
      }
      ChoiceIterator choiceIterator = result.appProviderChoices.listIterator();
      while (choiceIterator.hasNext()) {
        AppChoice appChoice = (AppChoice) choiceIterator.next();
        // Preselection needs deferred eligibility and a default browser package equal to the
        // item's.
        appChoice.preselected =
            defaultSelectedPackage != null
                && Checks.equal(defaultSelectedPackage, appChoice.getPackageName());
        // Hidden only on a fresh start; a restored instance keeps its visibility.
        if (PreloadChoiceHelper.shouldShowDefaultAppPage(this) && savedInstanceState == null) {
          appChoice.setVisible(false);
        }
        appChoice.listener = this::onItemChecked;
        // If there is a selected package already, and it matches the current chosen app, check it.
        String checkedBrowser = SearchSelectorPrefs.getSelectedBrowserPackage(this);
        // The stored package is read again for each item.
        if (!TextUtils.isEmpty(checkedBrowser)
            && appChoice.getPackageName().equals(checkedBrowser)) {
          appChoice.setChecked(true);
        }

        getAdapter().addItem(appChoice);
      }
      setDescription(2131820597);
    }

    // The primary action button is enabled only if a browser has already been chosen.
    if (!PreloadChoiceHelper.shouldShowDefaultAppPage(this)) {
      // Skipped while the default app page is shown, leaving the button untouched here.
      getPrimaryButton()
          .setEnabled(manager.getBrowserChoice() != null);
    }

    logPageLoad(208797);
  }

}
