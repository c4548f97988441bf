/*
 * Holds the attribute id array whose positions ElevatedFrameLayout uses as TypedArray indexes.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] styleableAttrs = {android.R.attr.minWidth, android.R.attr.minHeight, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731, 2130968978, 2130968979, 2130968981, 2130968982, 2130968984};
}
