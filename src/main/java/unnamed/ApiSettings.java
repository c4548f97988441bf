/*
 * Immutable holder of one StatusMapper, obtained from ApiSettingsBuilder or taken as the shared
 * DEFAULT.
 */
package unnamed;

/**
 * Settings of a platform-services API client: how failed statuses become exceptions. DEFAULT
 * keeps status code and message.
 */
public final class ApiSettings {
  public static final ApiSettings DEFAULT = new ApiSettings(new StatusMapper(0));

  public final StatusMapper mapper;

  ApiSettings(StatusMapper mapper) {
    this.mapper = mapper;
  }
}
