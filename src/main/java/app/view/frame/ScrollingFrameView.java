/*
 * Frame view inflated from R.layout.frame_scrolling. Its root view gets a background color
 * resolved from colorId with the inflater's context, and its container id is R.id.frame_container.
 */
package app.view.frame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.AndroidUtils;
import mvc.BaseFrameView;
import sk.belvifen.valnevo.R;

public class ScrollingFrameView extends BaseFrameView implements ContainerFrame {

    public ScrollingFrameView(LayoutInflater inflater, ViewGroup parent, int colorId) {
        super(inflater, parent, R.layout.frame_scrolling);
        getRootView().setBackgroundColor(AndroidUtils.getColor(inflater.getContext(), colorId));
    }

    @Override
    public int getFrameContainerId() {
        return R.id.frame_container;
    }
}
