package unnamed;

/** Reads field values for a schema. */
public interface FieldReader {
  /** Reads a length-delimited message of {@code type}. */
  Object readMessage(Class<?> type, ExtensionRegistry registry) throws ProtocolBufferException;
}
