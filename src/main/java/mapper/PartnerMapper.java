/*
 * Maps LineItem to LocationRecord by wrapping it in a new record; the reverse returns the record
 * itself, which is already a LineItem.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.model6.LineItem;
import app.data.model.LocationRecord;

public class PartnerMapper extends AbstractMapper<LineItem, LocationRecord> {

    @Override
    public LocationRecord toTarget(LineItem item) {
        return new LocationRecord(item);
    }

    @Override
    public LineItem toSource(LocationRecord dto) {
        return dto;
    }
}
