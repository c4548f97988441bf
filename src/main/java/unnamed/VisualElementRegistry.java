/*
 * Builds a SemanticId message with the root id and pairs it with that class's schema.
 */
package unnamed;

/** The metadata attached to the visual elements built now: the semantic id of the root element. */
public final class VisualElementRegistry {
  private VisualElementRegistry() {}

  public static MessageSchemaPair currentMetadata() {
    MessageBuilder builder = SemanticId.DEFAULT_INSTANCE.newBuilder();
    // Makes the builder's instance writable before fields are set on it directly.
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }
    SemanticId id = (SemanticId) builder.instance;
    id.id = VisualElementIds.ROOT;
    // Records the id field as set in bitField0 alongside the value.
    id.bitField0 |= 8;
    Object message = builder.build();
    // Each call builds a new message.
    return new MessageSchemaPair(SchemaRegistry.INSTANCE.schemaFor(SemanticId.class), message);
  }
}
