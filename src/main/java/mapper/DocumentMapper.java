/*
 * Maps BranchInfo to IdLabelCodeRecord by wrapping it in a new record; the reverse returns the
 * record unchanged, since it is already a BranchInfo.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.model6.BranchInfo;
import app.data.model.IdLabelCodeRecord;

public class DocumentMapper extends AbstractMapper<BranchInfo, IdLabelCodeRecord> {

    @Override
    public IdLabelCodeRecord toTarget(BranchInfo item) {
        return new IdLabelCodeRecord(item);
    }

    @Override
    public BranchInfo toSource(IdLabelCodeRecord dto) {
        return dto;
    }
}
