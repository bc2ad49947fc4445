/*
 * Collects the named SQL columns of one row into fields as the base builder feeds them, then
 * builds a stock line from them; column names match case-insensitively and unknown names are
 * ignored.
 */
package app.json.rows;

import app.data.model.StockLine;
import app.util.FormatUtils;
import trading.Position;

public class ProductItemRowBuilder extends SqlRowBuilder<Position> {
  private long id;
  /**
   * No column sets this, so it stays 0 in every built line.
   */
  private long groupId;
  private int pieceCode;
  private long pluCode;
  private String name;
  private String unit;
  private double quantity;
  private double quantityFulfilled;

  @Override
  protected void setField(String name, String value) {
    switch (name.toLowerCase()) {
      case "id":
        id = FormatUtils.parseLong(value);
        break;
      case "pc":
        pieceCode = FormatUtils.parseInt(value);
        break;
      case "plu":
        pluCode = FormatUtils.parseLong(value);
        break;
      case "nazov":
        this.name = value;
        break;
      case "mj":
        unit = value;
        break;
      case "pocet":
        quantity = FormatUtils.parseDouble(value);
        break;
      case "pocetvybavenych":
        quantityFulfilled = FormatUtils.parseDouble(value);
        break;
    }
  }

  @Override
  protected Position build() {
    // Fields keep whatever setField last gave them, so a column that is absent or null leaves an
    // earlier row's value in place if this builder is reused.
    return new StockLine(null, id, groupId, pieceCode, pluCode, name, unit, quantity, quantityFulfilled, 0.00);
  }
}
