/*
 * Every instance adds itself to a global table keyed by containing class name and field number;
 * ExtensionRegistry lookups read that table.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An extension field of a message class: its containing type's default instance, its default value
 * and its descriptor. Extensions register themselves, so a parse can find them by number.
 */
public class ExtensionInfo implements FieldKey {
  /**
   * A concurrent map, so registration during class initialisation can overlap with lookups from
   * parses.
   */
  private static final Map<String, ExtensionInfo> byNumber = new ConcurrentHashMap<>();

  public final Object defaultInstance;
  public final Object defaultValue;
  public final ExtensionDescriptor descriptor;

  ExtensionInfo(Object defaultInstance, Object defaultValue, ExtensionDescriptor descriptor) {
    this.defaultInstance = defaultInstance;
    this.defaultValue = defaultValue;
    this.descriptor = descriptor;
    // A later extension with the same class and number replaces the earlier one in the table; a
    // null default instance throws here.
    byNumber.put(key(defaultInstance.getClass(), descriptor.number), this);
  }

  private static String key(Class<?> containingType, int number) {
    // For example, EventSources.SOURCE is stored under the fully qualified name of EventSettings,
    // a colon, and 208796.
    return containingType.getName() + ":" + number;
  }

  /** The extension of {@code containingType} with that number, or null. */
  static ExtensionInfo find(Class<?> containingType, int number) {
    return byNumber.get(key(containingType, number));
  }

  /** The extension's value as read from a message (a singular value is stored as it is). */
  public final Object fromFieldSetType(Object stored) {
    return stored;
  }

  @Override
  public final int getNumber() {
    return descriptor.number;
  }
}
