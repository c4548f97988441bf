/*
 * A lite message type whose runtime hooks all go through dispatchMethod. The static block builds
 * and registers the one default instance before any hook can run. The runtime then asks
 * dispatchMethod for the schema description, new instances, the default and one parser shared by
 * all callers.
 */
package unnamed;

/** Stats of this process when a metric is taken: CPU time, thread count, OOM score, component. */
public final class ProcessStats extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ProcessStats defaultInstance;
  public int presentFields;
  public long elapsedCpuTime;
  public boolean flag;
  public int activeThreadCount;
  public int oomScoreAdj;
  public String componentName = "";

  static {
    ProcessStats instance = new ProcessStats();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(ProcessStats.class, instance);
  }

  private ProcessStats() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Numbers start at 1, so method 1 maps to case 0. Method 2 maps to case 1, which has no branch
    // and throws, as does any number above 7.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new ProcessStats();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // The volatile field is read once into a local, and the class lock is taken only while it
        // is null. The field is checked again under the lock, so concurrent first calls build one
        // parser and later calls skip the lock.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ProcessStats.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(defaultInstance);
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
