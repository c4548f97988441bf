/*
 * Holds, as a plain object, the same members a ChangeId annotation carries. Each getter returns
 * the stored value. equals, hashCode and toString compare, hash and print every member. Because
 * equals reads the other side through the ChangeId getters, instances compare equal to any
 * ChangeId implementation with matching values.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;

public final class ChangeIdImpl implements ChangeId {
    private final long bugId;
    private final String owner;
    private final ChangeDependency[] breaking;
    private final ChangeRadius changeRadius;
    private final long dependsOn;
    private final Expedition expedited;
    private final String available;
    private final String released;
    private final String[] tags;

    /**
     * The breaking and tags arrays are stored as given, and their getters return those same
     * arrays.
     */
    public ChangeIdImpl(long bugId, String owner, ChangeDependency[] breaking, ChangeRadius changeRadius, long dependsOn, Expedition expedited, String available, String released, String[] tags) {
        this.bugId = bugId;
        this.owner = owner;
        this.breaking = breaking;
        this.changeRadius = changeRadius;
        this.dependsOn = dependsOn;
        this.expedited = expedited;
        this.available = available;
        this.released = released;
        this.tags = tags;
    }

    @Override
    public long getBugId() {
        return this.bugId;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ChangeId.class;
    }

    @Override
    public long getDependsOn() {
        return this.dependsOn;
    }

    @Override
    public ChangeRadius getChangeRadius() {
        return this.changeRadius;
    }

    @Override
    public Expedition getExpedited() {
        return this.expedited;
    }

    @Override
    public String getAvailable() {
        return this.available;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ChangeId) {
            ChangeId changeId = (ChangeId) obj;
            // Arrays compare by content, enums by identity, and strings through Checks.equal. The
            // other object's members are read through its getters.
            if (getBugId() == changeId.getBugId() && Checks.equal(this.owner, changeId.getOwner()) && Arrays.equals(this.breaking, changeId.getBreaking()) && this.changeRadius == changeId.getChangeRadius() && getDependsOn() == changeId.getDependsOn() && this.expedited == changeId.getExpedited() && Checks.equal(this.available, changeId.getAvailable()) && Checks.equal(this.released, changeId.getReleased()) && Arrays.equals(this.tags, changeId.getTags())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getOwner() {
        return this.owner;
    }

    @Override
    public String getReleased() {
        return this.released;
    }

    @Override
    public ChangeDependency[] getBreaking() {
        return this.breaking;
    }

    public int hashCode() {
        // Each member's hash is XORed with its own fixed constant and the terms are summed. owner,
        // changeRadius, expedited, available and released must be non-null, or this throws
        // NullPointerException.
        return (HashSupport.hash(getBugId()) ^ 0xc8419cd1) + (this.owner.hashCode() ^ 0x23a566cd) + (Arrays.hashCode(this.breaking) ^ 0x497916fd) + (this.changeRadius.hashCode() ^ 0xe4bb489e) + (HashSupport.hash(getDependsOn()) ^ 0x337b273a) + (this.expedited.hashCode() ^ 0xa21d627a) + (this.available.hashCode() ^ 0x4c83d9b7) + (this.released.hashCode() ^ 0xb2c8c543) + (Arrays.hashCode(this.tags) ^ 0x1ae3d867);
    }

    @Override
    public String[] getTags() {
        return this.tags;
    }

    public String toString() {
        String strArrays = Arrays.toString(this.breaking);
        String strArrays2 = Arrays.toString(this.tags);
        // The printed form names the annotation's qualified type, followed by every member in
        // declaration-like order.
        StringBuilder sb = new StringBuilder("@com.android.onboarding.versions.annotations.ChangeId(");
        sb.append("bugId=" + getBugId() + ", ");
        sb.append("owner=" + this.owner + ", ");
        StringBuilder sb2 = new StringBuilder("breaking=");
        sb2.append(strArrays);
        sb2.append(", ");
        sb.append(sb2.toString());
        sb.append("changeRadius=" + this.changeRadius + ", ");
        sb.append("dependsOn=" + getDependsOn() + ", ");
        sb.append("expedited=" + this.expedited + ", ");
        sb.append("available=" + this.available + ", ");
        sb.append("released=" + this.released + ", ");
        sb.append("tags=" + strArrays2 + ")");
        return sb.toString();
    }
}
