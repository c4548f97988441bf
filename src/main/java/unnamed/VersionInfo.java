/*
 * A lite message with major, minor and patch ints, whose info array carries ValueChecker.MINOR and
 * ValueChecker.PATCH; ContactDetail nests one as its info field. As in ContactDetail,
 * dispatchMethod's case 4 returns its own Builder, which keeps a VersionInfo-typed view of the
 * provider's message.
 */
package unnamed;

public final class VersionInfo extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final VersionInfo DEFAULT_INSTANCE;

  public int major;

  public int minor;

  public int patch;

  private VersionInfo() {}

  /**
   * The int is ignored; both DEFAULT_INSTANCE and case 3 create instances through it with 0.
   */
  public VersionInfo(int i) {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", ValueChecker.MINOR, "", ValueChecker.PATCH};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VersionInfo(0);
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (VersionInfo.class) {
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
    VersionInfo instance = new VersionInfo(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, instance);
  }

  /** The builder, with the message being built under its own type (kept in step on copy-on-write). */
  public static final class Builder extends DefaultInstanceProvider {
    public VersionInfo instance;

    Builder() {
      super(DEFAULT_INSTANCE);
      // The cast right after super(DEFAULT_INSTANCE) relies on message holding a VersionInfo at
      // that point; any other type would throw ClassCastException here.
      instance = (VersionInfo) message;
    }

    @Override
    public void copyOnWriteInternal() {
      super.copyOnWriteInternal();
      instance = (VersionInfo) message;
    }
  }
}
