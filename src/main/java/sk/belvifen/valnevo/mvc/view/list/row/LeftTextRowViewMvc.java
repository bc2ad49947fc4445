/*
 * Base secondary row content holding one start-aligned text, filled from notice.line2, which
 * subclasses extend with more texts.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.invoice2.Notice;

public class LeftTextRowViewMvc
        extends SecondaryRowViewMvc {
    private TextView leftTextView;

    public LeftTextRowViewMvc(LayoutInflater inflater, ViewGroup parent) {
        // Passes the parent ViewGroup as this view's root instead of inflating a layout.
        super(parent);
        leftTextView = createSecondaryTextView(inflater, parent);
        leftTextView.setGravity(Gravity.START);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftTextView.getLayoutParams();
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    @Override
    public List<View> getSecondaryViews() {
        // A new list is built on every call, so subclasses can append to it or insert into it
        // without changing shared state.
        List<View> list = new ArrayList<>();
        list.add(leftTextView);
        return list;
    }

    @Override
    public void bind(Notice notice) {
        super.bind(notice);
        leftTextView.setText(notice.line2);
    }
}
