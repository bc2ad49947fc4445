/*
 * Binds the search bar and content container views of a QuickSearchActivity from its decor view or
 * a given root, failing when a required id is missing, and clears them again on unbind.
 */
package sk.belvifen.valnevo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class QuickSearchActivity_ViewBinding implements Unbinder {
  private QuickSearchActivity target;

  public QuickSearchActivity_ViewBinding(QuickSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickSearchActivity_ViewBinding(QuickSearchActivity target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'searchBar'", RelativeLayout.class);
    target.container = Utils.findRequiredView(source, R.id.frame_container, "field 'container'");
  }

  @Override
  public void unbind() {
    QuickSearchActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.container = null;
  }
}
