package unnamed;

/**
 * Converts the variants of a VariantEntry. The variant messages have no fields, so a variant's
 * converted form is the message itself.
 */
public final class VariantConverter {
  private VariantConverter() {}

  public static Object convertPrimary(PrimaryVariant variant) {
    return variant;
  }

  public static Object convertSecondary(SecondaryVariant variant) {
    return variant;
  }
}
