/*
 * Click listener that fixes a list position when it is created and, on each click, passes that
 * position and the clicked view to its ItemClickHandler.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final ItemClickHandler callback;

    public PositionClickListener(ItemClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickHandler {

        void onItemClick(int position, View view);
    }
}
