package unnamed;

/**
 * The new-architecture switch as the eligibility worker reads it; the flag is NewArchFlags.
 */
public final class WorkerFlags {
  public static final WorkerFlags INSTANCE = new WorkerFlags();

  private WorkerFlags() {}

  public WorkerFlags flags() {
    return this;
  }

  public boolean isNewArchEnabled() {
    return NewArchFlags.INSTANCE.get().isEnabled();
  }
}
