/*
 * Bundles the three inputs as final public fields so one object can carry them; override is an
 * optional binding and may be absent.
 */
package unnamed;

/** What a work-logging helper is built over: the event pipeline, its settings and the optional override. */
public final class BuildInfo {
  public final JobStore jobStore;
  public final JobConfig config;
  public final BindingSource override;

  public BuildInfo(JobStore jobStore, JobConfig config, BindingSource override) {
    this.jobStore = jobStore;
    this.config = config;
    this.override = override;
  }
}
