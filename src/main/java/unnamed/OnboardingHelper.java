package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;
import com.google.android.apps.setupwizard.searchselector.play.AppChoice;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Static helpers for onboarding node ids, node component strings, search selector app choices and the pre-sync job.
 */
public final class OnboardingHelper {

    public OnboardingHelper() {
    }

    /**
     * Returns the onboarding node id of an activity context, or -1 for any other context.
     *
     * @param context the context to inspect
     * @return the node ID
     */
    public static final long getNodeIdFromContext(Context context) {
        long nodeId;
        if ((context instanceof Activity)) {
            nodeId = getNodeIdFromActivity((Activity) context);
            // An activity never yields -1 here, because the intent lookup below assigns an id when
            // none is stored.
            return nodeId;
        } else {
            // -1 is the same sentinel the intent and bundle lookups use for an absent id.
            return -1;
        }
    }

    /**
     * Returns the activity's onboarding node id, giving it an empty intent first if it has none.
     *
     * @param activity the activity
     * @return the node ID
     */
    public static final long getNodeIdFromActivity(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        // The intent is written back so the id stored below lives on the activity's own intent,
        // and later calls return the same id.
        activity.setIntent(intent);
        return getNodeIdFromIntent(activity.getIntent());
    }

    /**
     * Returns the node id stored in the intent, storing a new one if it has none.
     *
     * @param intent the intent
     * @return the node ID
     */
    public static final long getNodeIdFromIntent(Intent intent) {
        // -1 marks an absent id, so a stored id of exactly -1 is treated as missing and replaced.
        long nodeId = intent.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1);
        if (nodeId != -1) {
            return nodeId;
        } else {
            // A new id is stored before returning, so repeated calls on one intent agree.
            long newNodeId = BundleCodecs.newId();
            intent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", newNodeId);
            return newNodeId;
        }
    }

    /**
     * Returns the node id stored in the bundle, storing a new one if it has none.
     *
     * @param bundle the bundle
     * @return the node ID
     */
    public static final long getNodeIdFromBundle(BaseBundle bundle) {
        long nodeId = bundle.getLong("com.android.onboarding.ONBOARDING_NODE_ID", -1);
        if (nodeId != -1) {
            return nodeId;
        } else {
            // Storing it here means a bundle written once keeps a stable id for later reads.
            long newNodeId = BundleCodecs.newId();
            bundle.putLong("com.android.onboarding.ONBOARDING_NODE_ID", newNodeId);
            return newNodeId;
        }
    }

    /**
     * Stores the node id in the bundle.
     *
     * @param bundle the bundle
     * @param value the node ID
     */
    public static final void putNodeIdInBundle(BaseBundle bundle, long value) {
        bundle.putLong("com.android.onboarding.ONBOARDING_NODE_ID", value);
    }

    /**
     * Extracts package name from component string.
     *
     * @param component the onboarding node to inspect
     * @return the part before "/", or the whole component string
     */
    public static String getPackageFromComponent(OnboardingNode2 component) {
        String nodeComponent = component.getNodeComponent();
        // A component without "/" counts as being all package, as in "com.example" giving
        // "com.example".
        int indexOf = Checks.indexOf(nodeComponent, "/", 0, 6);
        return indexOf == -1 ? nodeComponent : nodeComponent.substring(0, indexOf);
    }

    /**
     * Extracts class name from component string.
     *
     * @param onboardingNode2 the onboarding node to inspect
     * @return the class name
     * @throws IllegalStateException if the class name is blank
     */
    public static String getClassNameFromComponent(OnboardingNode2 onboardingNode2) {
        String className = Checks.substringAfter(onboardingNode2.getNodeComponent(), "/",
                Checks.replace(onboardingNode2.getNodeComponent(), ".", ""));
        // A blank result is folded into null, so the one check below rejects both empty and null.
        if (true == Checks.isNullOrEmpty(className)) {
            className = null;
        }
        if (className == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return className;
    }

    /**
     * Returns the node's component string.
     *
     * @param onboardingNode2 the onboarding node
     * @return the component string
     */
    public static String toComponentString(OnboardingNode2 onboardingNode2) {
        return onboardingNode2.getNodeComponent();
    }

    /**
     * Extracts node label from onboarding event.
     *
     * @param nodeEvent the event
     * @return the label
     */
    public static String getNodeLabel(NodeEvent nodeEvent) {
        NodeLabels nodeLabels = NodeLabels.INSTANCE;
        return nodeLabels.format(nodeEvent.toProto().getLabel());
    }

    /**
     * Hashes a node by its component and name.
     *
     * @param nodeIdentity the onboarding identity to inspect
     * @return the hash value
     */
    public static final int hashNode(NodeIdentity nodeIdentity) {
        // Hashing uses the same two fields that nodesEqual compares, which keeps hashNode
        // consistent with it.
        return Objects.hash(Integer.valueOf(nodeIdentity.getNodeComponent().hashCode()), nodeIdentity.getNodeName());
    }

    /**
     * Whether both nodes have the same component and name.
     *
     * @param identityA first node
     * @param identityB second node
     * @return true if equal
     */
    public static final boolean nodesEqual(NodeIdentity identityA, NodeIdentity identityB) {
        return Checks.areEqual(identityA.getNodeComponent(), identityB.getNodeComponent()) && Checks.areEqual(identityA.getNodeName(),
                identityB.getNodeName());
    }

    /**
     * Builds the app choice list and error from a response bundle, recording each choice's Chrome keyword.
     *
     * @param context the context
     * @param bundle the response bundle
     * @param status the status passed to every choice
     * @return the result
     */
    public static final AppChoiceResult parseAppChoicesResult(Context context, Bundle bundle, int status) {
        ArrayList list =
                bundle.getParcelableArrayList("app_choices");
        Bundle bundle2 = bundle.getBundle("error");
        // A missing list is read as no choices, which gives an empty result rather than a failure.
        if (list == null) {
            list = new ArrayList();
        }
        ArrayList appChoicesList = list;
        Logger2 logWriter = AppChoice.LOGGER;
        FrozenListBuilder appChoiceValueListBuilder = new FrozenListBuilder();
        PhenotypeDependencies phenotypeDependencies = (PhenotypeDependencies) Injection.getComponent(context.getApplicationContext(),
                PhenotypeDependencies.class);
        int size = appChoicesList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = appChoicesList.get(i2);
            // Entries that are not bundles are skipped, but the index i2 still counts them, so
            // positions follow the raw list.
            if ((obj instanceof Bundle)) {
                Bundle appChoiceBundle = (Bundle) appChoicesList.get(i2);
                Bundle bundle1 = appChoiceBundle.getBundle("icon");
                String packageName = appChoiceBundle.getString("package_name");
                // Each choice gets its own generated view id, so the views built from it do not
                // clash.
                int generateViewId = View.generateViewId();
                String title = appChoiceBundle.getString("title");
                String description = appChoiceBundle.getString("description_text");
                if (bundle1 == null) {
                    // A missing icon or error bundle becomes Bundle.EMPTY, so fromBundle never
                    // receives null.
                    bundle1 = Bundle.EMPTY;
                }
                ChoiceImage choiceImage = ChoiceImage.fromBundle(bundle1);
                AppChoiceValue appChoice =
                        new AppChoiceValue(context, title, description, packageName, i2, choiceImage, status);
                int layoutResource = 2131558492;
                // The layout depends on whether deferred setup is available. The check is repeated
                // for each choice.
                if (PreloadChoiceHelper.isDeferredSetupAvailable(context)) {
                    layoutResource = 2131558493;
                }
                appChoice.setLayoutResource(layoutResource);
                appChoice.viewId = generateViewId;
                if (description != null && !description.isEmpty()) {
                    appChoice.setHasDescription(true);
                } else {
                    appChoice.setHasDescription(false);
                }
                appChoiceValueListBuilder.add(appChoice);
                SearchSessionManager searchSessionManager = phenotypeDependencies.getFlagsProvider();
                String key = appChoiceBundle.getString("chrome_keyword");
                // A keyword mapping is recorded only when the flags allow it and both the keyword
                // and the package are non-empty. A repeated keyword overwrites the earlier
                // package.
                if (searchSessionManager.isSupported() && key != null && !Checks.isNullOrEmpty(key) && packageName != null && !Checks.isNullOrEmpty(packageName)) {
                    searchSessionManager.packageByDomain.put(key, packageName);
                    SearchSessionManager.LOG.logDebug("Updated ChromeKeywordToPackageMap for keyword: " + key + " to packageName: " + packageName);
                }
            }
        }
        FrozenList appChoiceValueList = appChoiceValueListBuilder.build();
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        return new AppChoiceResult(appChoiceValueList, PlayError.fromBundle(bundle2));
    }

    /**
     * Maps status code.
     *
     * @param statusCode the status code
     * @return the mapped code
     */
    public static final int mapStatusCode(int statusCode) {
        // 1 maps to 4 and 2 stays 2. Every other code, including 0 and negatives, maps to 1.
        if (statusCode == 1) {
            return 4;
        } else {
            return statusCode != 2 ? 1 : 2;
        }
    }

    /**
     * Maps an error name to its code; null and unknown names give 2.
     *
     * @param errorName the error name, in any case
     * @return the error code
     */
    public static final int errorCodeFromName(String errorName) {
        if (errorName != null) {
            try {
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a name
                // like "none" still matches "NONE".
                String upperName = errorName.toUpperCase(Locale.ROOT);
                switch (upperName) {
                    case "EXCEPTION":
                        return 13;
                    case "NONE":
                        return 1;
                    case "NETWORK_FAILURE":
                        return 3;
                    case "UNKNOWN_ERROR":
                        return 2;
                    case "STORAGE_FAILURE":
                        return 15;
                    case "LIMITED_USER":
                        return 4;
                    case "NOT_IN_APPLICABLE_COUNTRY":
                        return 6;
                    case "NULL_INPUT_BUNDLE":
                        return 7;
                    case "NO_DSE_PACKAGE_NAME":
                        return 8;
                    case "NOT_ENABLED":
                        return 9;
                    case "INVALID_APP_TYPE":
                        return 10;
                    case "NO_PACKAGE_NAME":
                        return 11;
                    case "DEVICE_NOT_APPLICABLE":
                        return 5;
                    case "INVALID_SDK_LEVEL":
                        return 12;
                    case "INVALID_INPUT":
                        return 16;
                    case "NOT_IMPLEMENTED":
                        return 14;
                    case "FAILED_TO_LAUNCH_SEARCH_SELECTOR":
                        return 17;
                    case "FAILED_TO_RETURN_USER_TO_1P_APP":
                        return 18;
                    case "TIMEOUT_EXCEPTION":
                        return 19;
                    case "NOT_READY":
                        return 20;
                    default:
                        // An unknown name throws into the catch below, so it gets the same result
                        // 2 as null and "UNKNOWN_ERROR".
                        throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                return 2;
            }
        }
        return 2;
    }

    /**
     * Maps legacy status.
     *
     * @param statusCode the legacy status code
     * @return the mapped code
     */
    public static final int mapLegacyStatus(int statusCode) {
        // 1 through 4 shift up by one. Anything else gives 1.
        if (statusCode == 1) {
            return 2;
        } else if (statusCode == 2) {
            return 3;
        } else if (statusCode == 3) {
            return 4;
        }
        if (statusCode == 4) {
            return 5;
        }
        return 1;
    }

    /**
     * Schedules a pre-sync job, unless the grace period is enabled and the job is already pending.
     *
     * @param context the context
     * @param state whether this runs during setup wizard
     */
    public static final void schedulePreSyncJob(Context context, boolean state) {
        Object systemService = context.getSystemService(JobScheduler.class);
        JobScheduler jobScheduler = (JobScheduler) systemService;
        // The check for an already pending job only runs on eligible versions. Otherwise
        // scheduling again replaces any job with the same id.
        if (VersionUtils.isEligibleVersion()) {
            if (jobScheduler.getPendingJob(573185105) != null) {
                PreSyncJobService.logger.logInfo("Pre-sync job is already scheduled.");
                return;
            }
        }
        long getPreSyncDelayMillis = getPreSyncDelayMillis(context);
        StringBuilder sb = new StringBuilder();
        sb.append("getJobInfoBuilder: isSuw=");
        boolean z = state;
        sb.append(z);
        sb.append(", delayInMillis=");
        sb.append(getPreSyncDelayMillis);
        sb.append(", enableGracePeriodForPostSetupEligibilityCheck=");
        sb.append(VersionUtils.isEligibleVersion());
        PreSyncJobService.logger.logInfo(sb.toString());
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putBoolean("is_suw", z);
        JobInfo.Builder usePostSetupGracePeriodForPostSetupEligibilityCheck = new JobInfo.Builder(573185105, new ComponentName(context,
                PreSyncJobService.class)).setRequiredNetworkType(1).setPersisted(getPreSyncDelayMillis(context) > 0L)
                .setExtras(persistableBundle);
        if (VersionUtils.isEligibleVersion()) {
            // A minimum latency is set only for a positive delay, so a delay of 0 runs as soon as
            // the network is available.
            if (getPreSyncDelayMillis > 0) {
                usePostSetupGracePeriodForPostSetupEligibilityCheck.setMinimumLatency(getPreSyncDelayMillis);
            }
        }
        JobInfo build = usePostSetupGracePeriodForPostSetupEligibilityCheck.build();
        jobScheduler.schedule(build);
    }

    /**
     * Returns 0 unless the version is eligible and the post-setup grace period preference is on;
     * in that case the configured delay is used.
     */
    private static final long getPreSyncDelayMillis(Context context) {
        if (!VersionUtils.isEligibleVersion()) {
            return 0;
        }
        boolean usePostSetupGracePeriod = SearchSelectorPrefs.getUsePostSetupGracePeriod(context);
        long delayMillis = 0;
        if (usePostSetupGracePeriod) {
            return VersionUtils.INSTANCE.getConfig().getDelayMillis();
        }
        return delayMillis;
    }

    /**
     * Gets the singleton instance, creating it on first use.
     *
     * @return the component
     */
    public final AppChoicesManager getSingleton() {
        AppChoicesManager instance = AppChoicesManager.INSTANCE;
        if (instance == null) {
            // This is double-checked locking. The second read inside the lock stops two threads
            // from each creating an instance.
            synchronized (this) {
                instance = AppChoicesManager.INSTANCE;
                if (instance == null) {
                    AppChoicesManager created = new AppChoicesManager();
                    instance = created;
                    AppChoicesManager.INSTANCE = created;
                }
            }
        }
        return instance;
    }

    public OnboardingHelper(int i) {
    }
}
