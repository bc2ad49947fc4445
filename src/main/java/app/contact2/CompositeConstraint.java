/*
 * Decides validity from a list of Flag values: the constraint is valid only when every flag is
 * true.
 */
package app.contact2;

import java.util.List;

public class CompositeConstraint extends Constraint {
    private List<Flag> items;

    public CompositeConstraint(int kind, List<Flag> items) {
        super(kind);
        this.items = items;
    }

    @Override
    public boolean isValid() {
        // A null or empty list counts as valid.
        if (items != null) {
            for (Flag flag : items) {
                if (!flag.getFlag()) {
                    return false;
                }
            }
        }
        return true;
    }

    public List<Flag> getItems() {
        return items;
    }
}
