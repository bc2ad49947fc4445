/*
 * A base for read-only text rows that binds one TextView and applies optional size, color and
 * alignment right after inflation. Each styling step is skipped when its argument is null, so the
 * values from the layout stay. These rows never report a change, and clear has nothing to reset.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.util.AndroidUtils;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

abstract class TextRowViewMvcAbstract extends RowViewMvcAbstract implements TextRowViewMvc {

    @BindView(R.id.txt_text)
    TextView mTxt;

    TextRowViewMvcAbstract(LayoutInflater inflater,
                           @Nullable ViewGroup parent,
                           @LayoutRes int layoutResId,
                           int rowIndex) {
        // The short form leaves all styling to the layout.
        this(inflater, parent, layoutResId, rowIndex, null, null, null);
    }

    TextRowViewMvcAbstract(LayoutInflater inflater,
                           @Nullable ViewGroup parent,
                           @LayoutRes int layoutResId,
                           int rowIndex,
                           @Nullable TextAlignment align,
                           @Nullable TextSize textSize,
                           @Nullable TextColor textColor) {
        super(inflater, parent, layoutResId, rowIndex);

        // The context comes from the inflated root view, so dimensions and theme attributes
        // resolve for that view.
        final Context context = getRootView().getContext();

        // Runs after super, because mTxt is only bound once the layout is inflated.
        applyTextSize(context.getResources(), textSize);
        applyTextColor(context, textColor);
        applyAlignment(align);
    }

    private void applyAlignment(TextAlignment align) {
        if (align != null) {
            mTxt.setGravity(align.getGravity());
        }
    }

    private void applyTextSize(Resources res, TextSize textSize) {
        if (textSize != null) {
            // getDimension returns pixels already scaled for density, which is why COMPLEX_UNIT_PX
            // is used. Passing the value as sp would scale it a second time.
            float size = res.getDimension(textSize.getSizeRes());
            mTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private void applyTextColor(Context context, TextColor textColor) {
        if (textColor != null) {
            // The color is a theme attribute resolved against the context, so it follows the
            // current theme.
            int color = AndroidUtils.resolveColorAttribute(context, textColor.getColorAttr());
            mTxt.setTextColor(color);
        }
    }

    @Override
    public boolean isModified() {
        // Always false, so a text row never counts as modified.
        return false;
    }

    @Override
    public void clear() {
        //  nothing
    }

    @Override
    public void setText(CharSequence text) {
        mTxt.setText(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mTxt.setEnabled(isEnabled);
    }

    @Override
    public String getText() {
        return mTxt.getText().toString();
    }
}
