/*
 * Child node that keeps a fixed parent and one string.
 */
package node;

public class StringChild extends ChildNode {
    private final String value;

    public StringChild(ParentNode parent, String value) {
        super(parent);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
