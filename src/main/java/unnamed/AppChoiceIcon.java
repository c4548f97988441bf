/*
 * Lite protobuf message for an icon. Registering the static default at class load lets the runtime
 * find it. The dispatch method a(int, Object) then returns that default for reads, fresh instances
 * for building, and a parser created once on demand.
 */
package unnamed;

/** An app choice's icon: presence bits (b), dark-theme url (c), url (d), accessibility text (e). */
public final class AppChoiceIcon extends GeneratedMessage implements GeneratedProto {
  private static volatile MessageParser parser;
  public static final AppChoiceIcon a;
  public int b;
  public String c = "";
  public String d = "";
  public String e = "";

  static {
    AppChoiceIcon instance = new AppChoiceIcon();
    a = instance;
    GeneratedMessageLite.registerDefaultInstance(AppChoiceIcon.class, instance);
  }

  private AppChoiceIcon() {}

  @Override
  public final Object a(int method, Object arg) {
    // Each case is the request code minus one, so code 4 yields a new mutable message while code 6
    // yields the shared default, which must not be changed.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(a, "", new Object[] {"", "", "", ""});
      case 3:
        return new AppChoiceIcon();
      case 4:
        return new DefaultInstanceProvider(a);
      case 5:
        return a;
      case 6:
        // The local copy avoids a second volatile read. The synchronized recheck means two racing
        // callers still end up with the same DefaultInstanceParser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (AppChoiceIcon.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(a);
              parser = current;
            }
          }
        }
        return current;
      default:
        throw new IllegalArgumentException("Unknown method " + method);
    }
  }
}
