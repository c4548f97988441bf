/*
 * A ResultDecoder whose decode never returns: it casts its argument to PersistableBundle, checks
 * it is non-null, then throws IllegalStateException. Mode 0 (UNRESOLVED, used by createState)
 * reports that no result was provided; any other mode, such as RESOLVED, reports that resolved
 * access is not permitted.
 */
package unnamed;

import android.os.PersistableBundle;

final class ResultAccessor implements ResultDecoder {
    public static final ResultAccessor RESOLVED;
    public static final ResultAccessor UNRESOLVED;
    private final int mode;

    public ResultAccessor(int mode) {
        this.mode = mode;
    }

    @Override // unnamed.ResultDecoder
    public final Object decode(Object bundle) {
        if (this.mode != 0) {
            ((PersistableBundle) bundle).getClass();
            throw new IllegalStateException("Resolved access not permitted!");
        }
        ((PersistableBundle) bundle).getClass();
        throw new IllegalStateException("No Result provided");
    }

    static {
        RESOLVED = new ResultAccessor(1);
        UNRESOLVED = new ResultAccessor(0);
    }
}
