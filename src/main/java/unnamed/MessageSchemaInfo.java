/*
 * Like MessageInfo, a RawMessageInfo that passes its three constructor arguments on unchanged and
 * adds nothing.
 */
package unnamed;

/** {@link RawMessageInfo} under the name part of the generated code creates. */
public class MessageSchemaInfo extends RawMessageInfo {
  public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
