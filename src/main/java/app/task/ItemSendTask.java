/*
 * For each local record, sends a delete request built from the record's table name and its key and
 * modified-value pairs. After a success it removes the local record and saves the record's
 * non-null values. execute returns the number of failed records, not the number sent.
 */
package app.task;

import java.util.List;

import app.contact.repo.LocalRecordStore;
import app.contact.repo.LocalRecordValueStore;
import service.SendException;
import service.ServerConfig;
import query.DeleteSpec;
import query.DocumentFilterSpec;
import order.LocalRecord;
import order.LocalRecordValue;

public class ItemSendTask extends ConnectedTask {

    private List<LocalRecord> items;
    private boolean continueOnError;

    public ItemSendTask(ServerConfig serviceConfig, String stationId, List<LocalRecord> items, boolean continueOnError) {
        super(serviceConfig, stationId);
        this.items = items;
        this.continueOnError = continueOnError;
    }

    @Override
    public Integer execute() throws SendException {
        int failCount = 0;


        for (LocalRecord item : items) {

            item.getTableName();
            List<LocalRecordValue> values = item.getValues();
            // These are parallel arrays: keys[i] and modifiedValues[i] come from the same
            // LocalRecordValue.
            String [] keys = new String[values.size()];
            String [] modifiedValues = new String[values.size()];

            for(int i = 0 ; i < values.size() ; i++) {

                LocalRecordValue recordValue = values.get(i);
                keys[i] = recordValue.getKey();
                modifiedValues[i] = recordValue.getModifiedValue();

            }

            DeleteSpec spec;

            // With a source id, the request also carries a filter text of description, " = ", then
            // the source id; description "ID" and source id 42 give "ID = 42".
            if(item.getSourceId() != null) {
                spec = new DocumentFilterSpec(item.getTableName(), keys, modifiedValues, item.getDescription() + " = " + item.getSourceId());
            } else {
                spec = new DeleteSpec(item.getTableName(), keys, modifiedValues);
            }

            try {
                getLoader().deleteRecords(spec);
                // Local cleanup runs only for records that have an id.
                if (item.getId() != null) {
                   LocalRecordStore.delete(item);
                   LocalRecordValueStore.saveNonNullValues(values);
                }
            } catch (SendException e) {
                if (!continueOnError) {
                    throw e;
                } else {
                    item.setMemo(e.getMessage());
                    LocalRecordStore.insert(item);
                    failCount++;
                }
            }
        }
        return failCount;
    }
}
