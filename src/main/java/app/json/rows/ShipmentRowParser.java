/*
 * Maps a JSON array row of at least five columns to a location record; quantity and price are
 * parsed as integers, and the discount columns at 5 and 6 default to 0 when the row is shorter.
 */
package app.json.rows;

import org.json.JSONException;

import app.data.model.LocationRecord;
import app.model6.LineItem;
import app.sync.parse.JsonParser;

public class ShipmentRowParser extends RowParser<LineItem> {
  public ShipmentRowParser() {
    super(5);
  }

  @Override
  protected LocationRecord createRow(RowReader c) throws JSONException, JsonParser.JsonParseException {
    String name = c.readString(0);
    String note = c.readString(1);
    int quantity = c.readInt(2);
    int price = c.readInt(3);
    String unit = c.readString(4);
    int discountPercentage = c.readIntOrZero(5);
    int discountAmount = c.readIntOrZero(6);
    return new LocationRecord(0, name, note, quantity, price, unit, discountPercentage, discountAmount);
  }
}
