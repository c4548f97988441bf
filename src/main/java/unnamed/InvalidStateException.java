/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(String str) {
        super(str);
    }
}
