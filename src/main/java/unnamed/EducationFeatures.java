/*
 * Reads the condensed-layout flag on every call. The cast unboxes the value, so the flag must hold
 * a Boolean.
 */
package unnamed;

/** Features of the education screen. */
public final class EducationFeatures {
  private EducationFeatures() {}

  /** The condensed footer text goes with the condensed layout. */
  public static boolean useCondensedText() {
    return (Boolean) SearchSelectorFlags.dmaCondensedLayout.get();
  }
}
