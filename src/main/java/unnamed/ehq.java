package unnamed;

/** {@link ExtensibleProto} under its short names. */
public abstract class ehq extends ExtendableMessage {
  public final void g(ExtensionInfo extension) {
    verifyContainingType(extension);
  }
}
