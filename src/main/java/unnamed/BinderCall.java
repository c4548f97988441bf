/*
 * A single call whose result comes back as an Object.
 */
package unnamed;

/** A call made across a binder, repeated under another calling identity when refused. */
public interface BinderCall {
  Object invoke();
}
