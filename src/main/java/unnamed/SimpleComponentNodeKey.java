/*
 * Immutable key that names one node by component, node name and delay, and is compared by value.
 * Both constructors end in the three-field one. identity and toString return the same keyToString
 * text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class SimpleComponentNodeKey implements ComponentNodeKey {
  public final String component;
  public final String nodeName;
  /**
   * Holds the delay value passed to the constructor; getDelayMillis returns it unchanged.
   */
  public final long timestamp;

  /**
   * Copies the component, node name and delay from any ComponentNodeInfo into a new key.
   */
  public SimpleComponentNodeKey(ComponentNodeInfo info) {
    this(info.getNodeComponent(), info.getNodeName(), info.getDelayMillis());
  }

  public SimpleComponentNodeKey(String component, String nodeName, long delayMillis) {
    this.component = component;
    this.nodeName = nodeName;
    this.timestamp = delayMillis;
  }

  @Override
  public ComponentNodeKey asComponentNodeKey() {
    return this;
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    throw null;
  }

  @Override
  public NodeRef asNodeRef() {
    return new NodeRefImpl(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SimpleComponentNodeKey)) {
      return false;
    }
    SimpleComponentNodeKey that = (SimpleComponentNodeKey) o;
    // areEqual treats two nulls as equal. The class is final, so the instanceof check limits
    // equality to keys of this exact type.
    return Intrinsics.areEqual(this.component, that.component)
        && Intrinsics.areEqual(this.nodeName, that.nodeName)
        && this.timestamp == that.timestamp;
  }

  @Override
  public long getDelayMillis() {
    return this.timestamp;
  }

  @Override
  public String getNodeComponent() {
    return this.component;
  }

  @Override
  public String getNodeName() {
    return this.nodeName;
  }

  @Override
  public String getNodePackage() {
    throw null;
  }

  @Override
  public String getSubcomponent() {
    throw null;
  }

  @Override
  public int hashCode() {
    // Example: component "a" and node "b" with delay 0 give 97 * 31 + 98 = 3105, then 3105 * 31 +
    // 0 = 96255.
    int result = component.hashCode();
    result = 31 * result + nodeName.hashCode();
    result = 31 * result + Long.hashCode(timestamp);
    return result;
  }

  @Override
  public String identity() {
    return ObjectUtils.keyToString(this);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    return PersistableAdapters.toBundle(this);
  }

  @Override
  public String toString() {
    return ObjectUtils.keyToString(this);
  }
}
