/*
 * Decides whether a change is enabled for this app's package. It checks Global settings first,
 * then tag overrides, then release status, and finally compares the change's availability date
 * with the package's compliance date. Integer and string reads go to Settings.Global. The declared
 * compliance date comes from the package's string resource, or failing that its meta-data. Each
 * call recomputes the package's compliance date and stores it in the inherited overrides map
 * before reading it back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DefaultOnboardingChanges extends BaseSettingsReader {
    private static final FlagHolder logger;
    private final Context context;
    private final OnboardingNode2 changeSource;

    static {
        int i = BundleLogger.LOG_LEVEL;
        logger = new FlagHolder("DefaultOnboardingChanges");
    }

    public DefaultOnboardingChanges(Context context) {
        // Keeps the application context, so the stored context does not hold on to a shorter-lived
        // caller.
        this.context = context.getApplicationContext();

        String packageName = this.context.getPackageName();
        String packageName2 = this.context.getPackageName();
        // changeSource is built from this app's own package name and is the node every query
        // refers to.
        OnboardingNode2 onboardingNode2 = PersistableAdapters.forPackage(packageName + "/" + Checks.replaceAll(packageName2, ".", packageName2));
        this.changeSource = onboardingNode2;
    }

    @Override
    protected final Integer readIntSetting(String name) {
        try {
            // Settings.Global.getInt throws SettingNotFoundException both when the key is absent
            // and when its value is not an integer. Both cases return null here, so
            // readBooleanSetting goes straight to the string read without the "L" retry.
            return Integer.valueOf(Settings.Global.getInt(context.getContentResolver(), name));
        } catch (Settings.SettingNotFoundException unused) {
            return null;
        }
    }

    /**
     * Read the compliance date declared by an app.
     * First, try to read it as app resource.
     * If that doesn't exist, try to read it as meta-data.
     */
    @Override
    protected final String readComplianceDate(OnboardingNode2 onboardingNode) {
        String str = null;
        String strReplace;
        try {
            PackageManager packageManager = context.getPackageManager();
            Resources resourcesForApplication = packageManager.getResourcesForApplication(onboardingNode.getNodePackage());
            // The resource name comes from the node's class name, with dots and hyphens turned
            // into underscores. For example "a.b-c" looks up a_b_c_onboarding_compliance_date. An
            // unknown name yields identifier 0, and getString then throws
            // Resources.NotFoundException, which leads to the meta-data fallback.
            int identifier = resourcesForApplication.getIdentifier(
                Checks.replace(Checks.replace((String) ((NodeComponentRef) onboardingNode).classNameLazy.get(), ".", "_"), "-", "_")
                    .concat("_onboarding_compliance_date"), "string", onboardingNode.getNodePackage()
            );
            strReplace = resourcesForApplication.getString(identifier);
        } catch (PackageManager.NameNotFoundException e) {
            FlagHolder logger = DefaultOnboardingChanges.logger;
            logger.log("Package " + onboardingNode.getNodePackage() + " not found in package manager", e);
            strReplace = null;
        } catch (Resources.NotFoundException unused) {
            strReplace = null;
        }
        if (strReplace != null) {
            return strReplace;
        }
        try {
            PackageManager packageManager2 = context.getPackageManager();
            // Without GET_META_DATA, metaData is null.
            ApplicationInfo applicationInfo = packageManager2.getApplicationInfo(onboardingNode.getNodePackage(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                str = bundle.getString("onboarding-compliance-date");
            }
        } catch (PackageManager.NameNotFoundException e2) {
            DefaultOnboardingChanges.logger.log("Package " + onboardingNode.getNodePackage() + " not found in package manager", e2);
        }
        return str;
    }

    @Override
    protected final String readStringSetting(String name) {
        // Returns null when the key is absent, which readBooleanSetting treats as no value.
        return Settings.Global.getString(context.getContentResolver(), name);
    }

    /**
     * Returns whether the given change is enabled for this package.
     */
    @Override
    public final boolean isChangeEnabled(long changeId) {
        boolean z = false;
        ComplianceDate complianceDate;
        OnboardingNode2 onboardingNode2 = this.changeSource;
        String nodePackage = onboardingNode2.getNodePackage();
        ChangeId changeIdInfo = (ChangeId) ChangeIdRegistry.changesById.get(changeId);
        if (changeIdInfo == null) {
            // Every ID must be registered in ChangeIdRegistry.changesById.
            throw new IllegalStateException("Invalid change ID " + changeId + " - this should have been blocked by the conformance checker");
        }
        if (changeIdInfo.getChangeRadius() == ChangeRadius.SINGLE_COMPONENT) {
            OnboardingNode2 onboardingNode22 = this.changeSource;
            if (Checks.equal(Checks.equal(nodePackage, onboardingNode22.getNodePackage()), false)) {
                throw new IllegalArgumentException("You cannot query changes which are SINGLE_COMPONENT across process boundaries.");
            }
        }
        // A per-change override is keyed by package and bug ID, for example "pkg.123". Any
        // non-null answer from it decides the result.
        Boolean bool = super.readBooleanSetting(nodePackage + "." + changeIdInfo.getBugId(), false);
        if (bool == null) {
            // Appends "all" after the change's own tags, so it is tried last. With tags {"x"} the
            // order is "x", then "all".
            String[] strArrCopyOf = Arrays.copyOf(changeIdInfo.getTags(), changeIdInfo.getTags().length + 1);
            strArrCopyOf[strArrCopyOf.length - 1] = "all";
            Sequence tagSequence = ArraysKt.asSequence(strArrCopyOf);
            String str = nodePackage;
            ChangeLookup changeLookup = new ChangeLookup(this, str, 6, null);
            Sequence mappedSequence = SequencesKt.map(tagSequence, changeLookup);
            // The sequence is lazy, so ChangeLookup runs only until the first non-null value. Tags
            // after the deciding one are never looked up.
            Iterator it = mappedSequence.iterator();
            // The first tag that has an override decides.
            while (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) next) != null) {
                    bool = (Boolean) next;
                    break;
                }
            }
        }
        if (bool != null) {
            return bool;
        }
        // A released change is on once no override says otherwise, with no date check.
        if (!Checks.equal(changeIdInfo.getReleased(), "NOT_RELEASED")) {
            return true;
        }
        String packageName = onboardingNode2.getNodePackage();
        Map<String, ComplianceDate> map = this.overrides;
        // A "<package>.complianceDate" setting takes precedence over the declared date. It is
        // parsed outside the try below, so a malformed value throws out of this method.
        String str2 = readStringSetting(String.valueOf(packageName).concat(".complianceDate"));
        if (str2 != null) {
            complianceDate = new ComplianceDate(str2);
        } else {
            complianceDate = null;
        }
        if (complianceDate != null) {
            map.put(packageName, complianceDate);
        } else {
            try {
                String declaredDate = readComplianceDate(onboardingNode2);
                // A package that declares no date is given DEFAULT_DATE. A malformed declared date
                // throws here and is caught below.
                map.put(packageName, new ComplianceDate(declaredDate == null ? ComplianceDate.DEFAULT_DATE : declaredDate));
            } catch (Exception e) {
                BundleLogger.logError((String) logger.tag, "Could not find package info for ".concat(String.valueOf(packageName)), e);
                // A null date makes the check below return false.
                map.put(packageName, null);
            }
        }
        ComplianceDate complianceDate2 = map.get(nodePackage);
        if (complianceDate2 != null && !Checks.equal(changeIdInfo.getAvailable(), "NOT_AVAILABLE")) {
            // Enabled when the availability date is not after the package's compliance date. An
            // availability on the same day as the package's date gives true; one a day later gives
            // false. "NOT_AVAILABLE" always gives false.
            z = !new ComplianceDate(changeIdInfo.getAvailable()).complianceDate.isAfter(complianceDate2.complianceDate);
        }
        return z;
    }
}
