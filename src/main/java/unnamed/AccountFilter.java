/*
 * Receives both the account object and its name, so either can decide the result.
 */
package unnamed;

/** Decides whether an account's flag update is skipped. */
public interface AccountFilter {
  boolean shouldSkip(Object account, String accountName);
}
