/*
 * Secondary row content with three single-line texts: it reuses the left and right texts from its
 * parent class and inserts a centered text between them, filled from notice.line3.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.invoice2.Notice;

public class CenterTextRowViewMvc
        extends RightTextRowViewMvc {
    private TextView centerTextView;

    public CenterTextRowViewMvc(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
        centerTextView = createSecondaryTextView(inflater, parent);
        centerTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) centerTextView.getLayoutParams();
        params.gravity = Gravity.CENTER;

    }

    @Override
    public List<View> getSecondaryViews() {
        List<View> list = super.getSecondaryViews();
        // Index 1 places it between the parent's left and right views, so [left, right] becomes
        // [left, center, right].
        list.add(1, centerTextView);
        return list;
    }

    @Override
    public void bind(Notice notice) {
        super.bind(notice);
        centerTextView.setText(notice.line3);
    }
}
