/*
 * Callback handed an ExpandableTreeNode through onNodeVisited.
 */
package unnamed;

public interface TreeNodeCallback {
    void onNodeVisited(ExpandableTreeNode expandableTreeNode);
}
