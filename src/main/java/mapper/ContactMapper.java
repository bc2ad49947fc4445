/*
 * Maps OrderInfo to ItemRecord by wrapping it in a new record; the reverse returns the record
 * itself, which is already an OrderInfo.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.model6.OrderInfo;
import app.data.model.ItemRecord;

public class ContactMapper extends AbstractMapper<OrderInfo, ItemRecord> {

    @Override
    public ItemRecord toTarget(OrderInfo item) {
        return new ItemRecord(item);
    }

    @Override
    public OrderInfo toSource(ItemRecord dto) {
        return dto;
    }
}
