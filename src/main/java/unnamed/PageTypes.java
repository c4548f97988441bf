/*
 * Converts stored page types to the metric scale using one range check and a fixed offset.
 */
package unnamed;

/** Page types as the metrics take them. */
public final class PageTypes {
  private PageTypes() {}

  /**
   * The stored page type (0 unknown, 1 ineligible, 2 search engine, 3 browser, 4 both) as the
   * metric's page type: 1 through 4 shift up by one, anything else is 1 (unknown), as
   * OnboardingHelper.mapLegacyStatus maps it for the eligibility log.
   */
  public static int standardize(int storedPageType) {
    // Example: browser (3) becomes 4 and both (4) becomes 5, while unknown (0) and any
    // out-of-range value such as 7 become 1.
    return storedPageType >= 1 && storedPageType <= 4 ? storedPageType + 1 : 1;
  }
}
