/*
 * A named counter with a limit and a done flag; its count can also be filled from property arrays
 * through PropertyReader.
 */
package app.contact2;

import app.util.FormatUtils;

public class Counter extends PropertyReader {
    private final String name;
    private final int limit;
    private int count;
    private boolean done;

    public Counter(String name, int limit) {
        this.name = name;
        this.limit = limit;
    }

    public void addCount(int n) {
        count += n;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    protected void onProperty(String name, String value) {
        // Only the COUNT property is read, and it replaces the count instead of adding to it as
        // addCount does.
        if ("COUNT".equals(name)) count = FormatUtils.parseInt(value);
    }
}
