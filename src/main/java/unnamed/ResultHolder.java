/*
 * Carries a value between its creator and a callback: value starts as the boxed initial int, and
 * deliver stores what the callback produced in result.
 */
package unnamed;

/** A value handed from a callback back to the code that made the holder. */
public final class ResultHolder {
  public Object value;
  /** The result a completed call delivered into the holder. */
  public Object result;

  /** Marks value as holding nothing pending (CallbackEventTask kind 12). */
  public static final Object UNSET = new Object();
  /** Guards value while a posted delivery takes it. */
  public final Object lock = new Object();

  /** Starts with the given value. */
  public ResultHolder(int initial) {
    // Autoboxed to an Integer, because value is an Object.
    this.value = initial;
  }

  /** The pending value taken from value becomes the delivered result. */
  public void deliver(Object pending) {
    result = pending;
  }
}
