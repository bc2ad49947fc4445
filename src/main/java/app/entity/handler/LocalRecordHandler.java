/*
 * Configures the list of locally stored records. The list is filterable, single-select and always
 * editable, with rows from a DescriptionSearchProvider bound by a NoteRowBinder. Saving and
 * deleting go through a RecordSaver chosen by each record's table type and parent id, and
 * selection opens the local record detail. Titles combine the table name with the number of
 * values; for example, table X with 3 values gives "X 3".
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.forms.RecordSaver;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.search2.DescriptionSearchProvider;
import app.search2.SearchProvider;
import list.rows.NoteRowBinder;
import list.rows.RowBinder;
import order.LocalRecord;

class LocalRecordHandler extends BaseEntityHandler<LocalRecord> {
    LocalRecordHandler(AppNavigator source) {
        super(source);
    }

    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    public boolean isFilterable() {
        return true;
    }

    @Override
    public boolean isEditable(LocalRecord element) {
        return true;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        getSource().openLocalRecordDetail(context, itemId);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public SearchProvider<LocalRecord> createDataProvider(Context context) {
        return new DescriptionSearchProvider();
    }

    @Override
    public RowController<OptionList> createDetails(Context context, LocalRecord element, Bundle params) {
        return null;
    }

    @Override
    public RowBinder<LocalRecord> createAdapter(Bundle params) {
        return new NoteRowBinder();
    }

    @Override
    public boolean allowsMultiSelect() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean hasDetails() {
        return false;
    }

    @Override
    public void add(int position, LocalRecord item) {
        // A saver is created per call from the record's own table type and parent id, and save is
        // invoked with true. The handler keeps no saver between calls.
        RecordSaver.RecordSaverFactory.create(item.getTableType(), item.getParentId())
                .save(item, true);
    }

    @Override
    public boolean delete(LocalRecord element) {
        // A fresh saver is built for each delete, matching the one add would pick for the same
        // record.
        RecordSaver.RecordSaverFactory.create(element.getTableType(), element.getParentId())
                .delete(element);
        return true;
    }

    @Override
    public String getTitle(LocalRecord element) {
        return element.getTableName() + " " + element.getValues().size();
    }


}
