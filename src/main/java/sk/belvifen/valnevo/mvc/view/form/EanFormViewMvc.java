/*
 * Edits an ItemRecord through six rows: a type spinner bound to the record's source, the main
 * value field, a count field and a description field. The value field's input type follows
 * isEnabled, and a camera button is added beside it when isLocked is set. The count and
 * description fields are shown only when isMarked and isPrinted are set. Rows carry fixed ids
 * (1111, 2222, 3333) or string resource ids, and the base AbstractFormView routes edits and binds
 * through the switches on those ids. isBindable limits binding to records whose index lies inside
 * their source.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mvc.MvpView;
import app.form.edit.PairedRow;
import app.invoice2.ItemRecord;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ButtonRowViewMvcImageImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.DividerRowViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.InputType;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;
import view.ActivatableView;

public class EanFormViewMvc extends AbstractFormView<ItemRecord> {

    public EanFormViewMvc(LayoutInflater inflater, ViewGroup parent, ItemRecord value) {
        super(inflater, parent, createRows(inflater, parent, value), true, value);
        // getRow(1) is the spinner because createRows adds exactly one divider before it and no
        // optional rows.
        SpinnerRowViewMvc spinner = (SpinnerRowViewMvc) this.getRow(1);
        int idx = this.value.getIndex();
        // A negative index selects the first item, so -1 becomes 0.
        spinner.bindItems(this.value.getSource(), idx < 0 ? 0 : idx);
        spinner.setSelectionListener(this);
        // The count and description rows are hidden unless the record's flags ask for them;
        // onBindRow reapplies the same flags on later binds.
        setHintVisible(R.string.form_ean_hint_count, this.value.isMarked());
        setHintVisible(R.string.form_ean_hint_description, this.value.isPrinted());
    }

    private static List<ActivatableView> createRows(LayoutInflater inflater, ViewGroup parent, ItemRecord m) {
        List<ActivatableView> result = new ArrayList<>(6);
        result.add(new DividerRowViewMvcImpl(inflater, parent, 0, inflater.getContext().getString(R.string.form_ean_title_type)));
        // fixed row ids: 1111 type spinner, 2222 value field, 3333 scan button
        result.add(new SpinnerRowMvcImpl(inflater, parent, 1111));
        result.add(new DividerRowViewMvcImpl(inflater, parent, 0, inflater.getContext().getString(R.string.form_ean_title_content)));
        // isEnabled selects digits-only input, otherwise capitalised text; onBindRow makes the
        // same choice when rebinding.
        InputType type = m.isEnabled() ? InputType.Numbers : InputType.TextCaps;
        EditTextRowMvc value = new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                .setRowIndex(2222).setFocusDownId(0)
                .setHint(inflater.getContext().getString(R.string.form_ean_hint_value))
                .setText(m.getLabel()).setInputType(type).build();
        // For locked records, the value field and a camera button row with id 3333 are wrapped
        // into one PairedRow, which takes the field's place in the list.
        if (m.isLocked()) {
            Drawable drawableCamera = androidx.appcompat.content.res.AppCompatResources.getDrawable(inflater.getContext(), R.drawable.ic_camera_gray_24_vec);
            ButtonRowViewMvcImageImpl scanMvc = new ButtonRowViewMvcImageImpl(inflater, parent, 3333, drawableCamera);
            value = new PairedRow(inflater, parent, 0, value, scanMvc);
        }
        result.add(value);
        result.add(new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                .setRowIndex(R.string.form_ean_hint_count).setFocusDownId(0)
                .setHint(inflater.getContext().getString(R.string.form_ean_hint_count))
                .setText(m.getCode()).setInputType(InputType.Numbers).build());
        result.add(new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                .setRowIndex(R.string.form_ean_hint_description).setFocusDownId(0)
                .setHint(inflater.getContext().getString(R.string.form_ean_hint_description))
                .setText(m.getText()).setInputType(InputType.Text).build());
        return result;
    }

    /**
     * Looks the row up by id and skips it when no row is found.
     */
    private void setHintVisible(int rowId, boolean marked) {
        MvpView view = getItemById(rowId);
        if (view != null) {
            view.setVisible(marked);
        }
    }

    @Override
    protected void onRowChecked(SpinnerRowViewMvc row, int index) {
        switch (row.getIndex()) {
            case 1111:
                // The selected position goes into the record without clamping.
                value.setIndex(index);
                break;
        }
    }

    @Override
    protected void onRowTextChanged(EditTextRowMvc editView, CharSequence v) {
        String text = v.toString();
        switch (editView.getIndex()) {
            case 2222:
                value.setLabel(text);
                break;
            case R.string.form_ean_hint_count:
                value.setCode(text);
                break;
            case R.string.form_ean_hint_description:
                value.setText(text);
                break;
        }
    }

    @Override
    protected void onBindCheckedRow(SpinnerRowViewMvc row, ItemRecord m) {
        switch (row.getIndex()) {
            case 1111:
                int index = this.value.getIndex();
                row.bindItems(this.value.getSource(), index < 0 ? 0 : index);
                break;
        }
    }

    /**
     * Record text is written only when non-null, so a null field keeps what the row already shows.
     * The record's enabled, marked and printed flags are then copied from m and decide the input
     * type and visibility.
     */
    @Override
    protected void onBindRow(EditTextRowMvc view, ItemRecord m) {
        switch (view.getIndex()) {
            case 2222:
                if (value.getLabel() != null) {
                    view.setText(value.getLabel());
                }
                value.setEnabled(m.isEnabled());
                view.setInputType(value.isEnabled()
                        ? InputType.Numbers
                        : InputType.TextCaps);
                break;
            case R.string.form_ean_hint_count:
                if (value.getCode() != null) {
                    view.setText(value.getCode());
                }
                value.setMarked(m.isMarked());
                view.setVisible(value.isMarked());
                break;
            case R.string.form_ean_hint_description:
                if (value.getText() != null) {
                    view.setText(value.getText());
                }
                value.setPrinted(m.isPrinted());
                view.setVisible(value.isPrinted());
                break;
            default:
                return;
        }
    }

    @Override
    protected boolean isBindable(ItemRecord m) {
        // Requires a source and an index in the range 0 to itemCount minus 1: with 3 items,
        // indices 0 to 2 pass, while -1 or 3 fail.
        return m != null && m.getSource() != null && m.getIndex() >= 0 && m.getIndex() < m.getSource().getItemCount();
    }
}
