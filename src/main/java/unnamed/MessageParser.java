/*
 * parseFrom may throw InvalidProtocolBufferException instead of returning a message.
 */
package unnamed;

/** Parses the wire form of one message class. */
public interface MessageParser {
  GeneratedMessageLite parseFrom(byte[] data) throws InvalidProtocolBufferException;
}
