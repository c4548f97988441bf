package unnamed;

/** Tells whether a number is a value of a message enum. */
public interface ValueVerifier {
  boolean isValid(int number);
}
