/*
 * Keeps a process name in a volatile static, so every thread sees the latest write.
 */
package unnamed;

/** This process's name, looked up once. */
public final class ProcessNameCache {
  public static volatile String processName;

  private ProcessNameCache() {}
}
