/*
 * ResultDecoder that casts its input to a PersistableBundle and hands it to the contract's
 * readInput.
 */
package unnamed;

import android.os.PersistableBundle;

/** Kind 2, the only one: decodes a task contract's input from its bundle (readInput). */
public final class NodeResultDecoder implements ResultDecoder {
  private final OnboardingTaskContract contract;

  public NodeResultDecoder(OnboardingTaskContract contract, int kind) {
    this.contract = contract;
  }

  @Override
  public Object decode(Object bundle) {
    // Any input that is not a bundle fails with ClassCastException at this cast.
    return contract.readInput((PersistableBundle) bundle);
  }
}
