/*
 * An immutable pair whose fields are set once in the constructor and may be null.
 */
package unnamed;

/** A message and the schema that writes it. */
public final class MessageSchemaPair {
  public final ProtoSchema schema;
  public final Object message;

  public MessageSchemaPair(ProtoSchema schema, Object message) {
    this.schema = schema;
    this.message = message;
  }
}
