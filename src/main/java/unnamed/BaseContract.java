/*
 * Base parcelable, persistable node contract bound to the pending-action codec.
 */
package unnamed;

import android.os.Parcelable;

public interface BaseContract extends Parcelable, Persistable, NodeIdentity {
    public static final ContractCodec CODEC = ContractCodec.PENDING_ACTION;
}
