/*
 * Maps a JSON array row of at least four columns to an item record; columns 4 and 5 are optional
 * and become empty strings when the row is shorter.
 */
package app.json.rows;

import org.json.JSONException;

import app.data.model.ItemRecord;
import app.model6.OrderInfo;

public class OrderRowParser extends RowParser<OrderInfo> {

  public OrderRowParser() {
    super(4);
  }

  @Override
  protected ItemRecord createRow(RowReader c) throws JSONException {

    String code = c.readString(0);
    String name = c.readString(1);
    String barcode = c.readString(2);
    // Inverted: a column holding "A" gives false, any other text gives true.
    boolean purchasable = !c.readBoolean(3);
    String secondaryCode = c.readStringOrEmpty(4);
    String unit = c.readStringOrEmpty(5);
    return new ItemRecord(0, code, name, barcode, purchasable, secondaryCode, unit);
  }
}
