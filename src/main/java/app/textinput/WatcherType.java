/*
 * Lists the ways a text trigger can fire. Each constant also carries an int that its filter uses
 * as a minimum text length.
 */
package app.textinput;

public enum WatcherType {
    INITIAL,
    LINE_END,
    AVERAGE_INPUT_TIME,
    CONTINUOUS;
    private int delay;

    public int getDelay() {
        return delay;
    }

    /**
     * Writes to the single shared enum constant and returns it. The value last set therefore
     * applies to every later use of that constant.
     */
    public WatcherType withDelay(int delay) {
        this.delay = delay;
        return this;
    }
}
