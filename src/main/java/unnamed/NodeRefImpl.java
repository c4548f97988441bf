/*
 * Immutable value holding a node's component string and name. The package and subcomponent come
 * from splitting the component at its first slash. Equality and hashing use both fields, and the
 * object is its own node reference. Bundle and identity conversions go through shared helpers.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Objects;

/**
 * Value reference to a node; equal when component and node name are equal.
 */
public final class NodeRefImpl implements NodeRef, Persistable, PersistableType {
  public final String nodeComponent;
  public final String nodeName;

  public NodeRefImpl(NodeIdentity node) {
    // Copies the identity's component and name at construction, so later changes to the source are
    // not seen.
    this(node.getNodeComponent(), node.getNodeName());
  }

  public NodeRefImpl(String nodeComponent, String nodeName) {
    this.nodeComponent = nodeComponent;
    this.nodeName = nodeName;
  }

  @Override
  public String getNodeComponent() {
    return nodeComponent;
  }

  @Override
  public String getNodeName() {
    return nodeName;
  }

  @Override
  public String getNodePackage() {
    // Example: "pkg/Sub" gives "pkg". With no slash, the whole string is the package.
    int slash = nodeComponent.indexOf('/');
    return slash == -1 ? nodeComponent : nodeComponent.substring(0, slash);
  }

  @Override
  public String getSubcomponent() {
    int slash = nodeComponent.indexOf('/');
    // Only the first slash splits, so "pkg/Sub/x" gives "Sub/x". With no slash, the subcomponent
    // is null.
    return slash == -1 ? null : nodeComponent.substring(slash + 1);
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    return PersistableAdapters.parse(nodeComponent);
  }

  @Override
  public NodeRef asNodeRef() {
    return this;
  }

  @Override
  public String identity() {
    return BundleCodecs.identityOf(this);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    return PersistableAdapters.nodeToBundle(this);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NodeRefImpl)) {
      return false;
    }
    NodeRefImpl that = (NodeRefImpl) o;
    // A null component or name on this object throws NullPointerException here. A null field on
    // the other object makes the comparison false instead.
    return nodeComponent.equals(that.nodeComponent) && nodeName.equals(that.nodeName);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal references get equal hashes.
    return Objects.hash(nodeComponent.hashCode(), nodeName);
  }

  @Override
  public String toString() {
    return identity();
  }
}
