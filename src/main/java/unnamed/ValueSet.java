/*
 * Protocol-buffer lite message with a primary string and a list of values. dispatchMethod answers
 * the runtime's numbered requests, from the initialisation check to the shared parser. Builder
 * copies the message before each change, so instances already built stay unchanged.
 */
package unnamed;

/** A stored set of values with its primary one. */
public final class ValueSet extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ValueSet DEFAULT_INSTANCE;
  public int presenceBits;
  public String primary = "";
  public ProtoList values = MessageArrayList.EMPTY;

  static {
    ValueSet instance = new ValueSet();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ValueSet.class, instance);
  }

  private ValueSet() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The runtime's method numbers are lowered by one; for example, method 7 reaches case 6, the
    // parser.
    switch (method - 1) {
      case 0:
        // Reports the message as initialised; no required fields are checked.
        return (byte) 1;
      case 2:
        // Schema info the runtime uses to read and write the fields.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new ValueSet();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read outside the lock and again inside it,
        // so only one parser is ever made.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ValueSet.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = current;
            }
          }
        }
        return current;
      default:
        throw new IllegalArgumentException("Unknown method " + method);
    }
  }

  /** Builds a ValueSet, adding values one at a time. */
  public static final class Builder extends DefaultInstanceProvider {
    Builder(ValueSet defaultInstance) {
      super(defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public void addValue(String value) {
      // Copies the message first if it is still shared, so earlier results are not changed.
      copyOnWrite();
      ValueSet set = (ValueSet) instance;
      // The shared empty list cannot be changed, so the first add swaps in a mutable copy and
      // later adds reuse it.
      if (!set.values.isModifiable()) {
        set.values = GeneratedMessageLite.mutableCopy(set.values);
      }
      set.values.add(value);
    }
  }
}
