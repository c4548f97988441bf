/*
 * Builds a singular message-typed extension of CallOptionsMessage under number 100000005 when the
 * class loads, defaulting to RouteOption's default instance.
 */
package unnamed;

public final class RouteOptionExtension {
   public static final ExtensionInfo routeOptionField;

   static {
      CallOptionsMessage containingType = CallOptionsMessage.defaultInstance;
      RouteOption defaultValue = RouteOption.defaultInstance;
      routeOptionField = GeneratedMessage.newSingularGeneratedExtension(containingType, defaultValue, defaultValue, 100000005, FieldType.MESSAGE);
   }
}
