/*
 * Single-method interface, so a lambda can supply the value afresh on each call.
 */
package unnamed;

/** Supplies a value when it is asked for, e.g. a colour for an animation layer. */
public interface ValueProvider2 {
  Object getValue();
}
