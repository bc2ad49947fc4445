/*
 * View contract that pairs a toolbar view with a container frame.
 */
package app.view.frame;

import mvc.MvpView;
import sk.belvifen.valnevo.mvc.view.toolbar.ToolbarViewMvc;

public interface ToolbarScreen extends MvpView {

    ToolbarViewMvc getToolbar();

    ContainerFrame getFrame();
}
