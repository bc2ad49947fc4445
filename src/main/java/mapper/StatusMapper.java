/*
 * Maps ServiceInfo to SimpleIdLabelCodeRecord by wrapping it in a new record; toSource hands back
 * the record unchanged, because it is already a ServiceInfo.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.model6.ServiceInfo;
import app.data.model.SimpleIdLabelCodeRecord;

public class StatusMapper extends AbstractMapper<ServiceInfo, SimpleIdLabelCodeRecord> {

    @Override
    public SimpleIdLabelCodeRecord toTarget(ServiceInfo item) {
        return new SimpleIdLabelCodeRecord(item);
    }

    @Override
    public ServiceInfo toSource(SimpleIdLabelCodeRecord dto) {
        return dto;
    }
}
