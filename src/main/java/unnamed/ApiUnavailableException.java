/*
 * Checked exception that ApiManager raises for the first unavailable API, carrying that API's name
 * in its message.
 */
package unnamed;

/**
 * The platform service behind an API does not answer.
 */
public final class ApiUnavailableException extends Exception {
  public ApiUnavailableException(String apiName) {
    super("API unavailable: " + apiName);
  }
}
