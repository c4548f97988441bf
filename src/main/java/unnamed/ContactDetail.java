/*
 * A lite message with a nested VersionInfo, a summary string and a flags int. Unlike most of its
 * siblings, dispatchMethod's case 4 returns its own Builder, a DefaultInstanceProvider subclass
 * that keeps a ContactDetail-typed view of the message it wraps.
 */
package unnamed;

public final class ContactDetail extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ContactDetail DEFAULT_INSTANCE;

  public VersionInfo info;

  public String summary = "";

  public int flags;

  private ContactDetail() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ContactDetail();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ContactDetail.class) {
            currentParser = parser;
            if (currentParser == null) {
              currentParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = currentParser;
            }
          }
        }
        return currentParser;
      default:
        throw null;
    }
  }

  static {
    ContactDetail instance = new ContactDetail();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ContactDetail.class, instance);
  }

  /** The builder, with the message being built under its own type (kept in step on copy-on-write). */
  public static final class Builder extends DefaultInstanceProvider {
    /**
     * The inherited message field cast to ContactDetail, so callers can read fields without
     * casting; it stays correct only while refreshed after each change to message.
     */
    public ContactDetail instance;

    Builder() {
      super(DEFAULT_INSTANCE);
      instance = (ContactDetail) message;
    }

    @Override
    public void copyOnWriteInternal() {
      super.copyOnWriteInternal();
      // Re-read after the super call, because that call is where message can be swapped for a
      // copy; reading before it would leave instance on the old object.
      instance = (ContactDetail) message;
    }
  }
}
