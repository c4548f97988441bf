package unnamed;

/**
 * Common type for string wrappers that mark sensitivity; getValue returns the raw string.
 */
public interface MaybeSensitiveString {
    String getValue();
}
