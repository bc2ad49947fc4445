/*
 * Declares an MvpView with an index, a modified flag, clearing, theme attribute lookup and
 * enabling.
 */
package view;

import android.content.res.Resources;

import mvc.MvpView;

public interface ActivatableView extends MvpView {

    int getIndex();

    boolean isModified();

    void clear();

    int[] getThemeAttributes(Resources res);

    void setEnabled(boolean enabled);
}
