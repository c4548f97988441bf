/*
 * Both fields start null. Each writeMessage call replaces the two together, so only the last pair
 * is kept.
 */
package unnamed;

/** Holds the metadata message written for a visual element, with the schema that writes it. */
public final class MessageWriter {
  public ProtoSchema schema;
  public Object message;

  public final void writeMessage(ProtoSchema schema, Object message) {
    this.schema = schema;
    this.message = message;
  }
}
