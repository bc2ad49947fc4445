/*
 * Renders one list row from a Notice: an optional flagged icon with text, the title, an optional
 * right-hand subtitle, and delegated secondary content in a lower container. setSecondaryViewMvc
 * must run before bind, because bind forwards the Notice to that content. The row also plays a
 * press feedback that pulses the ripple and highlights the row, and resetBackground restores the
 * surface color.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import app.invoice2.Notice;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

import app.util.AndroidUtils;

public class ListRowViewMvcImpl
        extends BaseFrameView
        implements ListRowViewMvc {

    @BindView(R.id.fl_list_row)
    View frameView;
    @BindView(R.id.rl_list_row)
    View rowView;
    @BindView(R.id.img_row_icon)
    ImageView imgIcon;
    @BindView(R.id.txt_icon_text)
    TextView txtIcon;
    @BindView(R.id.txt_row_primary_text_left)
    TextView txtMain;
    @BindView(R.id.txt_row_primary_text_right)
    TextView txtMainRight;
    @BindView(R.id.ll_row_secondary)
    LinearLayout llSecondaryRow;

    private RowContentViewMvc secondaryViews;

    public ListRowViewMvcImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.row_fragment_list);
    }

    private static void resetRipple(RippleDrawable drawable) {
        // An empty state set drops the pressed state and ends the ripple.
        drawable.setState(new int[]{});
    }

    private void highlightRow() {
        setRowBackground(R.color.row_highlight);
    }

    private void continuePressFeedback(View rippleView, int times) {
        animatePressFeedback(rippleView, times - 1);
    }

    private void setRowBackground(int resId) {
        int color = AndroidUtils.getColor(rowView.getContext(), resId);
        rowView.setBackgroundColor(color);
    }

    /**
     * Timeline for times = 1: the ripple is pressed at 0 ms, the row is highlighted at 100, the
     * ripple is reset at 200, and at 300 a repeat runs with times = 0, which pulses again without
     * scheduling more. Without a RippleDrawable, or below Lollipop, the row is only highlighted at
     * once.
     */
    protected void animatePressFeedback(final View rippleView, final int times) {
        Drawable background = rippleView.getBackground();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            // From Android M on, the ripple sits in the view's foreground;
            // older platforms use the background.
            background = rippleView.getForeground();
        }

        if (sdk >= Build.VERSION_CODES.LOLLIPOP && (background instanceof RippleDrawable)) {
            final RippleDrawable rd = (RippleDrawable) background;
            rd.setState(new int[]{
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled});
            // A Handler created without a Looper argument uses the calling thread's Looper, so
            // this must be called on a thread that has one, such as the main thread.
            final Handler handler = new Handler();

            handler.postDelayed(() -> resetRipple(rd), 200);
            handler.postDelayed(
                    () -> ListRowViewMvcImpl.this.highlightRow(), 100);
            if (times > 0) {
                handler.postDelayed(
                        () -> ListRowViewMvcImpl.this.continuePressFeedback(rippleView, times), 300);
            }
        } else {
            setRowBackground(R.color.row_highlight);
        }
    }

    @Override
    public void animatePress() {
        animatePressFeedback(frameView, 1);
    }

    @Override
    public void bind(Notice notice) {
        imgIcon.setVisibility(notice.flagged
                ? View.VISIBLE
                : View.GONE);
        txtIcon.setVisibility(notice.flagged
                ? View.VISIBLE
                : View.GONE);

        if (notice.flagged) {
            // notice.count is used as a drawable resource id here.
            imgIcon.setImageResource(notice.count);
            txtIcon.setText(notice.line1);
        }
        txtMain.setText(notice.title);
        txtMainRight.setVisibility(notice.hasSubtitle
                ? View.VISIBLE
                : View.GONE);
        if (notice.hasSubtitle) {
            txtMainRight.setText(notice.subtitle);
        }

        // Throws NullPointerException if setSecondaryViewMvc has not been called first.
        secondaryViews.bind(notice);
    }

    @Override
    public void resetBackground() {
        // Undoes the highlight left by the press feedback.
        setRowBackground(R.color.color_surface);
    }

    @Override
    public View getRowView() {
        return rowView;
    }

    @Override
    public void setSecondaryViewMvc(RowContentViewMvc secondaryViewMvc) {
        this.secondaryViews = secondaryViewMvc;
        final List<View> tvs = secondaryViewMvc.getSecondaryViews();
        // With no secondary views the container is hidden, but the content is still stored so bind
        // forwards to it. Added views must have no parent yet, because addView rejects a view that
        // already has one.
        if (tvs == null || tvs.size() == 0) {
            llSecondaryRow.setVisibility(View.GONE);
            return;
        }

        llSecondaryRow.setVisibility(View.VISIBLE);
        for (View tv : tvs) {
            llSecondaryRow.addView(tv);
        }
    }

}
