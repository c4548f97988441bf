package unnamed;

/** The builder of a message that carries extensions. */
public class ExtensionBuilder extends DefaultInstanceProvider {
  public ExtensionBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
