/*
 * Maps the single storage type FILE to its number and back, using bitIndex as the number in both
 * directions.
 */
package unnamed;

/** Where flag values are stored; each storage type owns one bit ({@link #bitIndex}) of a registration mask. */
public enum StorageType implements EnumLite {
  FILE(1);

  public final int bitIndex;

  StorageType(int number) {
    this.bitIndex = number;
  }

  @Override
  public int getNumber() {
    return bitIndex;
  }

  /**
   * Scans values() in order and returns null when no constant carries the number; forNumber(1)
   * gives FILE and forNumber(2) gives null.
   */
  public static StorageType forNumber(int number) {
    for (StorageType type : values()) {
      if (type.bitIndex == number) {
        return type;
      }
    }
    return null;
  }
}
