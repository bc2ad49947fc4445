/*
 * Turns a set of WatcherType values into filters, wraps them in a CompositeWatcher and attaches it
 * to the editor. Each filter's consumer sends the text on to the listener, tagged with that
 * filter's type. A Handler is created first, and only when a delayed type is requested, because
 * the filters capture it when they are built. Iterating an EnumSet follows the enum's declaration
 * order, so filters run as LINE_END, then AVERAGE_INPUT_TIME, then CONTINUOUS.
 */
package app.textinput;

import android.os.Handler;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import textinput.TextInputView;

/**
 * Modular watcher for text changes in TextInputView
 * decides whether to execute the consumer of text based on internal logic
 */
public class TextWatcherInstaller {

    private final TextInputView editor;
    private final TriggerListener listener;
    private Handler handler;

    public TextWatcherInstaller(TextInputView textInput, TriggerListener triggerListener) {
        this.editor = textInput;
        this.listener = triggerListener;
    }

    private TextChangeFilter createRapidFilter(int delay) {
        // The value from getDelay becomes the filter's minimum text length, not a time. The 250 ms
        // delay is fixed inside the filter.
        return new RapidTypingFilter(delay, handler, text -> onRapidTrigger(text));
    }

    private TextChangeFilter createDelayFilter(int delay) {
        // The value becomes the minimum text length. The 500 ms wait is fixed in LongDelayFilter.
        return new LongDelayFilter(delay, handler, text -> onDelayTrigger(text));
    }

    private void ensureHandler(EnumSet<WatcherType> watcherTypes) {
        // The no-argument Handler binds to the calling thread's Looper, so install must run on a
        // thread that has one. LINE_END alone leaves the handler unset.
        if (watcherTypes.contains(WatcherType.CONTINUOUS) || watcherTypes.contains(WatcherType.AVERAGE_INPUT_TIME)) handler = new Handler();
    }

    private TextChangeFilter createLineEndFilter() {
        return new LineEndFilter(text -> onLineEndTrigger(text));
    }

    private List<TextChangeFilter> buildFilters(EnumSet<WatcherType> watcherTypes) {
        List<TextChangeFilter> filters = new ArrayList<>();
        for (WatcherType type : watcherTypes)
            filters.add(buildFilter(type));
        return filters;
    }

    /**
     * INITIAL has no case here and reaches the IllegalArgumentException. A set that contains it
     * makes install fail before any watcher is attached.
     */
    private TextChangeFilter buildFilter(WatcherType type) {
        switch (type) {
            case LINE_END:
                return createLineEndFilter();
            case AVERAGE_INPUT_TIME:
                return createRapidFilter(type.getDelay());
            case CONTINUOUS:
                return createDelayFilter(type.getDelay());
        }
        throw new IllegalArgumentException("Unknown watcher type: " + type.toString());
    }

    private void onRapidTrigger(String text) {
        listener.onTrigger(text, WatcherType.AVERAGE_INPUT_TIME);
    }

    private void onDelayTrigger(String text) {
        listener.onTrigger(text, WatcherType.CONTINUOUS);
    }

    private void onLineEndTrigger(String text) {
        listener.onTrigger(text, WatcherType.LINE_END);
    }

    /**
     * Each call attaches another watcher and creates a fresh handler if one is needed. The
     * returned watcher is the one added to the editor.
     */
    public TextWatcher install(EnumSet<WatcherType> watcherTypes) {
        ensureHandler(watcherTypes);
        List<TextChangeFilter> filters = buildFilters(watcherTypes);
        CompositeWatcher watcher = new CompositeWatcher(filters, editor);
        editor.addWatcher(watcher);
        return watcher;
    }

    public interface TriggerListener {
        void onTrigger(String text, WatcherType method);
    }
}
