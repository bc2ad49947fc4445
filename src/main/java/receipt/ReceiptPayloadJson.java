package receipt;

import app.json2.JsonWritable;

/**
 * # Common JsonWritable interface
 */
public interface ReceiptPayloadJson extends JsonWritable {

}
