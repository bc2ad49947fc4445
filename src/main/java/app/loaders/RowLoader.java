/*
 * ItemSync typed to BranchInfo, forwarding its loader and saver to the base constructor and adding
 * nothing else.
 */
package app.loaders;

import app.model6.BranchInfo;

import app.sync.parse.ItemSync;
import app.sync.parse.RecordLoader;
import app.sync.parse.RecordSaver;

public class RowLoader extends ItemSync<BranchInfo> {
    public RowLoader(RecordLoader<BranchInfo> recordLoader, RecordSaver<BranchInfo> recordSaver) {
        super(recordLoader, recordSaver);
    }
}
