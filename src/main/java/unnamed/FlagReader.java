package unnamed;

import android.os.SystemProperties;

/**
 * Small operations, picked by kind. Kind 20 reads a system property for its SystemProperty:
 * null when the property is not set, else the property's typed value.
 */
public final class FlagReader implements PropertyReader {
  private final Object target;
  private final int kind;

  public FlagReader(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object read(String key) {
    if (SystemProperties.get(key).isEmpty()) {
      return null;
    }
    return ((SystemProperty) target).readValue(key);
  }
}
