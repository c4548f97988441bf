package unnamed;

/**
 * Number checks of the message enums the verifiers name. The enums' value lists are not part of
 * this code, so they are taken as open: every non-negative number is a value, and 0 is the unset
 * one (the "...OrZero"/"...ForNumber" lookups return the number, 0 when it is not a value).
 */
public final class ProtoEnums {
  private ProtoEnums() {}

  private static int numberOrZero0(int number) {
    return number >= 0 ? number : 0;
  }

  public static int numberOrZero(int number) {
    return numberOrZero0(number);
  }

  public static int levelForNumber(int number) {
    return numberOrZero0(number);
  }

  public static int typeForNumber(int number) {
    return numberOrZero0(number);
  }

  /** The kind a number stands for, 0 when unset or not a kind. */
  public static int fromNumber(int number) {
    return numberOrZero0(number);
  }

  /** The number a kind is carried as. */
  public static int toNumber(int kind) {
    return kind;
  }

  public static boolean isKnownNumber(int number) {
    return number >= 0;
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
