/*
 * Reports where the lone surrogate sits and how long the string is; for example, index 3 of 5
 * names the fourth char.
 */
package unnamed;

/** A string with a lone surrogate, which has no UTF-8 form. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
