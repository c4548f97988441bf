/*
 * A single-method callback whose perform takes no arguments and returns nothing.
 */
package unnamed;

/** Work put off until it is run. */
public interface DeferredAction {
  void perform();
}
