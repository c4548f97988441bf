/*
 * Holds a volatile descriptor field that stays null until something assigns it.
 */
package unnamed;

/** The choice-engine service's method descriptors, built on first use. */
public final class ChoiceEngineServiceMethods {
  public static volatile RpcMethod getEligibilityMethod;

  private ChoiceEngineServiceMethods() {}
}
