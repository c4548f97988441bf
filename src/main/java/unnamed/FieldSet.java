/*
 * Maps each extension descriptor to its value and carries a mutable flag; writes check the flag,
 * and copies start out mutable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extension values of a message, by descriptor; frozen with its message. */
public class FieldSet {
  /**
   * Keys compare by identity, since ExtensionDescriptor keeps Object's equals; LinkedHashMap keeps
   * insertion order.
   */
  final Map<ExtensionDescriptor, Object> fields = new LinkedHashMap<>();
  boolean mutable = true;

  public final Object getField(ExtensionDescriptor descriptor) {
    return fields.get(descriptor);
  }

  public final boolean hasField(ExtensionDescriptor descriptor) {
    return fields.containsKey(descriptor);
  }

  public final void setField(ExtensionDescriptor descriptor, Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    fields.put(descriptor, value);
  }

  public final void makeImmutable() {
    mutable = false;
  }

  final ExtensionFieldSet mutableCopy() {
    ExtensionFieldSet copy = new ExtensionFieldSet();
    // A shallow copy: the values themselves are shared with the original.
    copy.fields.putAll(fields);
    return copy;
  }

  @Override
  public boolean equals(Object other) {
    // Two sets are equal when their maps are equal; the mutable flag is ignored.
    return other instanceof FieldSet && fields.equals(((FieldSet) other).fields);
  }

  @Override
  public int hashCode() {
    return fields.hashCode();
  }
}
