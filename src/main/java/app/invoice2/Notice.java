/*
 * Immutable notice value made through its nested Builder. The builder fixes the timestamp when it
 * is constructed, collects the other fields through chained setters and copies them into a new
 * Notice on build. The Notice constructor is private, so the builder is the only way to create
 * one.
 */
package app.invoice2;

public class Notice {

    public final long timestamp;

    public final CharSequence title;

    /**
     * Derived, not set directly: true exactly when the builder's subtitle was non-null at build
     * time.
     */
    public final boolean hasSubtitle;

    public final CharSequence subtitle;

    public final boolean flagged;

    public final int count;

    public final CharSequence line1;

    public final CharSequence line2;

    public final CharSequence line3;

    public final CharSequence line4;

    private Notice(long timestamp, CharSequence title, boolean hasSubtitle, CharSequence subtitle, boolean flagged, int count, CharSequence line1, CharSequence line2, CharSequence line3, CharSequence line4) {
        this.timestamp = timestamp;
        this.title = title;
        this.hasSubtitle = hasSubtitle;
        this.subtitle = subtitle;
        this.flagged = flagged;
        this.count = count;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
    }

    public static class Builder {

        private final long timestamp;

        private CharSequence title;

        private CharSequence subtitle;

        private boolean flagged;

        private int count;

        private CharSequence line1;

        private CharSequence line2;

        private CharSequence line3;

        private CharSequence line4;

        /**
         * Fields that are never set keep Java defaults: null texts, a false flag and a count of 0.
         */
        public Builder(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Can be called repeatedly; each call makes a new Notice from the builder's current state,
         * and later setter calls do not change notices already built, since their fields are
         * final.
         */
        public Notice build() {
            Notice notice = new Notice(timestamp, title, subtitle != null, subtitle, flagged, count, line1, line2, line3, line4);
            return notice;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setLine1(CharSequence line1) {
            this.line1 = line1;
            return this;
        }

        public Builder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Passing null here leaves hasSubtitle false on the built notice.
         */
        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setLine2(CharSequence line2) {
            this.line2 = line2;
            return this;
        }

        public Builder setLine3(CharSequence line3) {
            this.line3 = line3;
            return this;
        }

        public Builder setLine4(CharSequence line4) {
            this.line4 = line4;
            return this;
        }
    }
}
