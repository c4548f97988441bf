/*
 * Checked exception for a failed ContentProvider query, built from either a message or a cause.
 */
package unnamed;

public final class QueryException extends Exception {
    public QueryException(String message) {
        super(message);
    }

    public QueryException(Throwable cause) {
        super("ContentProvider query failed", cause);
    }
}
