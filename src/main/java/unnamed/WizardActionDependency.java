/*
 * Immutable dependency condition over wizard actions: a type, an optional action id and a list of
 * child dependencies. Instances compare by value, write themselves to a PersistableBundle or a
 * Parcel, and are read from parcels by a shared multi-type creator. The type is held one-based and
 * both serialized forms store it minus one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.Objects;

import java.util.List;

public final class WizardActionDependency implements Parcelable, Persistable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(10);
    private final String actionId;
    private final List children;
    private final int type;

    public WizardActionDependency(int i, String str, List list) {
        this.type = i;
        this.actionId = str;
        this.children = CollectionUtils.copyOf(list);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of exactly the same class can be equal.
        if (obj == null || !Equality.equal(getClass(), obj.getClass())) {
            return false;
        }
        WizardActionDependency wizardActionDependency = (WizardActionDependency) obj;
        return this.type == wizardActionDependency.type && Equality.equal(this.actionId, wizardActionDependency.actionId) && Equality.equal(this.children, wizardActionDependency.children);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(Integer.valueOf(this.type), this.actionId, this.children);
    }

    @Override // unnamed.Persistable
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        // Stored minus one: type 2 (ALL_OF) is written as 1.
        persistableBundle.putInt("type", this.type - 1);
        String str = this.actionId;
        // A null action id and an empty child list are left out of the bundle entirely.
        if (str != null) {
            persistableBundle.putString("action_id", str);
        }
        List list = this.children;
        if (!list.isEmpty()) {
            BundleCodecs.putList(persistableBundle, "children", list);
        }
        return persistableBundle;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Type 1 prints ACTION, 2 prints ALL_OF, and any other value prints ANY_OF.
        return "WizardActionDependency{type=" + ((Object) (this.type != 1 ? this.type != 2 ? "ANY_OF" : "ALL_OF" : "ACTION")) + ", actionId='" + this.actionId + "', children=" + this.children + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order type, action id, children, so whatever reads the parcel
        // must consume them in that order; the children must be Parcelable for writeTypedList.
        parcel.writeInt(this.type - 1);
        parcel.writeString(this.actionId);
        parcel.writeTypedList(this.children);
    }
}
