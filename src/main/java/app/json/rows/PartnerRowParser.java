/*
 * Maps a JSON array row of at least two columns to an id-label-code record, with the name in
 * column 0, the code in column 1 and the id left at 0.
 */
package app.json.rows;

import org.json.JSONException;

import app.data.model.IdLabelCodeRecord;
import app.model6.BranchInfo;

public class PartnerRowParser extends RowParser<BranchInfo> {

  public PartnerRowParser() {
    super(2);
  }

  @Override
  protected IdLabelCodeRecord createRow(RowReader c) throws JSONException {

    String name = c.readString(0);
    String code = c.readString(1);
    return new IdLabelCodeRecord(0, name, code);
  }
}
