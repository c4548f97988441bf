/*
 * Has no fields and a private constructor, so DEFAULT is its only instance.
 */
package unnamed;

/**
 * Threading settings an app can bind to tune the shared executors. This app binds none, so
 * DEFAULT, which changes nothing, is what the executor bindings get.
 */
public final class ThreadingConfig {
  public static final ThreadingConfig DEFAULT = new ThreadingConfig();

  private ThreadingConfig() {}
}
