/*
 * An immutable progress signal: start and stop are shared instances with a null percent, and each
 * update is a new instance carrying its percentage.
 */
package livedata;

public class ProgressEvent {

    public static final ProgressEvent start = new ProgressEvent(Phase.START, null);

    public static final ProgressEvent stop = new ProgressEvent(Phase.STOP, null);

    public enum Phase {
        START, UPDATE, STOP
    }

    private final Phase phase;

    private final Integer percent;

    private ProgressEvent(Phase phase, Integer percent) {
        this.phase = phase;
        this.percent = percent;
    }

    /**
     * Only UPDATE events have a non-null percent.
     */
    public static ProgressEvent ofUpdate(int percent) {
        return new ProgressEvent(Phase.UPDATE, percent);
    }

    public Integer getPercent() {
        return percent;
    }

    public Phase getPhase() {
        return phase;
    }
}
