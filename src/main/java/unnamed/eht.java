package unnamed;

/** {@link GeneratedMessageLite} under the short names part of the generated code uses. */
public abstract class eht extends GeneratedMessageLite {

  public final boolean A() {
    return isMutable();
  }

  public final ehn k() {
    return (ehn) dispatchMethod(NEW_BUILDER, null);
  }

  public final byte[] f() {
    return toByteArray();
  }

  public static <T extends GeneratedMessageLite> T o(
      T defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, bytes, offset, length, registry);
  }

  public static <T extends GeneratedMessageLite> T B(T message) throws InvalidProtocolBufferException {
    return checkMessageInitialized(message);
  }

  /** A singular extension of the containing type's messages, registered under its number. */
  public static ExtensionInfo C(Object containingTypeDefaultInstance, Object defaultValue, GeneratedMessageLite messageDefaultInstance,
      int number, FieldType type) {
    return new ExtensionInfo(containingTypeDefaultInstance, defaultValue, new ExtensionDescriptor(number, type));
  }

  public static <L extends ProtoList> L r(L list) {
    return mutableCopy(list);
  }
}
