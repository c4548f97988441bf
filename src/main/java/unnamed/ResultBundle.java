/*
 * Immutable result code plus an optional intent that can be turned into a PersistableBundle.
 * Equality and hashing cover both fields.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Persistable pair of a result code and an optional intent.
 */
public final class ResultBundle implements Persistable {
    public static final ContractCodec CODEC = new ContractCodec(17);
    private final int resultCode;
    private final IntentData2 intent;

    public ResultBundle(int resultCode, IntentData2 intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultBundle)) {
            return false;
        }
        ResultBundle resultBundle = (ResultBundle) obj;
        return this.resultCode == resultBundle.resultCode && Checks.equal(this.intent, resultBundle.intent);
    }

    public int hashCode() {
        IntentData2 intentData2 = this.intent;
        // For example, resultCode 2 with a null intent hashes to 62.
        return (this.resultCode * 31) + (intentData2 == null ? 0 : intentData2.hashCode());
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("result_code", this.resultCode);
        // The "intent" key is written only for a non-null intent, so a reader should treat its
        // absence as null.
        if (this.intent != null) {
            BundleCodecs.put(persistableBundle, "intent", this.intent);
        }
        return persistableBundle;
    }

    public String toString() {
        // Only the result code is printed; the intent is left out.
        return "PWR{" + this.resultCode + "}";
    }
}
