/*
 * Holds a default instance that fixes the message type for parsing; writing asks the message
 * itself for its bytes.
 */
package unnamed;

/** Turns messages of one type into bytes and back, through the message runtime. */
public final class ProtoMarshaller<T extends GeneratedMessageLite> {
  private final T defaultInstance;

  public ProtoMarshaller(T defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public byte[] toBytes(T message) {
    return message.toByteArray();
  }

  public T parse(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
  }
}
