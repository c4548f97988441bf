/*
 * An immutable pair of a node and an int hash. toString shows the node's identity and the hash in
 * hex; for example, 255 prints as ff.
 */
package unnamed;

/**
 * A component's diagnosis task provider entry: made for one caller object, told apart from others
 * by that object's identity hash.
 */
public final class DiagnosisTask {
  public final OnboardingNode2 node;
  public final int identityHash;

  public DiagnosisTask(OnboardingNode2 node, int identityHash) {
    this.node = node;
    this.identityHash = identityHash;
  }

  @Override
  public String toString() {
    return "DiagnosisTask(" + node.identity() + ", " + Integer.toHexString(identityHash) + ")";
  }
}
