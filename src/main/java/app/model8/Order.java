/*
 * Contract for an order: id, creation time, attributes, result data, items and a BigDecimal total.
 */
package app.model8;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface Order {
    long getId();

    BillData getResult();

    Map<String, String> getAttributes();

    long getCreatedAt();

    BigDecimal getTotal();

    List<? extends BillItem> getItems();
}
