/*
 * An exception tied to a component node that can be carried to a caller as a PersistableBundle. It
 * stores the node's key, a message, a cause and a fixed type of SERVER. Equality and hashing both
 * use the message, the unwrapped cause, the type and the node key, so the two stay consistent.
 * Several node accessors read fields of the stored key, which means the key must be a
 * SimpleComponentNodeKey.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;

/** Generic exception type for transporting any error message to the caller. */
public class TaskServiceException extends Exception implements Persistable, ComponentNodeKey {
  private final ComponentNodeKey node;
  private final String message;
  private final String type;
  private final Throwable cause;

  /** Creates a new serialisation-safe {@link TaskServiceException}. */
  public TaskServiceException(ComponentNodeInfo node, String message, Throwable cause) {
    super(message, cause);
    // Only the node's key is kept, not the node itself.
    this.node = node.asComponentNodeKey();
    this.message = message;
    this.cause = cause;
    this.type = "SERVER";
  }

  @Override
  public final ComponentNodeKey asComponentNodeKey() {
    return node;
  }

  @Override
  public final ComponentRef asComponentRef() {
    throw null;
  }

  @Override
  public final NodeRef asNodeRef() {
    return new NodeRefImpl(node);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof TaskServiceException) {
      TaskServiceException otherEx = (TaskServiceException) other;
      // The other exception is compared as a ComponentNodeInfo through ObjectUtils.keysEqual, so
      // nodes with equal keys count as equal.
      return (Checks.areEqual(otherEx.message, message))
          && (Checks.areEqual(ThrowableSupport.unwrapCause(otherEx.cause), ThrowableSupport.unwrapCause(cause)))
          && (Checks.areEqual(otherEx.type, type))
          && (ObjectUtils.keysEqual((ComponentNodeInfo) other, this));
    }
    return false;
  }

  @Override
  public final long getDelayMillis() {
    return ((SimpleComponentNodeKey) node).timestamp;
  }

  @Override
  public final Throwable getCause() {
    return cause;
  }

  @Override
  public final String getLocalizedMessage() {
    // The message gets the node key as a bracketed prefix, for example "[<key>] failed" for a
    // message of "failed".
    return "[" + identity() + "] " + super.getLocalizedMessage();
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final String getNodeComponent() {
    return ((SimpleComponentNodeKey) node).component;
  }

  @Override
  public final String getNodeName() {
    return ((SimpleComponentNodeKey) node).nodeName;
  }

  @Override
  public final String getNodePackage() {
    throw null;
  }

  @Override
  public final String getSubcomponent() {
    throw null;
  }

  @Override
  public final int hashCode() {
    Object[] array = new Object[4];
    array[0] = message;
    array[1] = ThrowableSupport.unwrapCause(cause);
    array[2] = type;
    // The node key's hash fills the fourth slot, which matches the key comparison made in equals.
    int hashKey = ObjectUtils.hashKey(this);
    array[3] = Integer.valueOf(hashKey);
    return Objects.hash(array);
  }

  @Override
  public final String identity() {
    return ObjectUtils.keyToString(this.node);
  }

  @Override
  public final PersistableBundle toPersistableBundle() {
    // Starts from the bundle that PersistableAdapters builds for this object, then adds the
    // MESSAGE, CAUSE and TYPE keys.
    PersistableBundle persistableBundle = PersistableAdapters.createBundle(this);
    byte[] bArr;
    try {
      bArr = SerializationSupport.serialize(cause);
    } catch (Throwable th) {
      String str = "Cause (" + cause.getMessage() + ") serialisation failed: " + th.getMessage();
      bArr = SerializationSupport.serialize(new IllegalStateException(str));
    }
    persistableBundle.putString("MESSAGE", message);
    Collection arrayList = new ArrayList(bArr.length);
    int i = 0;
    while (i < bArr.length) {
      // PersistableBundle has no byte-array put, so each byte is widened to an int with its sign
      // kept; for example, byte 0xFF is stored as -1.
      arrayList.add(Integer.valueOf(bArr[i]));
      i++;
    }
    persistableBundle.putIntArray("CAUSE", NumberCollections.toIntArray(arrayList));
    persistableBundle.putString("TYPE", type);
    return persistableBundle;
  }
}
