package app.net.request;

import app.json2.JsonWritable;

/**
 * Body of a getData call.
 */
public interface DatasetRequest extends JsonWritable {
}
