/*
 * Builds a horizontal row of a left label, an editable field and a right label, and sends each
 * text-field call it overrides to the middle field. The static factory assembles the field, wraps
 * it through SearchEditRow when a change listener is given, and passes the three views to
 * WeightedLinearRow for layout. Only the input and the right label are kept, so the right label's
 * text can change later through setSecondaryText while the left label stays as created.
 */
package app.form.edit;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Arrays;

import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvcImpl;

public class LabeledInputRow extends WeightedLinearRow implements EditTextRowMvc {
    private final EditTextRowMvc input;
    private final TextRowViewMvc rightLabel;

    /**
     * The children are passed in the order left label, input, right label, the same order the
     * factory's weights follow.
     */
    private LabeledInputRow(LayoutInflater inflater, ViewGroup parent, int index,
                            TextRowViewMvc leftLabel,
                            EditTextRowMvc input,
                            TextRowViewMvc rightLabel,
                            float[] weights) {
        super(inflater,
                parent, index,
                weights,
                Arrays.asList(
                        leftLabel,
                        input,
                        rightLabel
                ));
        this.input = input;
        this.rightLabel = rightLabel;
    }

    public static LabeledInputRow createLabeledInput(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     String labelStart,
                                                     String labelEnd,
                                                     String hintText,
                                                     int minLines,
                                                     int maxLength,
                                                     int action,
                                                     OnTextChangeListener listener) {
        // The factory's arguments are not used as their names read: hintText becomes the field's
        // initial text, minLines becomes the row index of the field and of the whole row,
        // maxLength and action become the focus-down and focus-up ids, and the maximum length is
        // fixed at 9.
        EditTextRowMvc.EditTextRowMvcBuilder builder =
                new EditTextRowMvcBuilder(inflater, parent)
                        .setInputType(EditTextRowMvc.InputType.None)
                        .setText(hintText)
                        .setMaxLength(9)
                        .setRowIndex(minLines);


        TextEditor editText = builder
                .setAlignment(TextRowViewMvc.TextAlignment.RIGHT)
                .setFocusDownId(maxLength)
                .setFocusUpId(action)
                .buildLegacy();

        TextRowViewMvcImpl leftLbl = new TextRowViewMvcImpl(inflater, parent, 0, labelStart,
                TextRowViewMvc.TextAlignment.LEFT, TextRowViewMvc.TextSize.MEDIUM, TextRowViewMvc.TextColor.SECONDARY);
        TextRowViewMvcImpl rightLbl = new TextRowViewMvcImpl(inflater, parent, 0, labelEnd,
                TextRowViewMvc.TextAlignment.RIGHT, TextRowViewMvc.TextSize.SMALL, TextRowViewMvc.TextColor.SECONDARY);

        // With a listener the field goes through SearchEditRow.create, which links it to a
        // separate search field; with null the built editor is used directly as the input.
        EditTextRowMvc search = listener != null ? SearchEditRow.create(inflater, parent, editText, listener)
                : editText;
        // Weights {0.5, 0.5, 0}: the left label and the input split the width evenly, and the
        // right label, at weight 0, wraps its content in WeightedLinearRow.createLayoutParams.
        LabeledInputRow row = new LabeledInputRow(inflater, parent, minLines,
                leftLbl, search, rightLbl,
                new float[]{0.5f, 0.5f, 0});
        return row;
    }

    @Override
    public void addWatcher(TextWatcher textWatcher) {
        input.addWatcher(textWatcher);
    }

    public void setSecondaryText(CharSequence text) {
        rightLabel.setText(text);
    }

    @Override
    public void resetState() {
        input.resetState();
    }

    @Override
    public boolean hasError() {
        return input.hasError();
    }

    @Override
    public void refresh() {
        input.refresh();
    }

    @Override
    public void setText(CharSequence text) {
        input.setText(text);
    }

    @Override
    public int length() {
        return input.length();
    }

    @Override
    public void setInputType(InputType type) {
        input.setInputType(type);
    }

    @Override
    public void setImeAction(ImeAction action) {
        input.setImeAction(action);
    }

    @Override
    public void setSelection(int position) {
        input.setSelection(position);
    }

    @Override
    public void setTextFormatter(TextFormatter formatter) {
        input.setTextFormatter(formatter);
    }

    @Override
    public String getText() {
        return input.getText();
    }

    @Override
    public void setEditorActionListener(OnEditorActionListener listener) {
        input.setEditorActionListener(listener);
    }
}
