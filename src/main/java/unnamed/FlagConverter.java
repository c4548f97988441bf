/*
 * Implementations parse the stored text, and the result type is theirs to choose.
 */
package unnamed;

/**
 * Turns a flag's stored text into its value.
 */
public interface FlagConverter {
  Object convert(String text);
}
