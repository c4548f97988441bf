/*
 * A checked exception, so callers must catch or declare a badly formed uri.
 */
package unnamed;

/** A storage uri that does not have the form its backend needs. */
public final class MalformedUriException extends Exception {
  public MalformedUriException(String message) {
    super(message);
  }
}
