/*
 * Maps a style number to its name with a switch.
 */
package unnamed;

/** The styles of the setup progress UI, by number (the names MultiTypeCreator reads back). */
public final class ProgressUiTypes {
  private ProgressUiTypes() {}

  public static String nameOf(int type) {
    switch (type) {
      case 1:
        return "UNKNOWN";
      case 2:
        return "DEFAULT_SOLID";
      case 3:
        return "DEFAULT_GRADIENT";
      case 4:
        return "ACTIONABLE_GRADIENT";
      case 5:
        return "ERROR_SOLID";
      case 6:
        return "NONE";
      default:
        // Numbers outside 1 to 6 give the four-letter text "null", not a null reference: nameOf(0)
        // returns "null".
        return "null";
    }
  }
}
