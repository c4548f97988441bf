/*
 * Works on one instance at a time. The constructor starts from a fresh mutable instance, and
 * writes and merges copy that instance first if build has frozen it. build freezes the instance
 * and returns it.
 */
package unnamed;

/**
 * Builds a message: writes go to {@link #instance}, which is copied first whenever it has been built
 * (is no longer mutable), so a built message never changes.
 */
public class ProtoBuilder {
  private final GeneratedMessageLite defaultInstance;
  public GeneratedMessageLite instance;

  public ProtoBuilder(GeneratedMessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.instance = defaultInstance.newMutableInstance();
  }

  /** Replaces the built instance by a mutable copy of it. */
  public void copyOnWriteInternal() {
    // The copy starts as a fresh mutable instance and takes every field of the current one through
    // the class's schema. This leaves the frozen message that build handed out as it was.
    GeneratedMessageLite copy = defaultInstance.newMutableInstance();
    Schema.forClass(copy.getClass()).mergeFrom(copy, instance);
    instance = copy;
  }

  public final void copyOnWrite() {
    if (!instance.isMutable()) {
      copyOnWriteInternal();
    }
  }

  public final void makeMutable() {
    // Unlike copyOnWrite, this always copies, even while the instance is still mutable.
    copyOnWriteInternal();
  }

  /** Merges the set fields of {@code message} into the message being built. */
  public final ProtoBuilder mergeFrom(GeneratedProto message) {
    copyOnWrite();
    Schema.forClass(instance.getClass()).mergeFrom(instance, message);
    return this;
  }

  public final GeneratedMessageLite build() {
    // Freezing happens once. A second build with no writes in between returns the same instance,
    // and the next write copies it.
    if (instance.isMutable()) {
      instance.makeImmutable();
    }
    return instance;
  }
}
