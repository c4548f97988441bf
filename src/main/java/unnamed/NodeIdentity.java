package unnamed;

/**
 * Identifies an onboarding node: the component that hosts it and the node's name within it.
 */
public interface NodeIdentity extends OnboardingNode2 {

  String getNodeName();

  NodeRef asNodeRef();
}
