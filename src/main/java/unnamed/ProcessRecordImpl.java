/*
 * Pairs a fixed spec with a pid that is set later.
 */
package unnamed;

/** Registry entry pairing a process spec with the pid it runs under. */
public final class ProcessRecordImpl implements ProcessRecord {
  public final ProcessSpec spec;
  /**
   * Volatile, so a pid set on one thread is seen by readers on other threads; it is 0 until setPid
   * runs.
   */
  public volatile int pid;

  public ProcessRecordImpl(ProcessSpec spec) {
    this.spec = spec;
  }

  @Override
  public void setPid(int pid) {
    this.pid = pid;
  }
}
