/*
 * Node identities supply only a component and a name. The default methods derive the package,
 * subcomponent, component reference and identity string from those two values. Package and
 * subcomponent go through a NodeRefImpl copy of this object.
 */
package unnamed;

/**
 * Identifies an onboarding node: the component that hosts it and the node's name within it.
 */
public interface NodeIdentity extends OnboardingNode2 {

  String getNodeName();

  /** The node's own reference (its component and name); the other members read through it by default. */
  default NodeRef asNodeRef() {
    // Builds a new NodeRefImpl on every call. NodeRefImpl overrides this to return itself and
    // avoid the copy.
    return new NodeRefImpl(this);
  }

  @Override
  default String getNodePackage() {
    // An implementer that does not override asNodeRef computes the package from a fresh copy on
    // each call.
    return asNodeRef().getNodePackage();
  }

  @Override
  default String getSubcomponent() {
    return asNodeRef().getSubcomponent();
  }

  @Override
  default OnboardingComponentRef asComponentRef() {
    return PersistableAdapters.parse(getNodeComponent());
  }

  @Override
  default String identity() {
    return BundleCodecs.identityOf(this);
  }
}
