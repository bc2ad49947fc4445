/*
 * View contract exposing the id of the view that holds a frame's content.
 */
package app.view.frame;

import mvc.MvpView;

public interface ContainerFrame extends MvpView {
    int getFrameContainerId();
}
