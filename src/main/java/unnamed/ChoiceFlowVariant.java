/*
 * Enum of four choice-flow variants, each carrying three Android string resource ids used as
 * title, summary and icon description.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.R;

public enum ChoiceFlowVariant {
    LEGACY(R.string.search_engine_choice_title_short, R.string.search_engine_choice_headline_legacy, R.string.web_metadata_no_icon),
    BROWSER_AND_SEARCH_ENGINE(R.string.search_engine_choice_title, R.string.search_engine_choice_headline, R.string.search_engine_choice_browser_search_engine_icon_description),
    BROWSER(R.string.in_setup_setup_another_browser_alternative, R.string.in_setup_change_the_default_browser_alternative, R.string.in_setup_setup_another_browser_alternative_icon_description),
    /**
     * Uses the same icon description string as BROWSER, so editing that resource changes both
     * variants.
     */
    SEARCH_ENGINE(R.string.in_setup_setup_another_search_engine_alternative, R.string.in_setup_change_the_default_search_engine_alternative, R.string.in_setup_setup_another_browser_alternative_icon_description);

    public final int titleResId;
    public final int summaryResId;
    /**
     * Holds an R.string id, not a drawable, so it must be resolved as text, such as a content
     * description.
     */
    public final int iconResId;

    private ChoiceFlowVariant(int titleResId, int summaryResId, int iconResId) {
        this.titleResId = titleResId;
        this.summaryResId = summaryResId;
        this.iconResId = iconResId;
    }
}
