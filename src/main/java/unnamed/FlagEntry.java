/*
 * Holds one untyped value; the getter must match valueType, so type 1 needs getLongValue.
 */
package unnamed;

/**
 * One flag of a synced configuration. valueType: 1 long, 2 boolean, 3 double, 4 string, 5 bytes.
 */
public final class FlagEntry {
  public final String name;
  public final int valueType;
  private final Object value;

  public FlagEntry(String name, int valueType, Object value) {
    this.name = name;
    this.valueType = valueType;
    this.value = value;
  }

  public long getLongValue() {
    // A mismatched getter throws ClassCastException, and a null value throws NullPointerException
    // on unboxing.
    return (Long) value;
  }

  public boolean getBooleanValue() {
    return (Boolean) value;
  }

  public double getDoubleValue() {
    return (Double) value;
  }

  public String getStringValue() {
    return (String) value;
  }

  public byte[] getBytesValue() {
    return (byte[]) value;
  }
}
