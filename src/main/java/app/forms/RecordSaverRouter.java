/*
 * Routes item-code form records to one of two savers built for the same item id. Storing and
 * deleting are routed by the record's table name, and building by the action chosen in the form.
 */
package app.forms;

import app.contact.ContactException;
import app.invoice2.ItemRecord;

import order.LocalRecord;

class RecordSaverRouter implements RecordSaver<ItemRecord> {

    private EanTableSaver seanSaver;
    private CennikItemSaver scennikSaver;

    RecordSaverRouter(long itemId) {
        scennikSaver = new CennikItemSaver(itemId);
        seanSaver = new EanTableSaver(itemId);
    }

    /**
     * Only the scennik and sean tables are served; any other table name throws AssertionError.
     */
    private BaseRecordSaver<ItemRecord> getSaver(LocalRecord record) {

        switch (record.getTableName()) {
            case "scennik":
                return scennikSaver;
            case "sean":
                return seanSaver;
            default:
                throw new AssertionError("Unsupported table name");
        }
    }

    @Override
    public void save(LocalRecord record, boolean readonly) {
        getSaver(record).save(record, readonly);
    }

    @Override
    public void delete(LocalRecord record) {
        getSaver(record).delete(record);
    }

    @Override
    public LocalRecord buildRecord(long id, ItemRecord row) throws ContactException {
        // The catalog-number actions and the main-EAN actions all build through the scennik saver;
        // only EanAddAnother builds a sean record, and any other action throws.
        switch ((ItemCodeForm.ItemCodeAction) row.findItem().getValue()) {
            case CatalogNumberAdd:
            case CatalogNumberReplace:
                return scennikSaver.buildRecord(id, row);
            case EanAddMain:
            case EanReplaceMain:
                return scennikSaver.buildRecord(id, row);
            case EanAddAnother:
                return seanSaver.buildRecord(id, row);
            default:
                throw new AssertionError("Unknown enum value");
        }
    }
}
