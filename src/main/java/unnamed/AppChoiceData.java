/*
 * Lite protobuf message class. Its default instance a is created and registered when the class
 * loads. The a(int, Object) method answers the runtime's requests, returning the default, a fresh
 * mutable instance, schema info, a DefaultInstanceProvider or a lazily built parser. String fields
 * start empty and d starts null.
 */
package unnamed;

/** A browser or search engine offered as a choice: presence bits (b), package name (c), icon (d), title (e), description (f). */
public final class AppChoiceData extends GeneratedMessage implements GeneratedProto {
  private static volatile MessageParser parser;
  public static final AppChoiceData a;
  public int b;
  public String c = "";
  public AppChoiceIcon d;
  public String e = "";
  public String f = "";

  static {
    AppChoiceData instance = new AppChoiceData();
    a = instance;
    GeneratedMessageLite.registerDefaultInstance(AppChoiceData.class, instance);
  }

  private AppChoiceData() {}

  @Override
  public final Object a(int method, Object arg) {
    // The code is shifted down by one before dispatch: 1 gives the initialized flag, 3 schema
    // info, 4 a new instance, 5 a provider, 6 the default and 7 the parser. Any other code throws
    // IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(a, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new AppChoiceData();
      case 4:
        return new DefaultInstanceProvider(a);
      case 5:
        return a;
      case 6:
        // Double-checked lazy init: the volatile field lets a finished parser be read without
        // locking. The recheck under the class lock keeps a single parser even when threads race.
        MessageParser current = parser;
        if (current == null) {
          synchronized (AppChoiceData.class) {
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
