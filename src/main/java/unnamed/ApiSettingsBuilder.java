/*
 * Each build with a mapper set yields a fresh ApiSettings, and the builder stays reusable
 * afterwards.
 */
package unnamed;

/**
 * Builds ApiSettings; without a mapper the default one is used.
 */
public final class ApiSettingsBuilder {
  public StatusMapper mapper;

  public ApiSettings build() {
    return mapper == null ? ApiSettings.DEFAULT : new ApiSettings(mapper);
  }
}
