/*
 * Protocol-buffer lite message holding a map from string keys to ValueSet. dispatchMethod serves
 * the runtime's numbered requests, and Builder copies the message and its map before each put, so
 * earlier instances stay unchanged.
 */
package unnamed;

/** Stored value sets by key. */
public final class ValueSetMap extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ValueSetMap DEFAULT_INSTANCE;
  public MapField entries = MapField.empty;

  static {
    ValueSetMap instance = new ValueSetMap();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ValueSetMap.class, instance);
  }

  private ValueSetMap() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are lowered by one; for example, method 6 reaches case 5 and returns the
    // default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new ValueSetMap();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made once under the class lock; later calls read the volatile field
        // without locking.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ValueSetMap.class) {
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

  /** Builds a ValueSetMap, putting sets one key at a time. */
  public static final class Builder extends DefaultInstanceProvider {
    Builder(ValueSetMap defaultInstance) {
      super(defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public void putEntry(String key, ValueSet value) {
      copyOnWrite();
      ValueSetMap map = (ValueSetMap) instance;
      // The shared empty map is read-only, so the first put swaps in a mutable copy and later puts
      // reuse it.
      if (!map.entries.mutable) {
        map.entries = map.entries.mutableCopy();
      }
      map.entries.put(key, value);
    }
  }
}
