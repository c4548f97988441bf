/*
 * An immutable holder of a node and two sets; toString shows the node by its identity and both
 * sets in full.
 */
package unnamed;

import java.util.Set;

/** The pending-contract provider's task for a component: its known nodes and the extra ones. */
public final class SetContract {
  public final OnboardingNode2 node;
  public final Set items;
  public final Set extras;

  public SetContract(OnboardingNode2 node, Set items, Set extras) {
    this.node = node;
    this.items = items;
    this.extras = extras;
  }

  @Override
  public String toString() {
    return "SetContract(" + node.identity() + ", items=" + items + ", extras=" + extras + ")";
  }
}
