/*
 * Builds a singular message extension of CallOptionsMessage under number 100000016 when the class
 * loads, defaulting to ValuesMessage's default instance.
 */
package unnamed;

public final class ValuesExtension {
   public static final ExtensionInfo valuesField;

   static {
      CallOptionsMessage containingType = CallOptionsMessage.defaultInstance;
      ValuesMessage defaultValue = ValuesMessage.defaultInstance;
      valuesField = GeneratedMessage.newSingularGeneratedExtension(containingType, defaultValue, defaultValue, 100000016, FieldType.MESSAGE);
   }
}
