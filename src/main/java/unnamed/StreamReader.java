/*
 * Reads embedded messages for a Schema: each nested message is taken as length-delimited bytes and
 * merged into a fresh mutable instance of its type.
 */
package unnamed;

/** The field reader a {@link Schema} merges from. */
public final class StreamReader implements FieldReader {
  final CodedInputStream input;

  private StreamReader(CodedInputStream input) {
    this.input = input;
  }

  public static StreamReader forCodedInput(CodedInputStream input) {
    return new StreamReader(input);
  }

  @Override
  public Object readMessage(Class<?> type, ExtensionRegistry registry) throws ProtocolBufferException {
    // Starts from the type's default instance, so every field missing from the bytes keeps its
    // default.
    GeneratedMessageLite message = GeneratedMessageLite.getDefaultInstance(type).newMutableInstance();
    // Reads the nested message's bytes as one array and parses them with a separate
    // CodedInputStream, so the outer stream advances past exactly that field.
    Schema.forClass(type).mergeFrom(message, CodedInputStream.newInstance(input.readByteArray()));
    // Freezes the message before it is returned.
    Schema.forClass(type).makeImmutable(message);
    return message;
  }
}
