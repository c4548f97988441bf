/*
 * Describes a value codec for a data store: read a value from a stream, write one to a stream, and
 * supply the value of an empty store.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * How a data store turns its value into bytes and back; getDefaultInstance is the value of an
 * empty store.
 */
public interface Serializer {
  Object getDefaultInstance();

  Object readFrom(InputStream input) throws IOException;

  Object writeTo(Object value, OutputStream output) throws IOException;
}
