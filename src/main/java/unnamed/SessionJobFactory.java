/*
 * Each get builds a new BuildInfo from the current values of the three providers, cast to the job
 * store, the job config and the binding source.
 */
package unnamed;

/** Provides the BuildInfo over the shared event pipeline and its settings. */
public final class SessionJobFactory implements BuildInfoProvider {
  private final Provider jobs;
  private final Provider config;
  private final Provider override;

  public SessionJobFactory(Provider jobs, Provider config, Provider override) {
    this.jobs = jobs;
    this.config = config;
    this.override = override;
  }

  @Override
  public BuildInfo get() {
    return new BuildInfo((JobStore) jobs.get(), (JobConfig) config.get(), (BindingSource) override.get());
  }
}
