/*
 * Has no lookups of its own; EMPTY is a shared instance.
 */
package unnamed;

/** The extensions a parse may meet; the app parses with the empty one. */
public class ExtensionRegistryLite {
  public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
}
