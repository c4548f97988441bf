/*
 * Messages start with the shared frozen extension set and swap in a private copy on their first
 * write.
 */
package unnamed;

/** A message that carries extension values besides its fields. */
public abstract class ExtensibleProto extends GeneratedMessageLite {
  public ExtensionFieldSet extensions = ExtensionFieldSet.EMPTY;

  public final FieldSet ensureExtensionsMutable() {
    // Without this copy, a write would reach the frozen EMPTY set, which throws.
    if (!extensions.mutable) {
      extensions = extensions.mutableCopy();
    }
    return extensions;
  }

  /** Checks that {@code extension} extends this message's class. */
  public final void verifyContainingType(ExtensionInfo extension) {
    // The class must match exactly, so a subclass of the containing type is rejected too.
    if (extension.defaultInstance.getClass() != getClass()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
  }
}
