/*
 * Builds and edits a contact form over an AbstractRecord. createRows lays out sections, each
 * headed by a divider, of text rows; each text row is seeded from one record getter and tagged
 * with a string resource id as its row key. Extra rows are added when the record is an ExtraRecord
 * or an IndexedRecord. The base AbstractFormView calls back into onRowTextChanged to copy edits
 * into the record, and into onBindRow and onBindCheckedRow to push record values into the rows,
 * matching rows by that key. The constructor clears the record once the rows hold their starting
 * values, and clear() empties both the record and the rows.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.form.edit.WeightedLinearRow;
import app.invoice2.AbstractRecord;
import app.invoice2.ExtraRecord;
import app.invoice2.IndexedRecord;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.DividerRowViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.InputType;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;
import view.ActivatableView;

public class ContactFormViewMvc<T extends AbstractRecord> extends
        AbstractFormView<T> {

    /**
     * Rows come from the static createRows before super runs, because the base class receives the
     * finished row list; the spinner wiring below reads those rows back.
     */
    public ContactFormViewMvc(LayoutInflater inflater, ViewGroup parent,
                              T value) {
        super(inflater, parent, createRows(inflater, parent, value),
                false, value);
        if (value instanceof IndexedRecord) {
            // The cast expects the spinner at position 4: a divider, three text rows, then the
            // spinner. This holds when no detail_label_kod_prevadzky row is added ahead of them.
            SpinnerRowViewMvc spinner = (SpinnerRowViewMvc) this
                    .getRow(4);
            int idx = ((IndexedRecord) value).getIndex();
            // A negative stored index is shown as the first item: getIndex() of -1 selects
            // position 0, while 2 selects position 2.
            spinner.bindItems(((IndexedRecord) value).getProvider(),
                    idx < 0 ? 0 : idx);
            // Registering this view sends selections to onRowChecked, which writes the chosen
            // position back with setIndex.
            spinner.setSelectionListener(this);
        }
        // The rows got their text and the spinner its selection from the record before this line,
        // so clearing here empties the record while the form still shows those values.
        this.value.clear();
    }

    /**
     * Row order matters, because the constructor reads the spinner by position. Each text row is
     * matched later by the id given to setRowIndex, here a string resource id used as the row key.
     */
    private static <U extends AbstractRecord> List<ActivatableView> createRows(LayoutInflater inflater, ViewGroup parent, U m) {
        List<ActivatableView> result = new ArrayList<>(11);
        Context context = inflater.getContext();
        // Section header rows use id 0, which matches no case in the switches of this class.
        result.add(new DividerRowViewMvcImpl(inflater, parent, 0, context.getString(R.string.detail_label_ids)));
        if (m instanceof ExtraRecord) {
            result.add(
                    new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                            .setRowIndex(R.string.detail_label_kod_prevadzky).setFocusDownId(0)
                            .setHint(inflater.getContext().getString(R.string.detail_label_kod_prevadzky))
                            .setText(((ExtraRecord) m).getExtra())
                            .setInputType(InputType.TextCaps).build());
        }
        // Getter and setter pairs do not follow the label names: the detail_label_nazov row reads
        // getNumber here and onRowTextChanged writes setNumber. The same pairing must hold in
        // createRows, onRowTextChanged and onBindRow for every row.
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_nazov).setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_nazov))
                        .setText(m.getNumber()).setInputType(InputType.Text).build());
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_nazov2)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_nazov2))
                        .setText(m.getName()).setInputType(InputType.Text).build());
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_contact_person)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_contact_person))
                        .setText(m.getLabel()).setInputType(InputType.Text).build());
        if (m instanceof IndexedRecord) {
            // spinner row, identified by id -1
            result.add(new SpinnerRowMvcImpl(inflater, parent,
                    -1));
        }

        result.add(new DividerRowViewMvcImpl(inflater, parent, 0, context.getString(R.string.detail_label_address)));
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_ulica)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_ulica))
                        .setText(m.getCode()).setInputType(InputType.Text).build());
        // The detail_label_obec and detail_label_psc rows share one line. Their focus-down ids
        // point obec at psc and psc at detail_label_mobil.
        List<ActivatableView> l2 = new ArrayList<>(2);
        l2.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_obec)
                        .setFocusDownId(R.string.detail_label_psc)
                        .setHint(inflater.getContext().getString(R.string.detail_label_obec))
                        .setText(m.getType())
                        .setInputType(InputType.Text).build());
        l2.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_psc)
                        .setFocusDownId(R.string.detail_label_mobil)
                        .setHint(inflater.getContext().getString(R.string.detail_label_psc))
                        .setText(m.getCity())
                        .setInputType(InputType.Text).build());
        // The weights pair with l2 by position: 0.7f for the detail_label_obec row, 0.3f for the
        // detail_label_psc row.
        result.add(
                new WeightedLinearRow(inflater, parent, 0, new float[]{0.7f,
                        0.3f}, l2));

        result.add(new DividerRowViewMvcImpl(inflater, parent, 0, context.getString(R.string.detail_label_contacts)));
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_mobil)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_mobil))
                        .setText(m.getSubtitle()).setInputType(InputType.Text).build());
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_telefon)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_telefon))
                        .setText(m.getNote()).setInputType(InputType.Text).build());
        result.add(
                new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
                        .setRowIndex(R.string.detail_label_email)
                        .setFocusDownId(0)
                        .setHint(inflater.getContext().getString(R.string.detail_label_email))
                        .setText(m.getTitle()).setInputType(InputType.Text).build());
        return result;
    }

    /**
     * Only the -1 spinner is handled, and its selected position is stored as is, without the
     * clamping used when binding.
     */
    @Override
    protected void onRowChecked(SpinnerRowViewMvc row, int index) {
        switch (row.getIndex()) {
            case -1:
                if (value instanceof IndexedRecord) {
                    ((IndexedRecord) value).setIndex(index);
                }
                break;
        }
    }

    @Override
    protected void onRowTextChanged(EditTextRowMvc editView, CharSequence text) {
        // This local value shadows the record field, so the record is reached as this.value
        // throughout this method.
        String value = text.toString();
        switch (editView.getIndex()) {
            // The detail_label_kod_prevadzky row is created only for ExtraRecord values, and this
            // check guards the cast.
            case R.string.detail_label_kod_prevadzky:
                if (this.value instanceof ExtraRecord) {
                    ((ExtraRecord) this.value).setExtra(value);
                }
                break;
            case R.string.detail_label_nazov:

                this.value.setNumber(value);
                break;
            case R.string.detail_label_nazov2:
                this.value.setName(value);

                break;
            case R.string.detail_label_contact_person:
                this.value.setLabel(value);

                break;
            case R.string.detail_label_ulica:
                this.value.setCode(value);

                break;
            case R.string.detail_label_obec:
                this.value.setType(value);

                break;
            case R.string.detail_label_psc:
                this.value.setCity(value);

                break;
            case R.string.detail_label_mobil:
                this.value.setSubtitle(value);

                break;
            case R.string.detail_label_telefon:
                this.value.setNote(value);

                break;
            case R.string.detail_label_email:
                this.value.setTitle(value);

                break;
        }
    }

    /**
     * Rebinds the -1 spinner's items and selection from the record, with the same clamping of a
     * negative index to 0 as the constructor.
     */
    @Override
    protected void onBindCheckedRow(SpinnerRowViewMvc row, T m) {
        switch (row.getIndex()) {
            case -1:
                if (value instanceof IndexedRecord) {
                    int idx = ((IndexedRecord) value).getIndex();
                    row.bindItems(((IndexedRecord) value).getProvider(),
                            idx < 0 ? 0 : idx);
                }
                break;
        }
    }

    /**
     * Maps each row id to the matching getter and writes the result with setText; a null getter
     * result is passed on unchanged. Unknown ids return early and leave the row untouched, and so
     * does the detail_label_kod_prevadzky row when the record is not an ExtraRecord.
     */
    @Override
    protected void onBindRow(EditTextRowMvc view, T m) {
        String text = null;
        switch (view.getIndex()) {
            case R.string.detail_label_kod_prevadzky:
                if (value instanceof ExtraRecord) {
                    text = ((ExtraRecord) value).getExtra();
                } else {
                    return;
                }
                break;
            case R.string.detail_label_nazov:
                text = m.getNumber();
                break;
            case R.string.detail_label_nazov2:
                text = m.getName();
                break;
            case R.string.detail_label_contact_person:
                // This case reads the stored record rather than the m argument, unlike the other
                // text rows.
                text = this.value.getLabel();
                break;
            case R.string.detail_label_ulica:
                text = m.getCode();
                break;
            case R.string.detail_label_obec:
                text = m.getType();
                break;
            case R.string.detail_label_psc:
                text = m.getCity();
                break;
            case R.string.detail_label_mobil:
                text = m.getSubtitle();
                break;
            case R.string.detail_label_telefon:
                text = m.getNote();
                break;
            case R.string.detail_label_email:
                text = m.getTitle();
                break;
            default:
                return;
        }
        view.setText(text);
    }

    @Override
    protected boolean isBindable(T value) {
        return true;
    }

    @Override
    public void clear() {
        this.value.clear();
        super.clear();
    }

}
