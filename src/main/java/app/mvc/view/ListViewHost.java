/*
 * Contract for an MvpView that also hands out a ListViewMvc through getListView.
 */
package app.mvc.view;

import mvc.MvpView;
import sk.belvifen.valnevo.mvc.view.list.ListViewMvc;

public interface ListViewHost extends MvpView {

    ListViewMvc getListView();
}
