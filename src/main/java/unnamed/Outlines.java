/*
 * Maps program values to and from the numbers sent and stored by a fixed offset of two, and the
 * stored forms use that same conversion.
 */
package unnamed;

/**
 * Conversions of the eligibility program name between its value (2 unknown, 3 Sampras, 4 DMA,
 * 5 Sania, 6 Osaka; 1 unrecognized) and the number the app store sends and the prefs store.
 */
public final class Outlines {
  private Outlines() {}

  /** The number of a program value. */
  public static int toProgramNameNumber(int programName) {
    if (programName == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    // Inverse of fromProgramNameNumber: unknown (2) becomes 0, Sampras (3) becomes 1, Osaka (6)
    // becomes 4.
    return programName - 2;
  }

  /** The program value of a number, or 0 when the number names no program. */
  public static int fromProgramNameNumber(int number) {
    // Numbers 0 through 4 map back to 2 through 6, so a round trip returns the original value; a
    // number such as -1 or 5 gives 0.
    return number >= 0 && number <= 4 ? number + 2 : 0;
  }

  public static int programToStored(int programName) {
    return toProgramNameNumber(programName);
  }

  public static int programFromStored(int number) {
    return fromProgramNameNumber(number);
  }

  /** The text behind the given prefix. */
  public static String prefixed(String text, String prefix) {
    // A null text is appended as the four letters "null", since String.valueOf on a null object
    // gives that string.
    return prefix.concat(String.valueOf(text));
  }
}
