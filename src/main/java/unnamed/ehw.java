package unnamed;

/** {@link ValueVerifier} under its short name. */
public interface ehw extends ValueVerifier {
  boolean a(int number);

  @Override
  default boolean isValid(int number) {
    return a(number);
  }
}
