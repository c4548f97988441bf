package unnamed;

/** The builder of {@link GeneratedMessage} messages, under its short names: {@link #b} is the message being built. */
public class ehn extends DefaultInstanceProvider {
  public GeneratedMessage b;

  public ehn(GeneratedMessage defaultInstance) {
    super(defaultInstance);
    b = (GeneratedMessage) instance;
  }

  @Override
  public void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    b = (GeneratedMessage) instance;
  }

  public final void m() {
    copyOnWriteInternal();
  }

  public final GeneratedMessageLite j() {
    return build();
  }
}
