package unnamed;

/**
 * Settings of a platform-services API client; DEFAULT is the one with nothing set.
 */
public final class ApiSettings {
  public static final ApiSettings DEFAULT = new ApiSettings();

  private ApiSettings() {}
}
