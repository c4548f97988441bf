/*
 * The eligibility worker's new-architecture switch comes from NewArchFlags, and its backoff comes
 * from a flag that defaults to 30 seconds.
 */
package unnamed;

/**
 * Flags of the background eligibility worker: the new-architecture switch (the flag is
 * NewArchFlags) and the retry backoff, read from the synced flag store.
 */
public final class WorkerFlags {
  public static final WorkerFlags INSTANCE = new WorkerFlags();

  // WorkManager accepts 10 s to 5 h; 30 s is its own default backoff.
  private static final FeatureFlag<Long> backoffDelay =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("eligibility_worker_backoff_delay_seconds", 30L);

  private WorkerFlags() {}

  /**
   * Returns the single instance itself, for chaining.
   */
  public WorkerFlags flags() {
    return this;
  }

  /**
   * Read anew on every call.
   */
  public boolean isNewArchEnabled() {
    return NewArchFlags.INSTANCE.get().isEnabled();
  }

  public long backoffDelaySeconds() {
    // In seconds, not milliseconds; convert before using it as a backoff duration.
    return backoffDelay.get();
  }
}
