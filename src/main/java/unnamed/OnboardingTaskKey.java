/*
 * Holds a node key, and its decode returns the argument unchanged. toString shows the key, for
 * example "OnboardingTaskKey(" followed by the key's text and ")".
 */
package unnamed;

/**
 * The key of a restored task state: its node key. As the state's result decoder it hands results
 * back as stored, since the node's own decoder is not known until its contract is looked up.
 */
public final class OnboardingTaskKey implements ResultDecoder {
  public final ComponentNodeKey nodeKey;

  public OnboardingTaskKey(ComponentNodeKey nodeKey, int unused) {
    this.nodeKey = nodeKey;
  }

  @Override
  public Object decode(Object raw) {
    // Identity decoding: the raw value comes back untouched, whatever its type, so a later decoder
    // can read it.
    return raw;
  }

  @Override
  public String toString() {
    return "OnboardingTaskKey(" + nodeKey + ")";
  }
}
