package app.res;

import sk.belvifen.valnevo.R;

/**
 * Contains constant integer keys for view resources.
 */
public final class ResourceIds 
{
    /**
     * Aliases for generated view ids, so callers can refer to them without importing R.
     */
    public static final int primaryLayoutId = R.id.l_search_order_header;

    public static final int secondaryLayoutId = R.id.l_search_order_buttons;
}
