/*
 * Wraps one health-stats timer as a message. A factory fills its fields and presence bits, and
 * dispatchMethod serves the runtime, including a lazily built parser.
 */
package unnamed;

/** A health-stats timer as a message: its name (null for a single timer), count and total time. */
public final class StatsEntry extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final StatsEntry DEFAULT_INSTANCE;
  public int bitField0;
  public String name = "";
  public int count;
  public long durationMs;

  static {
    StatsEntry instance = new StatsEntry();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(StatsEntry.class, instance);
  }

  private StatsEntry() {}

  /** The entry of one platform timer; name null for a timer that is not keyed by name. */
  public static StatsEntry of(String name, int count, long durationMs) {
    StatsEntry entry = new StatsEntry();
    // A null name keeps the empty default and leaves bit 1 clear, which marks the name as absent.
    if (name != null) {
      entry.name = name;
      entry.bitField0 |= 1;
    }
    entry.count = count;
    entry.durationMs = durationMs;
    // Bits 2 and 4 mark count and duration as set: of(null, 3, 120) gives bitField0 6, and
    // of("sync", 3, 120) gives 7.
    entry.bitField0 |= 6;
    return entry;
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new StatsEntry();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created once under the class lock; the volatile field lets later calls
        // skip the lock.
        MessageParser current = parser;
        if (current == null) {
          synchronized (StatsEntry.class) {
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
}
