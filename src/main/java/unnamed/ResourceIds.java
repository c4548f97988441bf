/*
 * Static int arrays of attribute resource ids: two primary and one secondary.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] PRIMARY_ATTRS = {0x7f0400d7, 0x7f04020d};
    public static final int[] SECONDARY_ATTRS = {0x01010106};
}
