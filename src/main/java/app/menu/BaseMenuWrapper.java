/*
 * Wraps b_2 menu items and c_2 submenus in MenuItemWrapper and SubMenuWrapper objects, keeping one
 * wrapper per source object in two lazily created caches so repeated wraps return the same
 * instance. wrapMenuItem and wrapSubMenu fill the caches. clearCaches empties both, and
 * removeItemsByGroup and removeItemById drop cached item wrappers whose group or id matches, so
 * the next wrap of that item builds a fresh wrapper. Objects of any other type pass through
 * unchanged.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import b0.b_2;
import b0.c_2;

import n.g_2;

abstract class BaseMenuWrapper {
    /**
     * Created on the first wrap, so a wrapper that never sees a b_2 item keeps this null; every
     * method that reads it checks for null first.
     */
    private g_2<b_2, MenuItem> menuItemCache;
    private g_2<c_2, SubMenu> subMenuCache;

    final Context context;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof b_2) {
            b_2 supportItem = (b_2) item;
            if (this.menuItemCache == null) {
                this.menuItemCache = new g_2<>();
            }

            // The cache is keyed by the original item. On a miss a wrapper is built with this
            // object's context and stored, so a second call with the same item returns the
            // identical wrapper.
            item = this.menuItemCache.get(item);
            if (item == null) {
                item = new MenuItemWrapper(this.context, supportItem);
                this.menuItemCache.put(supportItem, item);
            }
        }

        return item;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof c_2) {
            c_2 supportMenu = (c_2) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new g_2<>();
            }

            SubMenu wrapper = this.subMenuCache.get(supportMenu);
            if (wrapper == null) {
                wrapper = new SubMenuWrapper(this.context, supportMenu);
                this.subMenuCache.put(supportMenu, wrapper);
            }

            subMenu = wrapper;
        }

        return subMenu;
    }

    final void clearCaches() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }

        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }

    }

    final void removeItemsByGroup(int groupId) {
        if (this.menuItemCache != null) {
            // The index is advanced by hand because removal shifts later entries down. For
            // example, removing index 2 of 5 entries leaves the next entry at index 2 and the size
            // at 4, and the decrement below cancels the increment so that entry is still checked.
            for (int index = 0; index < this.menuItemCache.size(); ) {
                MenuItem item = this.menuItemCache.k(index);
                if (item.getGroupId() == groupId) {
                    this.menuItemCache.m(index);
                    // Stay on the same index, the next entry has moved into it
                    --index;
                }

                ++index;
            }

        }
    }

    final void removeItemById(int itemId) {
        if (this.menuItemCache != null) {
            // Stops at the first match, so if several cached items share the id, only the
            // lowest-index one is removed.
            for (int index = 0; index < this.menuItemCache.size(); ++index) {
                MenuItem item = this.menuItemCache.k(index);
                if (item.getItemId() == itemId) {
                    this.menuItemCache.m(index);
                    break;
                }
            }

        }
    }
}
