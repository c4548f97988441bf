/*
 * Holds two system-property flags built at class load: the setup wizard theme string and a boolean
 * for the deferred-notification snoozed fallback, which defaults to false.
 */
package unnamed;

public final class SearchSelectorFlags2 {
    public static final SystemPropertyFlag THEME_FLAG;
    public static final SystemPropertyFlag DEFERRED_NOTIFICATION_SNOOZED_FLAG;

    static {
        THEME_FLAG = new ThemeSystemFlag();
        SystemPropertyFlag.ofBoolean("setupwizard.feature.is_suw_onboarding_contract_enabled", true);
        SystemPropertyFlag.ofBoolean("setupwizard.feature.is_suw_onboarding_individual_contract_enabled", true);
        DEFERRED_NOTIFICATION_SNOOZED_FLAG = SystemPropertyFlag.ofBoolean("searchselector.feature.deferred_notification_snoozed_fallback", false);
    }
}
