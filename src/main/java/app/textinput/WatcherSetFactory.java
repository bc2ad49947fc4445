/*
 * Builds the set of trigger types for a text field. LINE_END is always included. The rapid option
 * adds AVERAGE_INPUT_TIME with a minimum length of 8, and the delayed option adds CONTINUOUS with
 * the caller's value as its minimum length.
 */
package app.textinput;

import java.util.EnumSet;

public class WatcherSetFactory {

    public EnumSet<WatcherType> createWatcherSet(boolean rapidInput, boolean delayed, int delay) {
        // With both options false the set holds only LINE_END.
        EnumSet<WatcherType> watcherTypes = EnumSet.of(WatcherType.LINE_END);
        if (rapidInput)
            watcherTypes.add(WatcherType.AVERAGE_INPUT_TIME.withDelay(8));
        if (delayed)
            watcherTypes.add(WatcherType.CONTINUOUS.withDelay(delay));
        return watcherTypes;
    }
}
