/*
 * Immutable value pairing an activity result code with an optional Intent. Equality, hashing and
 * the text form use both fields, and the Intent is compared through Checks.areEqual, so a null
 * Intent is allowed.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultSuccess {
    public final int resultCode;
    public final Intent intent;

    public ActivityResultSuccess(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityResultSuccess)) {
            return false;
        }
        ActivityResultSuccess that = (ActivityResultSuccess) o;
        if (this.resultCode != that.resultCode) {
            return false;
        }
        if (!Checks.areEqual(this.intent, that.intent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        Intent intent2 = this.intent;
        if (intent2 == null) {
            hashCode = 0;
        } else {
            hashCode = intent2.hashCode();
        }
        // A null Intent counts as 0, so resultCode -1 with no Intent hashes to -31. Both fields
        // feed the hash, as they do in equals, so equal objects hash alike.
        return (this.resultCode * 31) + hashCode;
    }

    public final String toString() {
        return "Success(resultCode=" + this.resultCode + ", intent=" + this.intent + ")";
    }
}
