/*
 * Shared base for the handlers. It keeps the AppNavigator they use to open screens and supplies
 * defaults that most subclasses keep. open does nothing and lists are not paged. Loader, editor
 * and list model are delegated to HandlerDefaults, so a subclass overrides these only when it
 * needs its own view models.
 */
package app.entity.handler;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.navhost.NavigationHost;
import app.navigation.AppNavigator;

import viewmodel3.ItemStateSource;
import viewmodel3.ListDataSource;
import viewmodel3.SelectionSource;

abstract class BaseEntityHandler<T> implements EntityHandler<T> {

    private final AppNavigator source;

    BaseEntityHandler(final AppNavigator source) {
        this.source = source;
    }

    @Override
    public void open(NavigationHost controller, long entityId) {
        //no-op
    }

    @Override
    public SelectionSource createLoader(ViewModelProvider controller) {
        return HandlerDefaults.defaultLoader(this, controller);
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public ListDataSource createEditor(ViewModelProvider controller, Bundle arguments) {
        return HandlerDefaults.defaultEditor(this, controller, arguments);
    }

    @Override
    public ItemStateSource createListModel(ViewModelProvider controller) {
        return HandlerDefaults.defaultListModel(this, controller);
    }

    /**
     * Package-private accessor that subclasses use to open detail screens when a row is selected.
     */
    AppNavigator getSource() {
        return source;
    }
}
