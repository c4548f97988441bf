/*
 * Keeps one default instance and parses each byte array against it through
 * GeneratedMessageLite.parseFrom. The declared InvalidProtocolBufferException propagates to the
 * caller.
 */
package unnamed;

/** Parses messages of its default instance's class. */
public class DefaultInstanceParser implements Parser, MessageParser {
  private final GeneratedMessageLite defaultInstance;

  public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public GeneratedMessageLite parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data);
  }
}
