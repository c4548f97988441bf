/*
 * Both constructors only reach AbstractResultContract; the int form passes its argument up
 * unchanged.
 */
package unnamed;

/**
 * Contract of a node started by an intent and finishing without a result of its own.
 */
public abstract class IntentContract extends AbstractResultContract {
  public IntentContract() {
  }

  public IntentContract(int ignored) {
    super(ignored);
  }
}
