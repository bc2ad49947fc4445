/*
 * Gathers field values for a RankedEntry and passes them to its constructor in build, with
 * chainable setters. It starts either empty (false, null and 0) or from an existing entry, whose
 * values the setters then override.
 */
package app.layout;

import app.model7.RankedEntry;

class PluBuilder {
    private boolean locked;
    private String color;
    private boolean hidden;
    private String label;
    private String value;
    private boolean konst;
    private String[] autotextFlag;

    private int column;
    private int row;
    private String extra;
    private String text;

    PluBuilder() {
    }

    /**
     * Maps each getter to a field as written here, for example isPrimary to hidden and getTitle to
     * color; build then passes these fields to the constructor in its own order.
     */
    PluBuilder(RankedEntry entry) {
        hidden = entry.isPrimary();
        locked = entry.isActive();
        column = entry.getOrder();
        row = entry.getGroup();
        color = entry.getTitle();
        text = entry.getSubtitle();
        label = entry.getUrl();
        value = entry.getToken();
        extra = entry.getLabel();
        konst = entry.isEnabled();
        autotextFlag = entry.getTags();
    }

    /**
     * The arguments are positional, so their order must match the RankedEntry constructor;
     * swapping two of them changes which value lands where.
     */
    RankedEntry build() {
        return new RankedEntry(
                hidden,
                locked,
                column,
                row,
                color,
                text,
                label,
                value,
                extra,
                konst,
                autotextFlag);
    }

    PluBuilder setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    PluBuilder setColor(String color) {
        this.color = color;
        return this;
    }

    PluBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    PluBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    PluBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    PluBuilder setKonst(boolean konst) {
        this.konst = konst;
        return this;
    }

    /**
     * Stores the given array itself, without copying it.
     */
    PluBuilder setParts(String[] split) {
        this.autotextFlag = split;
        return this;
    }

    PluBuilder setColumn(int column) {
        this.column = column;
        return this;
    }

    PluBuilder setRow(int row) {
        this.row = row;
        return this;
    }

    PluBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    PluBuilder setText(String text) {
        this.text = text;
        return this;
    }
}
