/*
 * Adds nothing to ProtoBuilder; its constructor passes the default instance straight through.
 */
package unnamed;

/** {@link ProtoBuilder} under the name part of the callers use. */
public class MessageBuilder extends ProtoBuilder {
  public MessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
