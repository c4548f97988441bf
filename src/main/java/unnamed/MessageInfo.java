/*
 * Adds nothing to RawMessageInfo; all three constructor arguments are passed on unchanged.
 */
package unnamed;

/** {@link RawMessageInfo} under the name part of the generated code creates. */
public class MessageInfo extends RawMessageInfo {
  public MessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
