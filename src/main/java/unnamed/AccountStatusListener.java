/*
 * A single-method callback; AccountEvents holds one as its dispatcher.
 */
package unnamed;

/** Told of an account status (e.g. 4: sign-in required). */
public interface AccountStatusListener {
  void dispatch(AccountInfo status);
}
