/*
 * Shows search engine choices as radio items and records the pick, along two paths chosen by the
 * enableBrowserSelector flag. With the flag on, items are AppChoice entries from the
 * AppChoicesManager singleton that may be preselected or restored from SearchSelectorPrefs. A pick
 * on this path is logged, stored and ends the page through setFinishedState. With the flag off,
 * items are SearchProviderChoice entries from SearchProviderRepository, and a pick is stored only
 * while the default app page is shown.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import android.view.View;
import com.google.android.apps.setupwizard.searchselector.items.RadioItem;
import com.google.android.apps.setupwizard.searchselector.play.AppChoice;
import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;

import java.util.List;

import unnamed.BaseSearchProviderActivity;
import unnamed.ChoiceDelegate;
import unnamed.ChoiceList;
import unnamed.Checks;
import unnamed.DeviceTypeHelper;
import unnamed.Logger2;
import unnamed.IconHolder;
import unnamed.ListItem;
import unnamed.AppChoicesManager;
import unnamed.PreloadChoiceHelper;
import unnamed.RadioItemListener;
import unnamed.SearchProviderRepository;
import unnamed.SearchSelectorFlags;
import unnamed.SearchSelectorPrefs;
import unnamed.SearchSessionManager;
import unnamed.WizardUtils;

/** Activity for choosing a search engine. */
public class ChooseSearchProviderActivity extends BaseSearchProviderActivity
    implements RadioItemListener {

  public static final int NO_FLAGS = 0;
  private static final Logger2 LOGGER = new Logger2(ChooseSearchProviderActivity.class);
  public ChoiceDelegate semanticLogger;

  @Override
  public final boolean hasSavedSelection() {
    // True when a non-empty search engine package is stored.
    return !TextUtils.isEmpty(SearchSelectorPrefs.getSelectedSearchEnginePackage(this));
  }

  @Override
  public final void onItemChecked(RadioItem radioItem, boolean isChecked) {
    // Only a check acts; unchecks are ignored.
    if (isChecked) {
      for (int i = 0; i < itemList.size(); i++) {
        ListItem listItem = itemList.get(i);
        // The flag is read on every iteration and picks which item type is handled; items of the
        // other type are skipped but still advance i.
        if ((Boolean) SearchSelectorFlags.enableBrowserSelector.get()) {
          if (listItem instanceof AppChoice) {
            AppChoice appChoice = (AppChoice) listItem;
            // Reference equality: only the very object passed in ends checked.
            appChoice.setChecked(listItem == radioItem);
            // For the picked item, event type 4 is logged with package and position, and the
            // package is stored. Position i is reported, then the page is marked finished with 0
            // and true.
            if (appChoice.checked) {
              semanticLogger.logSearchEvent(4, appChoice.getPackageName(), false, i);
              SearchSelectorPrefs.setSelectedSearchEnginePackage(this, appChoice.getPackageName());
              onChoiceSelected(i);
              setFinishedState(0, true);
            }
          }
        } else {
          if (listItem instanceof SearchProviderChoice) {
            SearchProviderChoice searchProviderChoice = (SearchProviderChoice) listItem;
            searchProviderChoice.setChecked(listItem == radioItem);
            // On this path the pick is persisted only while the default app page is shown;
            // otherwise only the checked state changes.
            if (PreloadChoiceHelper.shouldShowDefaultAppPage(this)) {
              if (searchProviderChoice.checked) {
                SearchSelectorPrefs.setSelectedSearchEnginePackage(
                    this, searchProviderChoice.getPackageName());
              }
            }
          }
        }
      }
      // Enabled after any check, whichever path ran and even if no item matched.
      if (!primaryButton.enabled) {
        LOGGER.logVerbose("Enable search engine primary button");
        primaryButton.setEnabled(true);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Desktop takes precedence; elsewhere the text depends first on the search selector being
    // enabled, then on the flag.
    if (DeviceTypeHelper.isDesktop(this)) {
      layout.v(2131820604);
    } else {
      int resId;
      if (PreloadChoiceHelper.isSearchSelectorEnabled(this)) {
        resId = 2131820610;
      } else if ((Boolean) SearchSelectorFlags.enableBrowserSelector.get()) {
        resId = 2131820608;
      } else {
        resId = 2131820609;
      }
      layout.v(resId);
    }

    // Header order: desktop, then a required choice with text chosen by the flag, then an already
    // set browser, which hides the icon, else the default layout.
    if (DeviceTypeHelper.isDesktop(this)) {
      layout.u(2131820603);
      layout.w(getDrawable(2131230955));
    } else if (isBrowserChoiceRequired()) {
      layout.u(
          (Boolean) SearchSelectorFlags.enableBrowserSelector.get()
              ? 2131820605
              : 2131820607);
      layout.w(getDrawable(2131230955));
    } else if (isBrowserAlreadySet()) {
      layout.u(2131820600);
      layout.j(IconHolder.class).setVisibility(View.GONE);
    } else {
      showDefaultLayout();
    }

    // Comes after the header branch, so with deferred setup available the icon is made visible
    // again even when hidden above.
    if (PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
      if (WizardUtils.isAnimatedIconEnabled(this)) {
        layout.j(IconHolder.class).setAnimation(2131755008);
      } else {
        layout.w(getDrawable(2131230956));
      }
      layout.j(IconHolder.class).setVisibility(View.VISIBLE);
    }

    // Runs whatever the flag is, and only on a fresh start; a restored instance keeps its
    // visibility.
    if (PreloadChoiceHelper.shouldShowDefaultAppPage(this) && savedInstanceState == null) {
      AppChoicesManager.appChoiceFactory.getSingleton()
          .searchEngineResult
          .appProviderChoices
          .forEach(appChoice -> ((AppChoice) appChoice).setVisible(false));
    }
    // checkedBrowser is the package to preselect and stays null unless deferred eligible and a
    // case below sets it.
    String checkedBrowser = null;
    if (PreloadChoiceHelper.isDeferredEligible(this)) {
      Intent intent = getIntent();
      SearchSessionManager sessionManager = this.sessionManager;

      // With no selected domain the default engine package is null.
      String defaultEnginePackage =
          sessionManager.selectedDomain == null
              ? null
              : (String) sessionManager.packageByDomain.get(sessionManager.selectedDomain);

      boolean qsbInstalled = true;
      // Installation is probed by asking PackageManager for the package; NameNotFoundException
      // means it is absent.
      try {
        getPackageManager().getPackageInfo("com.google.android.googlequicksearchbox", 0);
      } catch (PackageManager.NameNotFoundException e) {
        qsbInstalled = false;
      }
      // Outside the setup flow, the QSB search engine is preselected only when it matches
      // the default search engine in Chrome.
      if (!qsbInstalled) {
        PreloadChoiceHelper.logger.logDebug("AGSA is not Installed");
      } else if (WizardUtils.isSetupFlow(intent)) {
        checkedBrowser = "com.google.android.googlequicksearchbox";
      } else {
        PreloadChoiceHelper.logger.logDebug(
            "Default Search Engine In Chrome: " + defaultEnginePackage);
        String qsbEngine =
            Settings.Secure.getString(getContentResolver(), "selected_search_engine");
        // An unset secure setting counts as the QSB package. With the setting null and a default
        // engine equal to the QSB package, that package is preselected. With any other default
        // engine nothing is.
        if (qsbEngine == null) {
          qsbEngine = "com.google.android.googlequicksearchbox";
        }
        PreloadChoiceHelper.logger.logDebug("Default Search Engine In QSB: " + qsbEngine);
        if (Checks.equal(qsbEngine, defaultEnginePackage)) {
          checkedBrowser = qsbEngine;
        }
      }
    }
    if ((Boolean) SearchSelectorFlags.enableBrowserSelector.get()) {
      List appChoices =
          AppChoicesManager.appChoiceFactory.getSingleton().searchEngineResult.appProviderChoices;
      // The loop bound is read once from the ChoiceList size field.
      for (int i = 0, len = ((ChoiceList) appChoices).size; i < len; i++) {
        AppChoice appChoice = (AppChoice) appChoices.get(i);
        // A null checkedBrowser leaves every item unpreselected.
        appChoice.preselected =
            checkedBrowser != null && checkedBrowser.equals(appChoice.getPackageName());
        appChoice.listener = this;
        // If there is a selected package already, and it matches the current chosen app, check it.
        String selectedPackage = SearchSelectorPrefs.getSelectedSearchEnginePackage(this);
        // Restores an earlier pick by checking the item whose package matches the stored one.
        if (!TextUtils.isEmpty(selectedPackage)
            && appChoice.getPackageName().equals(selectedPackage)) {
          appChoice.setChecked(true);
        }
        adapter.addItem(appChoice);
      }
    } else {

      // Without the flag, provider items only get a listener and are added; no preselection or
      // stored pick is applied.
      List providerChoiceList =
          SearchProviderRepository.getInstance(this).providerResult.searchProviderChoices;
      for (int i = 0, listSize = ((ChoiceList) providerChoiceList).size; i < listSize; i++) {
        RadioItem item = (SearchProviderChoice) providerChoiceList.get(i);
        item.listener = this;
        adapter.addItem(item);
      }
    }
    // Set on both paths.
    setDescription(2131820606);
    // The primary action button is enabled only if a search engine has already been chosen.
    if ((Boolean) SearchSelectorFlags.enableBrowserSelector.get()
        && !PreloadChoiceHelper.shouldShowDefaultAppPage(this)) {
      // Only with the flag on and no default app page; otherwise the button keeps its earlier
      // state.
      primaryButton.setEnabled(
          AppChoicesManager.appChoiceFactory.getSingleton().getSearchEngineChoice() != null);
    }
    logPageLoad(208798);
  }
}
