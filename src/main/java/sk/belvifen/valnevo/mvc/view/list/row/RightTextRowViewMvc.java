/*
 * Extends the left-text content with an end-aligned text filled from notice.line4, giving [left,
 * right] as the secondary views.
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

public class RightTextRowViewMvc
        extends LeftTextRowViewMvc {
    private TextView rightTextView;

    public RightTextRowViewMvc(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
        rightTextView = createSecondaryTextView(inflater, parent);
        rightTextView.setGravity(Gravity.END);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightTextView.getLayoutParams();
        // END combined with CENTER_VERTICAL keeps the text at the row's end and vertically
        // centered within its full-height slot.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    }

    @Override
    public List<View> getSecondaryViews() {
        List<View> list = super.getSecondaryViews();
        list.add(rightTextView);
        return list;
    }

    @Override
    public void bind(Notice notice) {
        // Calling super first keeps every text in the chain bound: the left text gets line2 before
        // this one gets line4.
        super.bind(notice);

        rightTextView.setText(notice.line4);
    }
}
