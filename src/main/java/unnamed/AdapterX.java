/*
 * An event sink that hands both recorded events and sent log events to the same JobStore.
 */
package unnamed;

/** The injected event sink: events recorded or sent here go into the app's event pipeline. */
public final class AdapterX extends EventRecorder implements ClearcutLogger {
  private final JobStore jobStore;

  public AdapterX(JobStore jobStore) {
    this.jobStore = jobStore;
  }

  @Override
  public void record(ChoiceEngineHelper event) {
    jobStore.record(event);
  }

  @Override
  public void send(Object logEvent) {
    // A sent event is recorded exactly like one passed to record.
    jobStore.record(logEvent);
  }
}
