/*
 * Adapts an Android EditText to the TextInputView contract, forwarding watcher registration to the
 * widget and exposing its current text.
 */
package textinput;

import android.text.TextWatcher;
import android.widget.EditText;

import mvc.BaseFrameView;

public class EditTextField extends BaseFrameView implements TextInputView {
	
	private final EditText editText;
	
	
	public EditTextField(EditText editText) {
		super(editText);
		this.editText = editText;
	}
	
	
	@Override
	public void addWatcher(TextWatcher watcher) {
		this.editText.addTextChangedListener(watcher);
	}
	
	@Override
	public String getText() {
		// Returns a plain String rather than the live Editable.
		return this.editText.getText().toString();
	}
	
}
