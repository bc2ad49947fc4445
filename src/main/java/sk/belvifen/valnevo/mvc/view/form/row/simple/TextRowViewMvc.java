/*
 * Text row contract plus the enums rows use for styling. Each enum maps a choice to an Android
 * value: a Gravity flag set, a dimension resource or a theme colour attribute.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.Gravity;

import textmodel.TextSnapshot;

import sk.belvifen.valnevo.R;

import view.ActivatableView;

public interface TextRowViewMvc extends ActivatableView, TextSnapshot {
    void setText(CharSequence text);

    enum TextAlignment {
        /**
         * LEFT and RIGHT use START and END, so they swap sides in right-to-left layouts; both also
         * centre the text vertically.
         */
        LEFT(Gravity.START | Gravity.CENTER_VERTICAL),
        CENTER(Gravity.CENTER),
        RIGHT(Gravity.END | Gravity.CENTER_VERTICAL);

        private int gravity;

        TextAlignment(int gravity) {
            this.gravity = gravity;
        }

        public int getGravity() {
            return gravity;
        }
    }

    enum TextSize {
        SMALL(R.dimen.text_small),
        MEDIUM(R.dimen.text_medium),
        BIG(R.dimen.text_big);

        /**
         * Stores a dimension resource id, not a size, so it has to be resolved through Resources
         * before use.
         */
        private final int sizeRes;

        TextSize(int size) {
            sizeRes = size;
        }

        public int getSizeRes() {
            return sizeRes;
        }
    }


    enum TextColor {
        PRIMARY(android.R.attr.textColorPrimary),
        SECONDARY(android.R.attr.textColorSecondary);

        /**
         * Stores a theme attribute id, not a colour, so it has to be resolved against the current
         * theme to get the actual colour.
         */
        private int colorAttr;

        TextColor(int colorAttr) {
            this.colorAttr = colorAttr;
        }

        public int getColorAttr() {
            return colorAttr;
        }
    }
}
