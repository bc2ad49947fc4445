package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import contact.AddressNoteViewModel;
import sk.belvifen.valnevo.R;

/**
 * Any change the view model notifies rebinds the whole form; the views' edits go back through the
 * view model's setters.
 */
public class AddressFormBindingImpl extends AddressFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_radio, 1);
        sViewsWithIds.put(R.id.note_radio, 2);
        sViewsWithIds.put(R.id.address_group, 3);
        sViewsWithIds.put(R.id.field_1, 4);
        sViewsWithIds.put(R.id.field_2, 5);
        sViewsWithIds.put(R.id.field_3, 6);
        sViewsWithIds.put(R.id.field_4, 7);
        sViewsWithIds.put(R.id.field_5, 8);
        sViewsWithIds.put(R.id.field_6, 9);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView container;
    private final RadioButton addressRadio;
    private final RadioButton noteRadio;
    private final View addressGroup;
    private final EditText[] fields;

    public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[8], (EditText) bindings[4]);
        this.container = (ScrollView) bindings[0];
        this.container.setTag(null);
        this.addressRadio = (RadioButton) bindings[1];
        this.noteRadio = (RadioButton) bindings[2];
        this.addressGroup = (View) bindings[3];
        this.fields = new EditText[]{(EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6],
                (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9]};
        for (int i = 0; i < fields.length; i++) {
            fields[i].addTextChangedListener(new Watcher(i));
        }
        setRootTag(root);
        invalidateAll();
    }

    private class Watcher implements TextWatcher {
        private final int field;

        Watcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            AddressNoteViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            String text = editable.toString();
            switch (field) {
                case 0: viewModel.setField1Text(text); break;
                case 1: viewModel.setField2Text(text); break;
                case 2: viewModel.setField3Text(text); break;
                case 3: viewModel.setField4Text(text); break;
                case 4: viewModel.setField5Text(text); break;
                default: viewModel.setField6Text(text); break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable AddressNoteViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private void bind(EditText field, String text, Integer error, AddressNoteViewModel viewModel) {
        TextViewBindingAdapter.setText(field, text);
        field.setError(error == null ? null : field.getContext().getString(error));
        field.setOnFocusChangeListener(viewModel.getFocusListener());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        AddressNoteViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        addressRadio.setOnCheckedChangeListener(null);
        noteRadio.setOnCheckedChangeListener(null);
        addressRadio.setChecked(viewModel.isAddressMode());
        noteRadio.setChecked(viewModel.isNoteMode());
        addressRadio.setOnCheckedChangeListener(viewModel.getCheckedListener());
        noteRadio.setOnCheckedChangeListener(viewModel.getCheckedListener());
        addressGroup.setVisibility(viewModel.getAddressVisibility());
        fields[1].setVisibility(viewModel.getNoteVisibility());
        bind(fields[0], viewModel.getField1Text(), viewModel.getField1Value(), viewModel);
        bind(fields[1], viewModel.getField2Text(), viewModel.getField2Value(), viewModel);
        bind(fields[2], viewModel.getField3Text(), viewModel.getField3Value(), viewModel);
        bind(fields[3], viewModel.getField4Text(), viewModel.getField4Value(), viewModel);
        bind(fields[4], viewModel.getField5Text(), viewModel.getField5Value(), viewModel);
        bind(fields[5], viewModel.getField6Text(), viewModel.getField6Value(), viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
