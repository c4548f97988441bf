/*
 * Shifts known numbers up by one: 0 gives 1 and 5 gives 6, while -1 or 6 give 0.
 */
package unnamed;

/**
 * Install status and failure numbers of the app store's actuation callback as 1-based codes
 * (number + 1); 0 for a number outside the known range.
 */
public final class StatusCodeMapper {
  /** Numbers 0 (unspecified) to 5 are known; the handler maps codes 2..6 to its five outcomes. */
  private static final int MAX_NUMBER = 5;

  private StatusCodeMapper() {}

  public static int forNumber(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
