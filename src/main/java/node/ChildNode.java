/*
 * Base node that keeps a fixed reference to its parent.
 */
package node;

public class ChildNode {
    private final ParentNode parent;

    public ChildNode(ParentNode parent) {
        this.parent = parent;
    }

    public ParentNode getParent() {
        return parent;
    }
}
