/*
 * A form row showing one icon-only MaterialButton from the image-button layout, with the drawable
 * as its icon. Taps go to this row, which is the button's click listener through
 * ClickableRowViewMvcAbstract.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

import sk.belvifen.valnevo.R;

/**
 * Row view with button controller
 */
public class ButtonRowViewMvcImageImpl extends ClickableRowViewMvcAbstract {

    @BindView(R.id.button)
    MaterialButton mButton;

    public ButtonRowViewMvcImageImpl(LayoutInflater inflater,
                                     @Nullable ViewGroup parent,
                                     int rowIndex,
                                     Drawable drawable) {
        // mButton is already bound when super returns, and the lines below depend on that.
        super(inflater, parent, R.layout.view_row_imagebutton, rowIndex);

        // Without this the button would take taps but the row would never see them.
        mButton.setOnClickListener(this);
        mButton.setIcon(drawable);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mButton.setEnabled(isEnabled);
    }

}
