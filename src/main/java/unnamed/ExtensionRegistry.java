/*
 * One shared instance whose lookups go straight to the global ExtensionInfo table, so any
 * extension already constructed is found.
 */
package unnamed;

/** Finds the extensions this build defines, by containing type and number. */
public final class ExtensionRegistry extends ExtensionRegistryLite {
  private static final ExtensionRegistry REGISTRY = new ExtensionRegistry();

  private ExtensionRegistry() {}

  public static ExtensionRegistry emptyRegistry() {
    return REGISTRY;
  }

  public ExtensionInfo findExtension(Object containingTypeDefaultInstance, int number) {
    // Matches on the exact class of the default instance.
    return ExtensionInfo.find(containingTypeDefaultInstance.getClass(), number);
  }
}
