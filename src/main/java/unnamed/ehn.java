package unnamed;

/** The builder of {@link eht} messages, under its short names: {@link #b} is the message being built. */
public class ehn extends DefaultInstanceProvider {
  public eht b;

  public ehn(eht defaultInstance) {
    super(defaultInstance);
    b = (eht) instance;
  }

  @Override
  public void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    b = (eht) instance;
  }

  public final void m() {
    copyOnWriteInternal();
  }

  public final GeneratedMessageLite j() {
    return build();
  }
}
