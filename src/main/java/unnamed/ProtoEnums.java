/*
 * All checks and lookups share one rule, number >= 0, through isKnownNumber.
 */
package unnamed;

/**
 * Number checks of the message enums the verifiers name. The enums' value lists are not part of
 * this code, so they are taken as open: every non-negative number is a value, 0 the unset one. The
 * lookups return the number, or 0 when it is not a value.
 */
public final class ProtoEnums {
  private ProtoEnums() {}

  public static boolean isKnownNumber(int number) {
    return number >= 0;
  }

  public static int numberOrZero(int number) {
    // Negative numbers fall back to the unset value: numberOrZero(-3) is 0 and numberOrZero(5) is
    // 5.
    return isKnownNumber(number) ? number : 0;
  }

  public static int levelForNumber(int number) {
    return numberOrZero(number);
  }

  public static int typeForNumber(int number) {
    return numberOrZero(number);
  }

  /** The kind a number stands for, 0 when unset or not a kind. */
  public static int fromNumber(int number) {
    return numberOrZero(number);
  }

  /** The number a kind is carried as. */
  public static int toNumber(int kind) {
    // The identity, so toNumber(fromNumber(n)) gives back n for any n >= 0 and gives 0 for a
    // negative n.
    return kind;
  }

  public static boolean isKnownStatus(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownValue(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownMode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isSupportedNumber(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidNumber(int number) {
    return isKnownNumber(number);
  }
}
