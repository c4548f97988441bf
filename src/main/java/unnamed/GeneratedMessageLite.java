/*
 * Keeps a registry of each message class's shared default instance and routes construction,
 * parsing, serialization, equality and hashing through that class's Schema. New instances start
 * mutable; registering a default or finishing a parse makes the message immutable through its
 * Schema. Empty copies come from a class through method 4 (newMutableInstance) and builders
 * through method 5, and parseFrom fills a fresh mutable copy before freezing it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's message classes. A message answers the dispatch protocol (method numbers as the
 * generated code switches on them: 1 memoized init state, 3 message info, 4 new instance, 5 builder,
 * 6 default instance, 7 parser) and gets equality and its wire form from {@link Schema}.
 */
public abstract class GeneratedMessageLite extends LiteMessage implements ProtoLite, BaseMessage {
  static final int NEW_MUTABLE_INSTANCE = 4;
  static final int NEW_BUILDER = 5;

  /**
   * Shared by all threads; a ConcurrentHashMap lets static initializers register defaults while
   * other threads look them up.
   */
  private static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

  /**
   * Every instance starts mutable; markImmutable clears this, and nothing here sets it back.
   */
  private boolean mutable = true;

  /**
   * The generated classes override one of these three names; each leads to the next, so a call
   * under any name reaches the one the class overrides.
   */
  public Object dispatchMethod(int method, Object arg) {
    return dynamicMethod(method, arg);
  }

  @Override
  public Object dynamicMethod(int method, Object arg) {
    return a(method, arg);
  }

  public Object a(int method, Object arg) {
    return dispatchMethod(method, arg);
  }

  public static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> type, T instance) {
    // Frozen before it is published, so no thread ever sees a changeable default.
    instance.makeImmutable();
    defaultInstances.put(type, instance);
  }

  public static <T extends GeneratedMessageLite> void x(Class<T> type, T instance) {
    registerDefaultInstance(type, instance);
  }

  /** The registered default instance of a message class, running its static initializer if needed. */
  static GeneratedMessageLite getDefaultInstance(Class<?> type) {
    GeneratedMessageLite instance = defaultInstances.get(type);
    if (instance == null) {
      try {
        // Loading with initialize set to true runs the class's static block, where
        // HealthStatsMessage registers its default; a class that registers nothing still gives
        // null from the second lookup.
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      instance = defaultInstances.get(type);
    }
    return instance;
  }

  @Override
  public final boolean isMutable() {
    return mutable;
  }

  final void makeImmutable() {
    Schema.forClass(getClass()).makeImmutable(this);
  }

  final void markImmutable() {
    mutable = false;
  }

  public final GeneratedMessageLite newMutableInstance() {
    return (GeneratedMessageLite) dispatchMethod(NEW_MUTABLE_INSTANCE, null);
  }

  public final DefaultInstanceProvider createBuilder() {
    return (DefaultInstanceProvider) dispatchMethod(NEW_BUILDER, null);
  }

  public final DefaultInstanceProvider newBuilder() {
    return createBuilder();
  }

  public final boolean isInitialized() {
    // Method 1 answers with a Byte, and any nonzero value means initialized, so
    // HealthStatsMessage's constant 1 always reads as true.
    return ((Byte) dispatchMethod(1, null)) != 0;
  }

  public static <T extends GeneratedMessageLite> T checkMessageInitialized(T message)
      throws InvalidProtocolBufferException {
    // A null message passes through unchanged.
    if (message != null && !message.isInitialized()) {
      throw new UnfinishedException(message).asInvalidProtocolBufferException();
    }
    return message;
  }

  /** A modifiable copy of a repeated field, for appending to it. */
  @SuppressWarnings("unchecked")
  public static <L extends ProtoList> L mutableCopy(L list) {
    int size = list.size();
    // Requested capacity is 10 for an empty list, otherwise twice the size: a list of 4 elements
    // asks for 8.
    return (L) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static <L extends ProtoList> L mutableCopyOf(L list) {
    return mutableCopy(list);
  }

  /** Parses {@code length} bytes at {@code offset} into a new message of the default's class. */
  public static <T extends GeneratedMessageLite> T parseFrom(
      T defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    @SuppressWarnings("unchecked")
    T message = (T) defaultInstance.newMutableInstance();
    // The input stream covers only bytes[offset, offset + length); freezing comes after the merge,
    // because the merge writes into the fields.
    Schema.forClass(message.getClass()).mergeFrom(message, CodedInputStream.newInstance(bytes, offset, length));
    message.makeImmutable();
    return message;
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] bytes)
      throws InvalidProtocolBufferException {
    // Parses the whole array with the EMPTY registry, then rejects an uninitialized result with
    // InvalidProtocolBufferException.
    return checkMessageInitialized(parseFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY));
  }

  @Override
  public final int getSerializedSize() {
    // Every call runs a full serialization, so this costs as much as toByteArray.
    return toByteArray().length;
  }

  public final void writeTo(OutputStream output) throws IOException {
    output.write(toByteArray());
  }

  public final byte[] toByteArray() {
    CodedOutput output = new CodedOutput();
    Schema.forClass(getClass()).writeTo(this, output);
    return output.toByteArray();
  }

  @Override
  public boolean equals(Object other) {
    // The classes must match exactly, so a subclass instance never equals a parent-class one; the
    // fields are compared by the Schema.
    return this == other
        || (other != null && other.getClass() == getClass() && Schema.forClass(getClass()).equals(this, other));
  }

  @Override
  public final int computeHashCode() {
    // Also computed by the Schema, so equal messages hash alike.
    return Schema.forClass(getClass()).hashCode(this);
  }

  @Override
  public int hashCode() {
    return computeHashCode();
  }
}
