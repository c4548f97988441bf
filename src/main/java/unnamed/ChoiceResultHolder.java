/*
 * Holds the result request it was created with, in a final field set once.
 */
package unnamed;

/** An event processor of the app's pipeline, for the kind of result it was bound with (code 3 or 4). */
public final class ChoiceResultHolder {
  public final ResultRequest request;

  public ChoiceResultHolder(ResultRequest request) {
    this.request = request;
  }
}
