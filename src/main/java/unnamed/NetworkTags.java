/*
 * Constant holder only; the private constructor prevents instances.
 */
package unnamed;

/** Log tag of the network constraint controller. */
public final class NetworkTags {
  public static final String TAG = "NetworkRequestConstraintController";

  private NetworkTags() {}
}
