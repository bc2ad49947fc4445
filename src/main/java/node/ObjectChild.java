/*
 * Child node that keeps a fixed parent and one CashRegisterInfo value.
 */
package node;

import app.model8.CashRegisterInfo;

public class ObjectChild extends ChildNode {
    private final CashRegisterInfo value;

    public ObjectChild(ParentNode parent, CashRegisterInfo value) {
        super(parent);
        this.value = value;
    }

    public CashRegisterInfo getValue() {
        return value;
    }
}
