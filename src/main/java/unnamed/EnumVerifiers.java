/*
 * One class serves every enum-number check: each instance carries a fixed kind, and isValid picks
 * its check by that kind. The check is either an inclusive numeric range or a test on a result
 * from ProtoEnums or Checks. Message schemas place chosen instances in their field arrays.
 * ExtendedRecord passes VERIFIER_0 and VERIFIER_2, and TimedSample passes VERIFIER_1, so the
 * runtime can test their enum fields.
 */
package unnamed;

public final class EnumVerifiers implements ValueVerifier {
    static final ValueVerifier VERIFIER_0;
    static final ValueVerifier VERIFIER_1;
    public static final ValueVerifier VERIFIER_10;
    public static final ValueVerifier VERIFIER_11;
    public static final ValueVerifier VERIFIER_12;
    public static final ValueVerifier VERIFIER_13;
    public static final ValueVerifier VERIFIER_14;
    public static final ValueVerifier VERIFIER_15;
    public static final ValueVerifier VERIFIER_16;
    public static final ValueVerifier VERIFIER_17;
    static final ValueVerifier VERIFIER_2;
    public static final ValueVerifier VERIFIER_3;
    public static final ValueVerifier VERIFIER_4;
    public static final ValueVerifier VERIFIER_5;
    public static final ValueVerifier VERIFIER_6;
    public static final ValueVerifier VERIFIER_7;
    public static final ValueVerifier VERIFIER_8;
    public static final ValueVerifier VERIFIER_9;
    // Named by the field it verifies; takes the general check (default case).
    public static final ValueVerifier FIELD_VERIFIER = new EnumVerifiers(18);
    /**
     * The kind is fixed at construction. Kinds 0 to 17 have their own case, and any other value,
     * such as FIELD_VERIFIER's 18, falls to the default.
     */
    private final int kind;

    static {
        // Builds each of kinds 0 to 17 exactly once. All users share these instances, and isValid
        // never changes state, so sharing them is sound.
        VERIFIER_0 = new EnumVerifiers(0);
        VERIFIER_1 = new EnumVerifiers(1);
        VERIFIER_2 = new EnumVerifiers(2);
        VERIFIER_3 = new EnumVerifiers(3);
        VERIFIER_4 = new EnumVerifiers(4);
        VERIFIER_5 = new EnumVerifiers(5);
        VERIFIER_6 = new EnumVerifiers(6);
        VERIFIER_7 = new EnumVerifiers(7);
        VERIFIER_8 = new EnumVerifiers(8);
        VERIFIER_9 = new EnumVerifiers(9);
        VERIFIER_10 = new EnumVerifiers(10);
        VERIFIER_11 = new EnumVerifiers(11);
        VERIFIER_12 = new EnumVerifiers(12);
        VERIFIER_13 = new EnumVerifiers(13);
        VERIFIER_14 = new EnumVerifiers(14);
        VERIFIER_15 = new EnumVerifiers(15);
        VERIFIER_16 = new EnumVerifiers(16);
        VERIFIER_17 = new EnumVerifiers(17);
    }

    private EnumVerifiers(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final int n) {
        switch (this.kind) {
            default: {
                // The default case and kinds 10 and 17 run the same test, so kind 18 accepts
                // exactly what kinds 10 and 17 accept.
                return ProtoEnums.isKnownNumber(n);
            }
            case 17: {
                return ProtoEnums.isKnownNumber(n);
            }
            case 16: {
                // Kinds 6, 7, 14 and 16 all accept n only when Checks.resolveNumber returns
                // non-zero.
                return Checks.resolveNumber(n) != 0;
            }
            case 15: {
                return ProtoEnums.isSupportedNumber(n);
            }
            case 14: {
                return Checks.resolveNumber(n) != 0;
            }
            case 13: {
                return ProtoEnums.isValidNumber(n);
            }
            case 12: {
                return ProtoEnums.isSupportedNumber(n);
            }
            case 11: {
                return ProtoEnums.isValidNumber(n);
            }
            case 10: {
                return ProtoEnums.isKnownNumber(n);
            }
            case 9: {
                // This is an inclusive range: 0 and 11 pass, while 12 and -1 fail.
                return n >= 0 && n <= 11;
            }
            case 8: {
                return ProtoEnums.numberOrZero(n) != 0;
            }
            case 7: {
                return Checks.resolveNumber(n) != 0;
            }
            case 6: {
                return Checks.resolveNumber(n) != 0;
            }
            case 5: {
                // Kind 5 alone uses Checks.lookupNumber rather than resolveNumber.
                return Checks.lookupNumber(n) != 0;
            }
            case 4: {
                // An inclusive range of 0 to 9, so 9 passes and 10 fails.
                return n >= 0 && n <= 9;
            }
            case 3: {
                // An inclusive range of 0 to 10, one wider than kind 4, so 10 passes here but
                // fails there.
                return n >= 0 && n <= 10;
            }
            case 2: {
                return ProtoEnums.isSupportedNumber(n);
            }
            case 1: {
                return ProtoEnums.isValidNumber(n);
            }
            case 0: {
                return ProtoEnums.numberOrZero(n) != 0;
            }
        }
    }
}
