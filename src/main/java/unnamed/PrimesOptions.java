/*
 * Immutable holder of the metrics set-up: the config source plus thirteen optional per-metric
 * configs, each a BindingSource that may or may not hold a value.
 */
package unnamed;

/** The metrics set-up: the app's config source and one optional config per metric. */
public final class PrimesOptions {
  /**
   * Source of the app's config instance, kept apart from the optional per-metric bindings.
   */
  public final InstanceSource configSource;
  public final BindingSource globalConfig;
  public final BindingSource memoryConfig;
  public final BindingSource timerConfig;
  public final BindingSource crashConfig;
  public final BindingSource jankConfig;
  public final BindingSource traceConfig;
  public final BindingSource networkConfig;
  public final BindingSource packageConfig;
  public final BindingSource storageConfig;
  public final BindingSource cpuConfig;
  public final BindingSource extraConfig;
  public final BindingSource batteryConfig;
  public final BindingSource debugConfig;

  /**
   * Arguments go to the fields in declaration order; the thirteen configs share one type, so a
   * swapped pair still compiles and sends each config to the wrong field.
   */
  public PrimesOptions(InstanceSource configSource, BindingSource globalConfig, BindingSource memoryConfig,
      BindingSource timerConfig, BindingSource crashConfig, BindingSource jankConfig,
      BindingSource traceConfig, BindingSource networkConfig, BindingSource packageConfig,
      BindingSource storageConfig, BindingSource cpuConfig, BindingSource extraConfig,
      BindingSource batteryConfig, BindingSource debugConfig) {
    this.configSource = configSource;
    this.globalConfig = globalConfig;
    this.memoryConfig = memoryConfig;
    this.timerConfig = timerConfig;
    this.crashConfig = crashConfig;
    this.jankConfig = jankConfig;
    this.traceConfig = traceConfig;
    this.networkConfig = networkConfig;
    this.packageConfig = packageConfig;
    this.storageConfig = storageConfig;
    this.cpuConfig = cpuConfig;
    this.extraConfig = extraConfig;
    this.batteryConfig = batteryConfig;
    this.debugConfig = debugConfig;
  }
}
