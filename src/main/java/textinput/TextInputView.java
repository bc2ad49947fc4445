/*
 * Contract for text input views: change watching, reset and refresh, on top of MvpView and
 * TextSnapshot.
 */
package textinput;

import android.text.TextWatcher;

import mvc.MvpView;
import textmodel.TextSnapshot;

public interface TextInputView extends MvpView, TextSnapshot {
	
	void addWatcher(TextWatcher watcher);
	
	void resetState();
	
	void refresh();
	
}
