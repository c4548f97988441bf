/*
 * The constructor is private and there are no members, so no instance can be made outside the
 * class.
 */
package unnamed;

/**
 * Settings of a service connection (account, scopes); the app's clients use none.
 */
public final class ServiceClientSettings {
  private ServiceClientSettings() {}
}
