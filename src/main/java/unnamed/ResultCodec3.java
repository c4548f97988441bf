/*
 * Adapts a task contract to ResultDecoder and picks the direction from kind on every call.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * A task contract's result codec: kind 2 decodes a result from its bundle (fromBundle), kind 3
 * encodes a result into a bundle (toBundle).
 */
public final class ResultCodec3 implements ResultDecoder {
  private final OnboardingTaskContract contract;
  private final int kind;

  public ResultCodec3(OnboardingTaskContract contract, int kind) {
    this.contract = contract;
    this.kind = kind;
  }

  @Override
  public Object decode(Object value) {
    if (kind == 3) {
      return contract.toBundle(value);
    }
    // Every kind other than 3 decodes, and the cast throws ClassCastException when the value is
    // not a PersistableBundle.
    return contract.fromBundle((PersistableBundle) value);
  }
}
