/*
 * Tree node contract: indexed list item children, a parent node, and TreeChangeListener
 * registration.
 */
package unnamed;

public interface ExpandableTreeNode {
    void addTreeListener(TreeChangeListener treeChangeListener);

    int getChildCount();

    ListItemView getChild(int i);

    ExpandableTreeNode getParentNode();

    void removeTreeListener(TreeChangeListener treeChangeListener);
}
