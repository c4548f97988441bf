package unnamed;

public enum IneligibilityReason implements EnumLite {

    DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN(0),
    INELIGIBLE_SUPERVISED_ACCOUNT(1),
    INELIGIBLE_ENTERPRISE_DEVICE(2),
    INELIGIBLE_ENTERPRISE_ACCOUNT(3),
    INELIGIBLE_APP_VERSION(4),
    INELIGIBLE_COUNTRY(5),
    INELIGIBLE_DEVICE_BUILD(6),
    UNRECOGNIZED(-1);

    private final int value;

    IneligibilityReason(int number) {
        value = number;
    }

    public static IneligibilityReason forNumber(int number) {
        switch (number) {
            case 0: return DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN;
            case 1: return INELIGIBLE_SUPERVISED_ACCOUNT;
            case 2: return INELIGIBLE_ENTERPRISE_DEVICE;
            case 3: return INELIGIBLE_ENTERPRISE_ACCOUNT;
            case 4: return INELIGIBLE_APP_VERSION;
            case 5: return INELIGIBLE_COUNTRY;
            case 6: return INELIGIBLE_DEVICE_BUILD;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumLiteUtil.unrecognizedNumber();
        }
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

}
