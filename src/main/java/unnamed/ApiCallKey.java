/*
 * Singleton marker compared by identity. INSTANCE is the only instance, since the constructor is
 * private.
 */
package unnamed;

/**
 * The kind of call a log request is: sending one event to the logging service.
 */
public final class ApiCallKey {
  public static final ApiCallKey INSTANCE = new ApiCallKey();

  private ApiCallKey() {}
}
