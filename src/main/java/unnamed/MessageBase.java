/*
 * Gives messages a size in wire form; by default, the schema overload ignores its argument.
 */
package unnamed;

/** A message with a wire form. */
public interface MessageBase {
  int getSerializedSize();

  /** The size as the given schema (the message's own) writes it. */
  default int getSerializedSize(Object schema) {
    return getSerializedSize();
  }
}
