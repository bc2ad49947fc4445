/*
 * Fallback factories used by BaseEntityHandler and the EntityHandler defaults. Each method ignores
 * its arguments and returns null, so a handler that keeps a default gets no loader, list model or
 * editor.
 */
package app.entity.handler;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import viewmodel3.ItemStateSource;
import viewmodel3.ListDataSource;
import viewmodel3.SelectionSource;

public final class HandlerDefaults<T> {


    @SuppressWarnings("unchecked")
    public static SelectionSource defaultLoader(EntityHandler handler, ViewModelProvider controller) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static ItemStateSource defaultListModel(EntityHandler handler, ViewModelProvider controller) {
        return null;
    }

    public static ListDataSource defaultEditor(EntityHandler handler, ViewModelProvider controller, Bundle params) {
        return null;
    }
}
