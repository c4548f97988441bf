/*
 * Builds a singular message extension of CallOptionsMessage under number 100000015 when the class
 * loads, defaulting to ThrottleSettings' default instance.
 */
package unnamed;

public final class ThrottleSettingsExtension {
   public static final ExtensionInfo throttleSettingsField;

   static {
      CallOptionsMessage containingType = CallOptionsMessage.defaultInstance;
      ThrottleSettings defaultValue = ThrottleSettings.defaultInstance;
      throttleSettingsField = GeneratedMessage.newSingularGeneratedExtension(containingType, defaultValue, defaultValue, 100000015, FieldType.MESSAGE);
   }
}
