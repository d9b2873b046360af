/*
 * A tree node that keeps its element and index in the superclass and returns the parent given at
 * construction.
 */
package unnamed;

public final class ChildNode extends IndexedTreeNode {
    public final IndexedTreeNode parent;
    public ChildNode(Object element, int index, IndexedTreeNode parent) {
        super(element, index);
        this.parent = parent;
    }

    @Override
    public final TreeNode getParent() {
        return this.parent;
    }
}
