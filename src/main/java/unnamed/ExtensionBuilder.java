/*
 * Reads and writes extensions on the builder's working instance, calling copyOnWrite before any
 * write.
 */
package unnamed;

/** The builder of a message that carries extensions. */
public class ExtensionBuilder extends DefaultInstanceProvider {
  public ExtensionBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final boolean contains(FieldKey extension) {
    // extension must be an ExtensionInfo; any other FieldKey throws ClassCastException.
    return ((ExtensibleProto) instance).extensions.hasField(((ExtensionInfo) extension).descriptor);
  }

  /** Sets an extension of the message being built. */
  public final void put(FieldKey extension, Object value) {
    copyOnWrite();
    ((ExtensibleProto) instance).ensureExtensionsMutable().setField(((ExtensionInfo) extension).descriptor, value);
  }
}
