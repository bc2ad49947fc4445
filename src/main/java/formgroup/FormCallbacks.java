/*
 * Declares callbacks for attaching, detaching, refreshing and dismissing a form.
 */
package formgroup;

public interface FormCallbacks {

    void onAttach();

    void onDetach();

    void onRefresh();

    void onDismiss();
}
