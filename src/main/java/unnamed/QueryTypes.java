/*
 * Maps a query type number to its name for display.
 */
package unnamed;

/**
 * Names of the query types that ask for the setup completion state: 2 from the education screen,
 * 3 from the notification, 4 from the flow and the eligibility check.
 */
public final class QueryTypes {
  private QueryTypes() {}

  public static String nameOf(int queryType) {
    switch (queryType) {
      case 2:
        return "EDUCATION";
      case 3:
        return "NOTIFICATION";
      case 4:
        return "FLOW";
      default:
        // Any other number keeps its value in the text: 7 gives UNKNOWN(7), and 0 and 1 give
        // UNKNOWN(0) and UNKNOWN(1).
        return "UNKNOWN(" + queryType + ")";
    }
  }
}
