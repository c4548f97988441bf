/*
 * Pairs a message writer with an id for the type it writes.
 */
package unnamed;

import java.io.IOException;

/** Writes a message's fields through a field writer. */
public interface ProtoSchema {
  void writeTo(Object message, Logger2 writer) throws IOException;

  /** Identifies the message type the schema writes (visual elements carry it as metadata). */
  int typeId();
}
