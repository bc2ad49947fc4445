/*
 * Toolbar subclass whose constructor passes null, null and 0 to the base.
 */
package sk.belvifen.valnevo.mvc.view.toolbar;

public class CollapsingToolbarViewMvcImpl extends ToolbarViewMvcImpl {

    protected CollapsingToolbarViewMvcImpl() {
        super(null, null, 0);
    }
}
