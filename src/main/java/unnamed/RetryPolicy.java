/*
 * Reads the retry limit from a flag on each call, converting any numeric flag type to int.
 */
package unnamed;

/** How often background eligibility work is retried before its failure is reported. */
public final class RetryPolicy {
  private RetryPolicy() {}

  public static int maxRetries() {
    return ((Number) SearchSelectorFlags.eligibilityCheckMaxRetryCount.get()).intValue();
  }
}
