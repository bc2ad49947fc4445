/*
 * Base for constraints identified by an int kind. Subclasses decide validity, and isInvalid is its
 * negation unless a subclass overrides it.
 */
package app.contact2;

public abstract class Constraint {
    private int kind;

    public Constraint(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public abstract boolean isValid();

    public boolean isInvalid() {
        return !isValid();
    }
}
