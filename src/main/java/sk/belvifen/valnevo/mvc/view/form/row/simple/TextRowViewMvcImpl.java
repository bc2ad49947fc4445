/*
 * Plain text row that passes alignment, size and colour to its parent class and then sets the
 * text. It uses the standard text-row layout unless a caller in the same package supplies another
 * layout.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import sk.belvifen.valnevo.R;

public class TextRowViewMvcImpl extends TextRowViewMvcAbstract {

    TextRowViewMvcImpl(LayoutInflater inflater, ViewGroup parent, @LayoutRes int layout, int id, CharSequence text, TextAlignment alignment, TextSize size, TextColor color) {
        super(inflater, parent, layout, id, alignment, size, color);
        // A null text is replaced with an empty string before setText is called.
        setText((text != null) ? text : "");
    }

    public TextRowViewMvcImpl(LayoutInflater inflater, ViewGroup parent, int id, CharSequence text, TextAlignment alignment, TextSize size, TextColor color) {
        this(inflater, parent, R.layout.view_row_text, id, text, alignment, size, color);
    }

}
