/*
 * Has exactly two instances, since the constructor is private: DEFAULT, which is not deidentified,
 * and DEIDENTIFIED, which is.
 */
package unnamed;

/** Options of a logger of the logging service: whether its events may carry the device's identity. */
public final class ClearcutOptions {
  public static final ClearcutOptions DEFAULT = new ClearcutOptions(false);
  static final ClearcutOptions DEIDENTIFIED = new ClearcutOptions(true);

  public final boolean deidentified;

  private ClearcutOptions(boolean deidentified) {
    this.deidentified = deidentified;
  }
}
