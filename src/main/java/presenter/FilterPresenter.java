package presenter;

/** The filter form's confirm button: search with the current filter. */
public interface FilterPresenter {
    void onConfirm();
}
