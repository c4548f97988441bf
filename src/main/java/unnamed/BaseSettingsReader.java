/*
 * Turns named settings into on, off or unset answers for change checks. Subclasses supply the raw
 * integer and string reads and a node's declared compliance date. readBooleanSetting turns those
 * reads into a Boolean, catching anything they throw. overrides holds the per-package compliance
 * dates that a concrete checker fills in.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import kotlin.Result;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads change overrides from settings.
 */
@InternalOnboardingApi
public abstract class BaseSettingsReader implements ChangeChecker {

    /**
     * Map of node package to its compliance date.
     */
    public final Map<String, ComplianceDate> overrides = new LinkedHashMap<>();

    protected abstract Integer readIntSetting(String name);

    protected abstract String readComplianceDate(OnboardingNode2 onboardingNode);

    protected abstract String readStringSetting(String name);

    /**
     * Returns null when neither the name nor its "L"-suffixed form yields a value. An integer
     * wins: 1 gives true, and any other integer, such as 2, gives false. Only when no integer is
     * found is the string read. There "1", "true" or "on" give true, the last two in any case (so
     * "ON" is true), and anything else, such as "yes", gives false.
     */
    public final Boolean readBooleanSetting(String name, boolean skipSuffixedKey) {
        boolean enabled = true;
        Object intResult;
        try {
            intResult = readIntSetting(name);
        } catch (Throwable e) {
            intResult = ResultSupport.createFailure(e);
        }
        if (ResultValue.exceptionOrNull(intResult) != null) {
            // skipSuffixedKey only affects this integer retry; the string read below always
            // retries with the suffix.
            if (!skipSuffixedKey) {
                // Retry with the key suffixed by "L".
                try {
                    intResult = readIntSetting(name + "L");
                } catch (Throwable e) {
                    intResult = ResultSupport.createFailure(e);
                }
            } else {
                intResult = null;
            }
        }
        // A null returned by readIntSetting is treated like a failure, so a missing integer falls
        // through to the string read.
        Integer intValue = (Integer) (intResult instanceof Result.Failure ? null : intResult);
        if (intValue != null) {
            return Boolean.valueOf(intValue.equals(1));
        }
        Object stringResult;
        try {
            stringResult = readStringSetting(name);
        } catch (Throwable e) {
            stringResult = ResultSupport.createFailure(e);
        }
        if (ResultValue.exceptionOrNull(stringResult) != null) {
            try {
                stringResult = readStringSetting(name + "L");
            } catch (Throwable e) {
                stringResult = ResultSupport.createFailure(e);
            }
        }
        String stringValue = (String) (stringResult instanceof Result.Failure ? null : stringResult);
        if (stringValue == null) {
            return null;
        }
        if (!Checks.equal(stringValue, "1") && !stringValue.equalsIgnoreCase("true") && !stringValue.equalsIgnoreCase("on")) {
            enabled = false;
        }
        return Boolean.valueOf(enabled);
    }
}
