/*
 * Forwards progress dialog requests to the host activity, which must implement ProgressHost.
 * onAttach casts the activity and fails with a ClassCastException naming both the activity and the
 * interface; onDetach clears the reference.
 */
package form.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ProgressFragment extends Fragment {

  private ProgressHost host;

  public interface Callback {

    void onConfirmed();
  }

  public interface ProgressHost {

    void showDialog(String title, String message, Callback action);

    void hideDialog();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      this.host = (ProgressHost) getActivity();
    } catch (ClassCastException ex) {
      // The rethrown exception has a clearer message but does not keep the original as its cause.
      throw new ClassCastException(getActivity().toString() + " must implement " + ProgressHost.class.getCanonicalName());
    }
  }

  @Override public void onDetach() {
    this.host = null;
    super.onDetach();
  }

  /**
   * Valid only between onAttach and onDetach, since host is null outside that window.
   */
  protected void hideProgress() {
    this.host.hideDialog();
  }

  protected void showProgress(String title, String message, Callback action) {
    this.host.showDialog(title, message, action);
  }
}
