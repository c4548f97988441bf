/*
 * Holds typed flags backed by one FlagFactory; each reader calls get() on its flag, so every read
 * goes back to SharedPreferences. replaceSpan also lives here and does not touch flags.
 */
package unnamed;

import android.text.Spannable;

/**
 * Feature switches of the choice flow, read from the synced flag store ("phenotype_flags"). The
 * holder is reached as INSTANCE (or instance) and get() or flags(); most switches also have a
 * static reader.
 */
public final class FeatureFlags {
  public static final FeatureFlags INSTANCE = new FeatureFlags();
  /**
   * instance is the same object as INSTANCE, so either name works.
   */
  public static final FeatureFlags instance = INSTANCE;
  /** Flags are in use in this build. */
  public static final boolean ENABLED = true;

  /**
   * Every flag below is created from this factory, so they all share its store.
   */
  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");

  /**
   * The defaults below apply until a sync stores a value: booleans are mostly true, version
   * thresholds are 0, and the timeout is 30.
   */
  private static final FeatureFlag<Boolean> deferredCheckin = store.createFlag("deferred_checkin_enabled", false);
  private static final FeatureFlag<Boolean> skipManaged = store.createFlag("skip_managed_devices", true);
  private static final FeatureFlag<Boolean> precalculationOnlyForInitialSetup =
      store.createFlag("use_precalculation_only_for_initial_setup", true);
  private static final FeatureFlag<Long> minPlayVersion = store.createFlag("min_play_version", 0L);
  /**
   * Read in seconds; 30 when nothing is stored.
   */
  private static final FeatureFlag<Long> appChoiceTimeout = store.createFlag("app_choice_timeout_seconds", 30L);
  private static final FeatureFlag<Boolean> eligibilityUpdate = store.createFlag("enable_eligibility_update", true);
  private static final FeatureFlag<Boolean> completionLogging = store.createFlag("enable_completion_logging", true);
  private static final FeatureFlag<Boolean> expandableItemUi = store.createFlag("enable_expandable_item_ui", true);
  private static final FeatureFlag<Boolean> firstPartyReturn = store.createFlag("enable_first_party_return", true);
  private static final FeatureFlag<Boolean> precalculation = store.createFlag("enable_precalculation", true);
  /**
   * Off by default, unlike most of the booleans here.
   */
  private static final FeatureFlag<Boolean> dmaBlocking = store.createFlag("Dma__enable_blocking", false);
  private static final FeatureFlag<Long> recoveryTargetVersion =
      store.createFlag("ineligibility_recovery_target_version", 0L);
  private static final FeatureFlag<Long> recoveryMinPlayVersion =
      store.createFlag("ineligibility_recovery_min_play_version", 0L);
  private static final FeatureFlag<Long> reliableCheckMarkVersion =
      store.createFlag("eligibility_reliable_check_mark_version", 0L);
  private static final FeatureFlag<Long> maxLegacyPlay = store.createFlag("max_legacy_play_version", 0L);
  private static final FeatureFlag<Long> minReliablePlay = store.createFlag("min_reliable_play_version", 0L);
  private static final FeatureFlag<Boolean> metrics = store.createFlag("enable_metrics", true);
  private static final FeatureFlag<Boolean> logging = store.createFlag("enable_logging", true);
  private static final FeatureFlag<Boolean> pageTypeUpdate = store.createFlag("enable_page_type_update", true);

  private FeatureFlags() {}

  /**
   * get() and flags() both return this same instance, so call chains through either one reach the
   * same flags.
   */
  public FeatureFlags get() {
    return this;
  }

  public FeatureFlags flags() {
    return this;
  }

  /**
   * Instance readers like this one need INSTANCE; the static readers below do not.
   */
  public boolean deferredCheckinEnabled() {
    return deferredCheckin.get();
  }

  public boolean skipManagedDevices() {
    return skipManaged.get();
  }

  public boolean usePrecalculationOnlyForInitialSetup() {
    return precalculationOnlyForInitialSetup.get();
  }

  /**
   * A stored 0 and the default 0 read the same, so callers cannot tell them apart.
   */
  public long getMinPlayVersion() {
    return minPlayVersion.get();
  }

  public long appChoiceTimeoutSeconds() {
    return appChoiceTimeout.get();
  }

  public boolean isEligibilityUpdateEnabled() {
    return eligibilityUpdate.get();
  }

  /**
   * The static readers go to the same kind of flags as the instance ones; the two styles differ
   * only in how they are reached.
   */
  public static boolean isCompletionLoggingEnabled() {
    return completionLogging.get();
  }

  public static boolean isExpandableItemUiEnabled() {
    return expandableItemUi.get();
  }

  public static boolean isFirstPartyReturnEnabled() {
    return firstPartyReturn.get();
  }

  public static boolean isPrecalculationEnabled() {
    return precalculation.get();
  }

  public static boolean isDmaBlocking() {
    return dmaBlocking.get();
  }

  /** The version whose ineligibility recovery has yet to run when it is above the stored mark. */
  public static long getTargetVersion() {
    return recoveryTargetVersion.get();
  }

  public static long getMinRequiredVersion() {
    return recoveryMinPlayVersion.get();
  }

  public static long recoveryMarkVersion() {
    return reliableCheckMarkVersion.get();
  }

  public static long maxLegacyPlayVersion() {
    return maxLegacyPlay.get();
  }

  public static long minReliablePlayVersion() {
    return minReliablePlay.get();
  }

  public static boolean isMetricsEnabled() {
    return metrics.get();
  }

  public static boolean isLoggingEnabled() {
    return logging.get();
  }

  /** When on, an ineligible device gets page type 5 and the page type is updated from it. */
  public static boolean isPageTypeUpdateEnabled() {
    return pageTypeUpdate.get();
  }

  /** Puts the replacement spans where the old span was, with its flags, and drops the old one. */
  public static void replaceSpan(Spannable text, Object oldSpan, Object[] newSpans) {
    // Start, end and flags are read before removal, because a removed span reports -1 for its
    // positions.
    int start = text.getSpanStart(oldSpan);
    int end = text.getSpanEnd(oldSpan);
    int flags = text.getSpanFlags(oldSpan);
    text.removeSpan(oldSpan);
    // Each new span gets the same range and flags; an empty array just removes the old span.
    for (Object span : newSpans) {
      text.setSpan(span, start, end, flags);
    }
  }
}
