/*
 * Holds a sign-out client, set once at construction.
 */
package unnamed;

/** The service client an account callback acts on. */
public final class ClientHolder {
  public final SignOutClient client;

  public ClientHolder(SignOutClient client) {
    this.client = client;
  }
}
