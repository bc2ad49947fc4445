/*
 * An immutable boolean value, the unit that composite constraints check.
 */
package app.contact2;

public class Flag {
    private boolean flag;

    public Flag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
