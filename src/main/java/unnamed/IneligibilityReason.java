/*
 * An EnumLite with two families of reasons whose numbers overlap: the first ten constants use 0 to
 * 9, the next seven reuse 0 to 6, and UNRECOGNIZED carries -1. Each lookup resolves a number into
 * one family only, so the same number names different constants depending on which lookup is
 * called.
 */
package unnamed;

public enum IneligibilityReason implements EnumLite{

  FAILURE_REASON_UNSPECIFIED(0),
  INELIGIBLE_COUNTRY(1),
  INELIGIBLE_ANDROID_SDK_VERSION(2),
  INELIGIBLE_DEVICE_FORM_FACTOR(3),
  INELIGIBLE_PLAY_STORE_APK_VERSION(4),
  INELIGIBLE_PROFILE(5),
  INELIGIBLE_MANAGED_DEVICE(6),
  INELIGIBLE_MANAGED_PROFILE(7),
  INELIGIBLE_SUPERVISED_ACCOUNT(8),
  INELIGIBLE_DASHER_ACCOUNT(9),
  DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN(0),
  INELIGIBLE_ENTERPRISE_DEVICE(2),
  INELIGIBLE_ENTERPRISE_ACCOUNT(3),
  INELIGIBLE_APP_VERSION(4),
  INELIGIBLE_DEVICE_BUILD(6),
  APP_CHOICE_INELIGIBLE_SUPERVISED_ACCOUNT(1),
  APP_CHOICE_INELIGIBLE_COUNTRY(5),
  UNRECOGNIZED(-1);

  public final int number;
  @Override
  public final int getNumber() {
    // UNRECOGNIZED does not report its stored -1 but defers to EnumLiteUtil.unrecognizedNumber(),
    // and toString goes through here as well.
    if (this == UNRECOGNIZED) {
      return EnumLiteUtil.unrecognizedNumber();
    }
    return number;
  }
  @Override
  public final String toString() {
    return Integer.toString(getNumber());
  }

  /**
   * Resolves only the second family: forNumber(2) gives INELIGIBLE_ENTERPRISE_DEVICE, and anything
   * outside 0 to 6 gives null, never UNRECOGNIZED.
   */
  public static IneligibilityReason forNumber(int number) {
    switch (number) {
      case 0: return DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN;
      case 1: return APP_CHOICE_INELIGIBLE_SUPERVISED_ACCOUNT;
      case 2: return INELIGIBLE_ENTERPRISE_DEVICE;
      case 3: return INELIGIBLE_ENTERPRISE_ACCOUNT;
      case 4: return INELIGIBLE_APP_VERSION;
      case 5: return APP_CHOICE_INELIGIBLE_COUNTRY;
      case 6: return INELIGIBLE_DEVICE_BUILD;
      default: return null;
    }
  }

  /**
   * Resolves only the first family: fromNumber(2) gives INELIGIBLE_ANDROID_SDK_VERSION, and
   * numbers outside 0 to 9 give null.
   */
  public static IneligibilityReason fromNumber(int value) {
    switch(value) 
    {
      case 0:
          return FAILURE_REASON_UNSPECIFIED;
      case 1:
          return INELIGIBLE_COUNTRY;
      case 2:
          return INELIGIBLE_ANDROID_SDK_VERSION;
      case 3:
          return INELIGIBLE_DEVICE_FORM_FACTOR;
      case 4:
          return INELIGIBLE_PLAY_STORE_APK_VERSION;
      case 5:
          return INELIGIBLE_PROFILE;
      case 6:
          return INELIGIBLE_MANAGED_DEVICE;
      case 7:
          return INELIGIBLE_MANAGED_PROFILE;
      case 8:
          return INELIGIBLE_SUPERVISED_ACCOUNT;
      case 9:
          return INELIGIBLE_DASHER_ACCOUNT;
      default:
          return null;
    }
  }

  private IneligibilityReason(int val) {
    number = val;
  }
}
