/*
 * Converts lists of app choices between two forms. One is a list of Bundles under "app_choices".
 * The other is a Base64 string of a serialized AppChoiceDataList, stored under "serial_Data" in a
 * PersistableBundle: buildPersistableChoices produces it and parseChoicesBundle reads it back. The
 * class also answers flag- and preference-driven questions about the search selector, such as
 * which layout is enabled and whether the browser and search engine choices are complete.
 * getSetupCompletionState joins the two completion checks according to the stored DSE page type.
 * Those checks read Settings.Secure first, fall back to SearchSelectorPrefs, and consult the
 * AppChoicesManager singleton's results only for query type 2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PreloadChoiceHelper {
    public static final Logger2 logger = new Logger2(PreloadChoiceHelper.class);
    /**
     * An http URI with an empty scheme-specific part, so BROWSER_INTENT matches activities that
     * view plain http links rather than one site.
     */
    private static final Uri HTTP_URI = Uri.fromParts("http", "", null);
    public static final Intent BROWSER_INTENT = new Intent("android.intent.action.VIEW").setData(HTTP_URI);

    private PreloadChoiceHelper() {
    }

    /**
     * Returns a Bundle whose "app_choices" list holds one Bundle per choice, with package_name,
     * title, description_text and a nested "icon" Bundle. It returns null when the source bundle
     * is null, when the encoded string is missing or empty, or when decoding or parsing throws.
     * appType only labels log messages.
     */
    public static final Bundle parseChoicesBundle(final PersistableBundle bundle, final int appType) {
        if (bundle == null) {
            logger.logWarning("Source PersistableBundle for " + appType + " is null.");
            return null;
        }

        // Must be the same key buildPersistableChoices writes.
        final String serialBase64 = bundle.getString("serial_Data");
        // buildPersistableChoices stores a null string when it had nothing to encode, so that case
        // ends here with a null result.
        if (serialBase64 == null || serialBase64.length() == 0) {
            logger.logWarning("Base64 encoded data string for " + appType + " is null or empty.");
            return null;
        }
        final int base64Length = serialBase64.length();
        logger.logDebug("appType: " + appType + "; Base64 Encoded String length: " + base64Length);

        List<AppChoiceData> deserializedProtos;
        try {
            // NO_WRAP matches the encoding in buildPersistableChoices.
            byte[] serializedBytes = Base64.decode(serialBase64, Base64.NO_WRAP);
            // Parses the whole decoded array with no extensions. The catch blocks below separate
            // protobuf errors, Base64 errors (Base64.decode throws IllegalArgumentException on bad
            // input) and anything else, and each returns null.
            AppChoiceDataList messageList = (AppChoiceDataList) GeneratedMessageLite.parseFrom(
                    AppChoiceDataList.a,
                    serializedBytes,
                    0,
                    serializedBytes.length,
                    ExtensionRegistryLite.EMPTY
            );
            // Throws for an incompletely initialized message, and one of the catch blocks turns
            // that into a null result.
            GeneratedMessageLite.checkMessageInitialized(messageList);
            // These getClass() calls act as null checks. A null message or list throws inside the
            // try and is reported by the generic catch.
            messageList.getClass();
            deserializedProtos = messageList.b;
            deserializedProtos.getClass();
            logger.logDebug("appType: " + appType + " Deserialized List: " + deserializedProtos);
        } catch (ProtocolBufferException ex) {
            logger.logError("Error parsing Protobuf message from Base64 for " + appType, ex);
            return null;
        } catch (IllegalArgumentException ex) {
            logger.logError("Error decoding Base64 string for " + appType, ex);
            return null;
        } catch (Exception ex) {
            logger.logError("Unexpected error during deserialization for " + appType, ex);
            return null;
        }

        ArrayList<Bundle> converted = new ArrayList();
        for (AppChoiceData proto : deserializedProtos) {
            // A null element is skipped, so one bad entry does not drop the rest of the list.
            if (proto == null) {
                logger.logWarning("Skipping null AppChoiceData object during conversion.");
                continue;
            }
            Bundle protoBundle = new Bundle();
            protoBundle.putString("package_name", proto.c);
            protoBundle.putString("title", proto.e);
            protoBundle.putString("description_text", proto.f);

            // A missing icon is replaced by AppChoiceIcon.a, so every converted choice carries an
            // "icon" Bundle.
            AppChoiceIcon source = proto.d;
            if (source == null) {
                source = AppChoiceIcon.a;
            }
            source.getClass();
            Bundle iconBundle = new Bundle();
            iconBundle.putString("dark_theme_url", source.c);
            iconBundle.putString("url", source.d);
            iconBundle.putString("accessibility_text", source.e);
            protoBundle.putBundle("icon", iconBundle);

            converted.add(protoBundle);
        }

        logger.logInfo("Converted " + converted.size() + " AppChoiceData objects to Bundles.");

        final Bundle wrapperBundle = new Bundle();
        // The same key and shape that buildPersistableChoices reads from raw bundles, so the
        // result can be encoded again.
        wrapperBundle.putParcelableArrayList("app_choices", converted);
        logger.logDebug("appType: " + appType + "; Final Wrapper Bundle: " + wrapperBundle);

        return wrapperBundle;
    }

    /**
     * True only when the deferred-eligibility DMA flag is on and the stored default app choice
     * program is 6. The getClass() call rejects a null context with an exception.
     */
    public static final boolean isDeferredEligible(final Context context) {
        context.getClass();
        return DmaFlags.INSTANCE.get().deferredEligibilityEnabled()
                && SearchSelectorPrefs.getDefaultAppChoiceProgram(context) == 6;
    }

    /**
     * Chooses which condensed-layout flag decides: the "ForSania" variant when hasChoiceScreen
     * holds, the plain one otherwise.
     */
    public static final boolean isSearchSelectorEnabled(final Context context) {
        context.getClass();
        if (hasChoiceScreen(context)) {
            return (Boolean) SearchSelectorFlags.dmaCondensedLayoutForSania.get();
        }
        return (Boolean) SearchSelectorFlags.dmaCondensedLayout.get();
    }

    /**
     * Page types 0 and 1 count as incomplete, and every other value counts as complete. A stored 1
     * can also come back as 0 when getDsePageType finds the stored app version stale.
     */
    public static final boolean isDseSelectionComplete(final Context context) {
        context.getClass();
        final int pageType = SearchSelectorPrefs.getDsePageType(context);
        logger.logInfo("PageType: " + pageType);
        return pageType != 0 && pageType != 1;
    }

    /**
     * True when the selector is enabled. Otherwise a force-scroll flag decides, using the
     * DSE-choice-screen variant when hasChoiceScreen holds. hasChoiceScreen may run twice here,
     * once inside isSearchSelectorEnabled.
     */
    public static final boolean shouldShowDefaultAppPage(final Context context) {
        return isSearchSelectorEnabled(context) || ((hasChoiceScreen(context) ? ((Boolean) SearchSelectorFlags.enableForceScrollWithDseChoiceScreen.get()).booleanValue() : ((Boolean) SearchSelectorFlags.enableForceScroll.get()).booleanValue()));
    }

    /**
     * Needs both flags. The debug log names the first one that is off, and dmaIsAgassiDevice is
     * not read when the first flag is already off.
     */
    public static final boolean isInfieldNotificationEnabled() {
        if (!(Boolean) SearchSelectorFlags.dmaInfieldNotification.get()) {
            logger.logDebug("Infield notification flag is not enabled.");
            return false;
        } else if (!(Boolean) SearchSelectorFlags.dmaIsAgassiDevice.get()) {
            logger.logDebug("This device is not an Agassi device.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires both the selector to be enabled and the truncated-description flag.
     */
    public static final boolean isDeferredNotificationAllowed(final Context context) {
        context.getClass();
        return isSearchSelectorEnabled(context) && (Boolean) SearchSelectorFlags.enableTruncatedDescriptionForDma.get();
    }

    /**
     * SetupWizardUtils is asked only when the deferred-setup flag is on, and both must agree for a
     * true result.
     */
    public static final boolean isDeferredSetupAvailable(final Context context) {
        context.getClass();
        if (SetupFlags.INSTANCE.get().deferredSetupEnabled()) {
            Logger2 setupLogger = SetupLog.logger;
            if (SetupWizardUtils.isDeferredSetupAvailable(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the Bundle stored for appType in AppChoicesManager.appChoicesByType, converts each
     * choice Bundle into an AppChoiceData, wraps them in an AppChoiceDataList, serializes it and
     * Base64-encodes the bytes. It returns null only when no raw bundle exists or the API level is
     * below 33. In every other case it returns a PersistableBundle, whose "serial_Data" is null
     * when the choice list was missing or came out empty. For example, raw choices A (package and
     * title) and B (no title) encode only A.
     */
    public static final PersistableBundle buildPersistableChoices(final int appType) {
        PersistableBundle persistableBundle;
        String encodedString = null;
        AppChoicesManager.appChoiceFactory.getSingleton();

        Bundle rawResultBundle = (Bundle) AppChoicesManager.appChoicesByType.get(appType);
        if (rawResultBundle == null) {
            logger.logWarning("rawResultBundle for appType " + appType + " was null.");
            return null;
        } else {
            // The typed getParcelableArrayList(key, Class) overload used below exists only from
            // API 33.
            if (Build.VERSION.SDK_INT < 33) {
                logger.logWarning("Preload task does Not support less than T");
                return null;
            } else {
                List choices;

                choices = rawResultBundle.getParcelableArrayList("app_choices", Bundle.class);
                // A missing list still reaches the end of the method and yields a
                // PersistableBundle with a null "serial_Data".
                if (choices == null) {
                    logger.logWarning(
                            "Failed to retrieve or validate choices list for appType "
                                    + appType
                                    + ".");
                } else {
                    Logger2 dseWriter = logger;
                    dseWriter.logInfo("choices = ".concat(choices.toString()));
                    List<AppChoiceData> messageList = new ArrayList<>();

                    for (Object item : choices) {
                        Bundle bundle = (Bundle) item;
                        String packageName = bundle.getString("package_name");
                        String title = bundle.getString("title");

                        AppChoiceData protoChoices = null;

                        // Package name and title are required. Description and icon are optional
                        // and simply left unset when absent.
                        if (packageName == null || title == null) {
                            dseWriter.logWarning("Skipping bundle due to missing essential data (packageName or title): " + bundle + " for appType " + appType);
                            continue;
                        } else {
                            String descriptionText = bundle.getString("description_text");
                            Bundle iconBundle = bundle.getBundle("icon");

                            DefaultInstanceProvider choiceBuilder = AppChoiceData.a.createBuilder();

                            // Before every field write, the builder's message is copied if it is
                            // no longer mutable, so a message already returned by build() is never
                            // changed.
                            if (!choiceBuilder.message.isMutable()) {
                                choiceBuilder.copyOnWriteInternal();
                            }
                            final AppChoiceData protoChoicesData = (AppChoiceData) choiceBuilder.message;
                            // Each field write is paired with a bit in b: 1 goes with c, 4 with e,
                            // 8 with f and 2 with d. The icon message uses bits 1, 2 and 4 of its
                            // own b for c, d and e.
                            protoChoicesData.b |= 1;
                            protoChoicesData.c = packageName;

                            if (!choiceBuilder.message.isMutable()) {
                                choiceBuilder.copyOnWriteInternal();
                            }
                            final AppChoiceData protoChoicesData2 = (AppChoiceData) choiceBuilder.message;
                            protoChoicesData2.b |= 4;
                            protoChoicesData2.e = title;

                            if (descriptionText != null) {
                                if (!choiceBuilder.message.isMutable()) {
                                    choiceBuilder.copyOnWriteInternal();
                                }
                                final AppChoiceData protoChoicesData3 = (AppChoiceData) choiceBuilder.message;
                                protoChoicesData3.b |= 8;
                                protoChoicesData3.f = descriptionText;
                            }

                            if (iconBundle != null) {
                                DefaultInstanceProvider iconBuilder = AppChoiceIcon.a.createBuilder();

                                // The "" default covers both a missing key and an explicit null,
                                // so the getClass() null checks that follow never throw. Absent
                                // icon strings are stored as empty strings.
                                final String darkThemeUrl = iconBundle.getString("dark_theme_url", "");
                                if (!iconBuilder.message.isMutable()) {
                                    iconBuilder.copyOnWriteInternal();
                                }
                                final AppChoiceIcon protoChoicesData6 = (AppChoiceIcon) iconBuilder.message;
                                darkThemeUrl.getClass();
                                protoChoicesData6.b |= 1;
                                protoChoicesData6.c = darkThemeUrl;

                                final String url = iconBundle.getString("url", "");
                                if (!iconBuilder.message.isMutable()) {
                                    iconBuilder.copyOnWriteInternal();
                                }
                                final AppChoiceIcon protoChoicesData7 = (AppChoiceIcon) iconBuilder.message;
                                url.getClass();
                                protoChoicesData7.b |= 2;
                                protoChoicesData7.d = url;

                                final String accessibilityText = iconBundle.getString("accessibility_text", "");
                                if (!iconBuilder.message.isMutable()) {
                                    iconBuilder.copyOnWriteInternal();
                                }
                                final AppChoiceIcon protoChoicesData8 = (AppChoiceIcon) iconBuilder.message;
                                accessibilityText.getClass();
                                protoChoicesData8.b |= 4;
                                protoChoicesData8.e = accessibilityText;

                                // The icon is built and checked before it is attached, and the
                                // choice builder is made mutable again before d is set.
                                final AppChoiceIcon iconProtoChoice = (AppChoiceIcon) iconBuilder.build();
                                iconProtoChoice.getClass();
                                if (!choiceBuilder.message.isMutable()) {
                                    choiceBuilder.copyOnWriteInternal();
                                }
                                final AppChoiceData protoChoicesData9 = (AppChoiceData) choiceBuilder.message;
                                protoChoicesData9.d = iconProtoChoice;
                                protoChoicesData9.b |= 2;
                            }
                            protoChoices = (AppChoiceData) choiceBuilder.build();
                        }
                        if (protoChoices != null) {
                            messageList.add(protoChoices);
                        }
                    }

                    // Nothing is encoded for an empty list, so encodedString stays null.
                    if (!messageList.isEmpty()) {
                        DefaultInstanceProvider listBuilder = AppChoiceDataList.a.createBuilder();

                        if (!listBuilder.message.isMutable()) {
                            listBuilder.copyOnWriteInternal();
                        }
                        final AppChoiceDataList protoChoicesWrapper = (AppChoiceDataList) listBuilder.message;
                        // The repeated field is swapped for a mutable copy when it cannot be
                        // modified, because addAll below writes into it in place.
                        IntList choicesList = protoChoicesWrapper.b;
                        if (!choicesList.isModifiable()) {
                            protoChoicesWrapper.b = GeneratedMessageLite.mutableCopy(choicesList);
                        }
                        ProtoLists.addAll(messageList, protoChoicesWrapper.b);

                        final AppChoiceDataList finalProtoMessage2 = (AppChoiceDataList) listBuilder.build();
                        finalProtoMessage2.getClass();
                        final byte[] data2 = finalProtoMessage2.toByteArray();
                        // NO_WRAP leaves no line breaks, which matches the decoding in
                        // parseChoicesBundle.
                        encodedString = Base64.encodeToString(data2, Base64.NO_WRAP);
                        dseWriter.logInfo("Successfully created Base64 encoded Protobuf string.");
                    } else {
                        dseWriter.logWarning("Created Protobuf message list was empty after conversion.");
                    }
                }
            }
        }

        if (Logger2.isDebugEnabled()) {
            logger.logDebug("appType: " + appType + "; resultBundle: " + rawResultBundle);
        }

        persistableBundle = new PersistableBundle();
        // May store null, which parseChoicesBundle treats as "null or empty" and answers with
        // null.
        persistableBundle.putString("serial_Data", encodedString);
        if (Logger2.isDebugEnabled()) {
            String stringValue = persistableBundle.toString();
            logger.logDebug("persistableBundle: ".concat(stringValue));
        }
        return persistableBundle;
    }

    /**
     * Lists the activities that handle BROWSER_INTENT, using 65536
     * (PackageManager.MATCH_DEFAULT_ONLY), and returns the first package in query order that is
     * not the setup wizard. It returns null when there is none. A package with several matching
     * activities can appear more than once, which does not change the result.
     */
    public static final String getDefaultBrowserPackage(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        packageManager.getClass();
        final Iterable intentQueries = packageManager.queryIntentActivities(BROWSER_INTENT, 65536);
        intentQueries.getClass();
        Collection defaultBrowsers = new ArrayList(CollectionUtils.sizeOrDefault(intentQueries));

        final Iterator iterator = intentQueries.iterator();
        while (iterator.hasNext()) {
            final ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
            defaultBrowsers.add(resolveInfo.activityInfo.packageName);
        }

        logger.logDebug("The package names of default browsers are: " + defaultBrowsers.toString());

        // The setup wizard itself is never reported as a browser.
        Iterator iterator2 = defaultBrowsers.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            if (!Checks.areEqual((String) next, "com.google.android.setupwizard")) {
                return (String) next;
            }
        }

        return null;
    }

    /**
     * Returns the long version code of com.android.vending, or 0 when that package is not
     * installed.
     */
    public static final long getPlayVersionCode(final Context context) {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            logger.logWarning("Play package info not found.");
            return 0L;
        }
    }

    /** The completion state the loggers record, read as the setup-independent callers read it. */
    public static int getDefaultAppStatus(Context context) {
        // With queryType 3 and no setup-wizard flow, phase is ignored and the query-type-2
        // fallback never runs. Each side is then complete exactly when its setting or stored value
        // says so.
        return getSetupCompletionState(context, 3, false);
    }

    /**
     * Maps the stored DSE page type to a status. Page type 2 checks only the search engine (1 if
     * complete, else 4). Page type 3 checks only the browser (1 or 3). Page type 4 checks both: 1
     * when both are complete, 2 when neither is, 3 when only the browser is incomplete and 4 when
     * only the search engine is. Any other page type returns 1. Example: page type 4 with the
     * browser done and the search engine not gives 4.
     */
    public static final int getSetupCompletionState(final Context context, final int queryType, final boolean fromSetupWizard) {
        context.getClass();
        final int pageType = SearchSelectorPrefs.getDsePageType(context);
        if (pageType != 2) {
            if (pageType != 3) {
                if (pageType != 4) {
                    return 1;
                }
                final boolean browserSelected = isBrowserComplete(context, queryType, fromSetupWizard);
                final boolean searchEngineSelected = isSearchEngineComplete(context, queryType, fromSetupWizard);
                logger.logInfo("browserComplete: " + browserSelected + ", searchEngineComplete: " + searchEngineSelected);
                if (!browserSelected) {
                    if (!searchEngineSelected) {
                        return 2;
                    }
                    return 3;
                }
                if (!searchEngineSelected) {
                    return 4;
                }
                return 1;
            }
            final boolean browserSelected2 = isBrowserComplete(context, queryType, fromSetupWizard);
            logger.logInfo("browserComplete: " + browserSelected2);
            if (true != browserSelected2) {
                return 3;
            }
            return 1;
        }
        final boolean searchEngineSelected2 = isSearchEngineComplete(context, queryType, fromSetupWizard);
        logger.logInfo("searchEngineComplete: " + searchEngineSelected2);
        if (true != searchEngineSelected2) {
            return 4;
        }
        return 1;
    }

    /**
     * Treats the browser as chosen when the "selected_browser" secure setting is non-empty, or
     * else when the selector's own "selected_browser" pref is non-empty.
     */
    public static final boolean isBrowserComplete(final Context context, final int queryType, final boolean inSetupWizardFlow) {
        context.getClass();

        final int phase = SearchSelectorPrefs.getBrowserPhase(context);
        Logger2 settingsLogger = SearchEngineSettings.logger;
        String selectedBrowser = Settings.Secure.getString(context.getContentResolver(), "selected_browser");
        if (selectedBrowser != null) {
            SearchEngineSettings.logger.logInfo("Gets selected browser: ".concat(selectedBrowser));
        } else {
            SearchEngineSettings.logger.logInfo("Browser is not selected.");
        }
        boolean isComplete;
        if (selectedBrowser == null || selectedBrowser.isEmpty()) {
            // Fall back to the browser stored by the selector itself.
            String selectedDefaultBrowser = SearchSelectorPrefs.getPrefs(context).getString("selected_browser", "");
            if (TextUtils.isEmpty(selectedDefaultBrowser)) {
                SearchSelectorPrefs.logger.logInfo("Default browser is not selected.");
                isComplete = false;
            } else {
                SearchSelectorPrefs.logger.logInfo("Gets selected default browser: ".concat(selectedDefaultBrowser));
                isComplete = true;
            }
        } else {
            isComplete = true;
        }
        logger.logDebug("Browser selection is: " + isComplete + ", phase is: " + phase + ", inSetupWizardFlow is: " + inSetupWizardFlow);

        // Parsed as (inSetupWizardFlow && phase == 1) || !isComplete. So in the setup wizard with
        // phase 1, even a chosen browser goes through the query-type check.
        if (inSetupWizardFlow && phase == 1 || !isComplete) {
            if (queryType == 2) {
                AppChoiceResult result = AppChoicesManager.appChoiceFactory.getSingleton().browserResult;
                // For query type 2, a null browser result or one with no provider choices counts
                // as complete, because there is nothing to choose from. Any other query type
                // returns false here.
                isComplete = result == null || result.appProviderChoices.isEmpty();
                logger.logDebug("Returns isAppResultHasNoData: " + isComplete);
                return isComplete;
            }
            logger.logDebug("Returns false because the queryType is: ".concat(QueryTypes.nameOf(queryType)));
            return false;
        }
        return true;
    }

    /**
     * The search engine counts as chosen when the "selected_search_engine" secure setting is
     * non-empty. With infield notifications enabled and "play_determined_dma_eligibility" equal to
     * 1, the program must also not be "Agassi" or "unknown", and an unset program reads as
     * "unknown". The phase and queryType handling after that matches isBrowserComplete.
     */
    public static final boolean isSearchEngineComplete(final Context context, final int queryType, final boolean inSetupWizardFlow) {
        boolean isComplete;
        context.getClass();

        final int phase = SearchSelectorPrefs.getSearchEnginePhase(context);
        boolean isComplete2 = SearchEngineSettings.hasSelectedSearchEngine(context);
        if (isComplete2) {
            if (isInfieldNotificationEnabled()) {
                // A missing setting reads as 0, so only an explicit 1 brings in the program check.
                final int intValue = Settings.Secure.getInt(context.getContentResolver(), "play_determined_dma_eligibility", 0);

                if (intValue == 1) {
                    final String program = SearchEngineSettings.getSelectedSearchEngineProgram(context);
                    logger.logDebug("Search engine program is " + program + ".");
                    if (Checks.areEqual(program, "Agassi")) {
                        isComplete = false;
                    } else if (Checks.areEqual(program, "unknown")) {
                        isComplete = false;
                    } else {
                        isComplete = true;
                    }
                } else {
                    logger.logInfo("This is a Play determined non-DMA device.");
                    isComplete = true;
                }
            } else {
                isComplete = true;
            }
        } else {
            isComplete = false;
        }
        isComplete2 = isComplete;
        logger.logDebug("Search engine selection is: " + isComplete2 + ", phase is: " + phase + ", inSetupWizardFlow is: " + inSetupWizardFlow);

        if (inSetupWizardFlow && phase == 1 || !isComplete2) {
            if (queryType == 2) {
                AppChoiceResult result = AppChoicesManager.appChoiceFactory.getSingleton().searchEngineResult;
                isComplete2 = result == null || result.appProviderChoices.isEmpty();
                logger.logDebug("Returns isAppResultHasNoData: " + isComplete2);
                return isComplete2;
            }
            logger.logDebug("Returns false because the queryType is: ".concat(QueryTypes.nameOf(queryType)));
            return false;
        }
        return true;
    }

    /**
     * Program 5 always counts as having a choice screen. Program 2 does so only when the system
     * feature is present, and any other program does not. getDefaultAppChoiceProgram returns 2 for
     * an unset or unknown value, so on a fresh install the system feature decides.
     */
    private static final boolean hasChoiceScreen(final Context context) {
        final int defaultAppChoiceProgram = SearchSelectorPrefs.getDefaultAppChoiceProgram(context);
        return defaultAppChoiceProgram == 5
                ? true
                : defaultAppChoiceProgram == 2
                        ? context
                        .getPackageManager()
                        .hasSystemFeature("com.google.android.feature.DSE_CHOICE_SCREEN")
                        : false;
    }
}
