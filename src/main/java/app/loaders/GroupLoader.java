/*
 * Binds the ItemSync base to ServiceInfo records, passing the given loader and saver straight
 * through and adding no logic.
 */
package app.loaders;

import app.model6.ServiceInfo;

import app.sync.parse.ItemSync;
import app.sync.parse.RecordLoader;
import app.sync.parse.RecordSaver;

public class GroupLoader extends ItemSync<ServiceInfo> {
    public GroupLoader(RecordLoader<ServiceInfo> recordLoader, RecordSaver<ServiceInfo> recordSaver) {
        super(recordLoader, recordSaver);
    }
}
