/*
 * Maps a JSON array row of at least two columns to a code-and-name record, with the code from
 * column 0, the name from column 1 and the id left at 0.
 */
package app.json.rows;

import org.json.JSONException;

import app.data.model.SimpleIdLabelCodeRecord;
import app.model6.ServiceInfo;

public class ItemRowParser extends RowParser<ServiceInfo> {

  public ItemRowParser() {
    super(2);
  }

  @Override
  protected SimpleIdLabelCodeRecord createRow(RowReader c) throws JSONException {

    String name = c.readString(1);
    String code = c.readString(0);
    return new SimpleIdLabelCodeRecord(0, name, code);
  }
}
