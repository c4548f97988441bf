package unnamed;

/** {@link DefaultInstanceParser} under the name part of the generated code creates. */
public class eho extends DefaultInstanceParser {
  public eho(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
