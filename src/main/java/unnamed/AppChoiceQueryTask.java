/*
 * Reads the outcome of each app-choice query started by queryAppChoices and reports whether any of
 * them found choices. Each entry pairs a type code with its query future. A result of 0 makes the
 * return value true. With the page-type flag on, a result of 5 marks that type. The marked types
 * then narrow the stored DSE page type, may push an eligibility update, and are logged through the
 * checker. A query timeout is logged for its type and does not stop the loop.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class AppChoiceQueryTask implements Callable {
    public final DseEligibilityChecker checker;
    /**
     * Pairs whose first is the Integer type code and whose second is that query's future;
     * queryAppChoices uses 2 for the browser query and 1 for the search engine query.
     */
    public final ArrayList queries;
    public final Context context;
    public final AppChoicesManager choiceClient;

    public AppChoiceQueryTask(DseEligibilityChecker checker, ArrayList arrayList, Context context, AppChoicesManager choiceClient) {
        this.checker = checker;
        this.queries = arrayList;
        this.context = context;
        this.choiceClient = choiceClient;
    }

    public final Object call() {
        boolean pageTypeUpdated;
        ImmutableSetBuilder typesBuilder = new ImmutableSetBuilder();
        int size = this.queries.size();
        boolean hasChoices = false;
        for (int i = 0; i < size; i++) {
            ObjectPair query = (ObjectPair) this.queries.get(i);
            Integer num = (Integer) query.first;
            int intValue = num.intValue();
            try {
                // The value comes through getDoneFuture; a failed query surfaces as
                // ExecutionException and is handled below.
                Integer result = (Integer) WizardUtils.getDoneFuture((Future) query.second);
                if (result.intValue() == 0) {
                    hasChoices = true;
                } else if (FeatureFlags.isPageTypeUpdateEnabled() && result.intValue() == 5) {
                    typesBuilder.add(num);
                }
            } catch (ExecutionException e) {
                // Only a TimeoutException cause is logged; other failures of this query are passed
                // over, and the next query is read.
                if (e.getCause() instanceof TimeoutException) {
                    int mapStatusCode = OnboardingHelper.mapStatusCode(intValue);
                    String str = "null";
                    // The mapped code picks the label; any value other than 1, 2 or 4 keeps the
                    // text "null".
                    if (mapStatusCode == 1) {
                        str = "UNKNOWN_APP";
                    } else if (mapStatusCode == 2) {
                        str = "BROWSER_APP";
                    } else if (mapStatusCode == 4) {
                        str = "SEARCH_ENGINE_APP";
                    }
                    DseEligibilityChecker.logger.logError("Failed to get app choices by timeout exception. ".concat(str));
                    this.checker.settings.logConnectionFlags(false, 2, OnboardingHelper.mapStatusCode(intValue), 3, 19);
                }
            }
        }
        ImmutableSet flaggedTypes = typesBuilder.build();
        if (FeatureFlags.isPageTypeUpdateEnabled() && !flaggedTypes.isEmpty()) {
            Context context2 = this.context;
            Logger2 dseWriter = SearchSelectorPrefs.logger;
            pageTypeUpdated = false;
            if (!flaggedTypes.isEmpty()) {
                // Narrowing works as follows: page type 2 becomes 1 when type 1 is marked, and 3
                // becomes 1 when type 2 is marked. Page type 4 becomes 1 with both marked, 2 with
                // only type 2, and 3 with only type 1. Other stored values are left alone.
                // Example: stored 4 with marks {2} writes 2.
                int dsePageType = SearchSelectorPrefs.getDsePageType(context2);
                if (dsePageType != 2) {
                    if (dsePageType != 3) {
                        if (dsePageType == 4) {
                            if (flaggedTypes.contains(1) && flaggedTypes.contains(2)) {
                                SearchSelectorPrefs.getPrefs(context2).edit().putInt("dse_page_type", 1).apply();
                                pageTypeUpdated = true;
                            } else if (flaggedTypes.contains(2)) {
                                SearchSelectorPrefs.getPrefs(context2).edit().putInt("dse_page_type", 2).apply();
                                pageTypeUpdated = true;
                            } else if (flaggedTypes.contains(1)) {
                                SearchSelectorPrefs.getPrefs(context2).edit().putInt("dse_page_type", 3).apply();
                                pageTypeUpdated = true;
                            }
                        }
                    } else if (flaggedTypes.contains(2)) {
                        SearchSelectorPrefs.getPrefs(context2).edit().putInt("dse_page_type", 1).apply();
                        pageTypeUpdated = true;
                    }
                } else if (flaggedTypes.contains(1)) {
                    SearchSelectorPrefs.getPrefs(context2).edit().putInt("dse_page_type", 1).apply();
                    pageTypeUpdated = true;
                }
                // Only page types 2, 3 and 4 can be narrowed down
                if (dsePageType == 2 || dsePageType == 3 || dsePageType == 4) {
                    // The value is read back after apply(), which updates the in-memory
                    // preferences at once. So this logs the new page type, or the old one when no
                    // branch wrote.
                    dseWriter.logInfo("DSE page type has updated to: " + SearchSelectorPrefs.getDsePageType(context2));
                }
            }
            int dsePageType2 = SearchSelectorPrefs.getDsePageType(this.context);
            // The eligibility update is pushed only when a branch above actually wrote a new page
            // type.
            if (FeatureFlags.INSTANCE.flags().isEligibilityUpdateEnabled() && pageTypeUpdated) {
                this.choiceClient.updateEligibility(this.context.getApplicationContext(), dsePageType2);
            }
            int mapLegacyStatus = OnboardingHelper.mapLegacyStatus(dsePageType2);
            this.checker.workScheduler.logPageType(true, mapLegacyStatus, 1, ImmutableList.of(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN));
            this.checker.settings.logServiceConfig(true, mapLegacyStatus, 1, ImmutableList.of(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN));
        }
        Logger2 dseWriter2 = DseEligibilityChecker.logger;
        dseWriter2.logInfo(StringHelper.concatBoolean(hasChoices, "Query app: "));
        return hasChoices;
    }
}
