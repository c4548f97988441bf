/*
 * Receives change events from an ExpandableTreeNode: inserted or removed index ranges, and single
 * changed indexes.
 */
package unnamed;

public interface TreeChangeListener {
    void onChildrenInserted(ExpandableTreeNode node, int firstIndex, int count);
    void onChildrenRemoved(ExpandableTreeNode node, int firstIndex, int count);
    void onChildrenChanged(ExpandableTreeNode node, int index);
}
