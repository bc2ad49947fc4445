/*
 * Abstract base for row content, with a shared factory for single-line secondary text views and an
 * empty bind that subclasses extend.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.invoice2.Notice;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

abstract class SecondaryRowViewMvc
        extends BaseFrameView
        implements RowContentViewMvc {

    /**
     * Inflated without being attached to the parent. Weight 1 with a wrapped width shares the
     * row's spare width equally among the texts, and long text is cut with an ellipsis at the end.
     */
    static TextView createSecondaryTextView(LayoutInflater inflater, ViewGroup parent) {
        TextView textView = (TextView) inflater.inflate(R.layout.row_secondary_textview, parent, false);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return textView;
    }

    public SecondaryRowViewMvc(View root) {
        super(root);
    }

    @Override
    public void bind(Notice notice) {
    }
}
