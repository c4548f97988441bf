/*
 * Codes map to constants purely by position, so reordering or inserting constants changes every
 * mapping.
 */
package unnamed;

/**
 * Why a choice node is not offered, as the choice engine numbers it; UNRECOGNIZED stands for a
 * number this build does not know. EligibilityCoroutine maps these by ordinal to IneligibilityReason.
 */
public enum FailureReasonCode {
  FAILURE_REASON_UNSPECIFIED,
  INELIGIBLE_COUNTRY,
  INELIGIBLE_ANDROID_SDK_VERSION,
  INELIGIBLE_DEVICE_FORM_FACTOR,
  INELIGIBLE_PLAY_STORE_APK_VERSION,
  INELIGIBLE_PROFILE,
  INELIGIBLE_MANAGED_DEVICE,
  INELIGIBLE_MANAGED_PROFILE,
  INELIGIBLE_SUPERVISED_ACCOUNT,
  INELIGIBLE_DASHER_ACCOUNT,
  UNRECOGNIZED;

  /** The code a number stands for (its ordinal), UNRECOGNIZED for any other number. */
  public static FailureReasonCode forNumber(int number) {
    // For example, 3 gives INELIGIBLE_DEVICE_FORM_FACTOR, while -1 and 10 (UNRECOGNIZED's own
    // ordinal) give UNRECOGNIZED.
    return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : UNRECOGNIZED;
  }
}
