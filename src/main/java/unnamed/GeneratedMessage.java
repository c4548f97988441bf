/*
 * Builds singular extensions for generated messages: the field number and type go into an
 * ExtensionDescriptor, which an ExtensionInfo pairs with the containing type's default and the
 * extension's default value.
 */
package unnamed;

/** The {@link GeneratedMessageLite} that some of the generated message classes extend, with the factory of their extensions. */
public abstract class GeneratedMessage extends GeneratedMessageLite {

  /** A singular extension of the containing type's messages, registered under its number. */
  public static ExtensionInfo newSingularGeneratedExtension(Object containingTypeDefaultInstance, Object defaultValue, GeneratedMessageLite messageDefaultInstance,
      int number, FieldType type) {
    return new ExtensionInfo(containingTypeDefaultInstance, defaultValue, new ExtensionDescriptor(number, type));
  }
}
