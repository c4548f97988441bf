/*
 * Wraps an untyped settings object that callers must interpret and cast themselves.
 */
package unnamed;

/** API trace metric settings; holds its settings (none here means off). */
public final class ApiTraceConfig {
  public final Object settings;

  public ApiTraceConfig(Object settings) {
    this.settings = settings;
  }
}
