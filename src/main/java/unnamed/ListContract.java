/*
 * Holds a node and its contract list; toString prints the node's identity and the list, so node
 * must not be null there.
 */
package unnamed;

import java.util.List;

/** The contract-metadata provider's task for a component: the contracts it lists. */
public final class ListContract {
  public final OnboardingNode2 node;
  public final List contracts;

  public ListContract(OnboardingNode2 node, List contracts) {
    this.node = node;
    this.contracts = contracts;
  }

  @Override
  public String toString() {
    return "ListContract(" + node.identity() + ", " + contracts + ")";
  }
}
