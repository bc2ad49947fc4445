/*
 * Package-private contract for row content that supplies its views and binds a Notice.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.view.View;

import java.util.List;

import app.invoice2.Notice;

import mvc.MvpView;

interface RowContentViewMvc
        extends MvpView {
    List<View> getSecondaryViews();

    void bind(Notice notice);
}
