/*
 * Frame view inflated from R.layout.frame through BaseFrameView that reports R.id.frame_container
 * as the id of its container view.
 */
package app.view.frame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import mvc.BaseFrameView;
import sk.belvifen.valnevo.R;

public class FrameView extends BaseFrameView implements ContainerFrame {

    public FrameView(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.frame);
    }

    @Override
    public int getFrameContainerId() {
        return R.id.frame_container;
    }
}
