/*
 * Declares what a group of form rows offers: focus movement, row lookup, modification tracking,
 * clearing and enabling.
 */
package formgroup;

import java.util.List;

import mvc.MvpView;

import view.ActivatableView;

public interface FormGroup extends MvpView {

    void focusFirstEditable();

    ActivatableView getFocusedItem();

    boolean isModified();

    List<ActivatableView> getItems();

    void clear();

    ActivatableView getItemById(int id);

    boolean focusPrevious();

    boolean focusNext();

    void setEnabled(boolean enabled);
}
