/*
 * Turns a Serializable value into bytes with standard Java object serialisation into an in-memory
 * buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;

/**
 * Java serialisation of values that travel as bytes (a task failure's cause).
 */
public final class SerializationSupport {
  private SerializationSupport() {}

  public static byte[] serialize(Serializable value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // try-with-resources closes the stream, flushing its buffered data, before the buffer is read;
    // a field that cannot be serialised surfaces as UncheckedIOException.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }
}
