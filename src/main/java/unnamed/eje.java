package unnamed;

/** {@link RawMessageInfo} under the name part of the generated code creates. */
public class eje extends RawMessageInfo {
  public eje(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
