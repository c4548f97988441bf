/*
 * Builds a new AdapterX over the JobStore from jobsProvider on every get, and also asks
 * jobConfigProvider for its value.
 */
package unnamed;

/** Binds the event sink over the shared pipeline (the config singleton is made first). */
public final class JobBinding implements DelegateProvider {
  private final Provider jobsProvider;
  private final Provider jobConfigProvider;

  public JobBinding(Provider jobsProvider, Provider jobConfigProvider) {
    this.jobsProvider = jobsProvider;
    this.jobConfigProvider = jobConfigProvider;
  }

  @Override
  public AdapterX get() {
    JobStore jobStore = (JobStore) jobsProvider.get();
    // The result is discarded, so this call only makes that provider run, after the store is
    // fetched and before the adapter is built.
    jobConfigProvider.get();
    return new AdapterX(jobStore);
  }
}
