/*
 * Callback that a rich text view holds to receive taps on its link spans.
 */
package unnamed;

/** Handles a tap on a link of a rich text view; true when the tap was handled. */
public interface UrlClickListener {
  boolean onUrlClicked(UrlHolder urlHolder);
}
