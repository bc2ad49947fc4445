/*
 * Fans the text-change callbacks of one field out to a list of TextChangeFilter objects. Before
 * each change, every filter gets the raw before-change arguments. After each change, one
 * FilterEvent wrapping the shared TextSnapshot is passed to every filter in list order.
 */
package app.textinput;

import android.text.Editable;

import java.util.List;

import textmodel.TextSnapshot;

public class CompositeWatcher extends SimpleTextWatcher {

    private final List<TextChangeFilter> filters;
    private TextSnapshot text;

    CompositeWatcher(List<TextChangeFilter> filters, TextSnapshot text) {
        this.filters = filters;
        this.text = text;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // A single event is shared by all filters. Because a FilterEvent delivers to its first
        // consumer only, filter order decides which consumer wins for a given change.
        TextChangeFilter.FilterEvent event = new TextChangeFilter.FilterEvent(text);
        for (TextChangeFilter filter : filters)
            filter.dispatch(event);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.beforeTextChanged(charSequence, i, i2, i3);
        for (TextChangeFilter filter : filters)
            filter.onBeforeChange(charSequence, i, i2, i3);
    }
}
