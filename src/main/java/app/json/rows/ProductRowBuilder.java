/*
 * Builds a stock document from named SQL columns: setField stores each recognised column, and
 * build then resolves the company id and branch code to an item id through the reference lookup
 * before assembling the document. Column names match case-insensitively and unknown names are
 * ignored.
 */
package app.json.rows;

import java.util.Date;

import app.data.model.StockDocument;
import reference.ReferenceLookup;
import app.model6.ItemReference;
import app.util.FormatUtils;
import trading.Order;

public class ProductRowBuilder extends SqlRowBuilder<Order> {
  public ProductRowBuilder(ReferenceLookup itemLookup) {
    this.lookup = itemLookup;
  }

  private long id;
  private long companyId;
  private String branch;
  private char operation;
  private String documentNumber;
  private Date deliveryDate;
  private String memo;
  private String line;
  private Long itemId;
  private String note;

  private final ReferenceLookup lookup;

  @Override
  protected void setField(String name, String value) {
    switch (name.toLowerCase()) {
      case "id":
        id = FormatUtils.parseLong(value);
        break;
      case "firmaid":
        companyId = FormatUtils.parseLong(value);
        break;
      case "prevadzka":
        this.branch = value;
        break;
      case "operacia":
        // Only the first character is kept; an empty value makes charAt throw, and the base parse
        // rethrows that as a parse error.
        operation = value.charAt(0);
        break;
      case "x_doklad":
        documentNumber = value;
        break;
      case "datumdodania":
        deliveryDate = FormatUtils.parseDate(value);
        break;
      case "memo1":
        memo = value;
        break;
      case "linka":
        line = value;
        break;
      case "poznamka":
        note = value;
        break;
    }
  }

  @Override
  protected Order build() {
    ItemReference item = lookup.findByCode(companyId, branch);
    // When no reference matches, the item id is null and the document is still built.
    itemId = item != null? item.getItemId() : null;
    return new StockDocument(null,  id, documentNumber, operation, companyId, itemId, deliveryDate, line, note, memo);
  }
}
