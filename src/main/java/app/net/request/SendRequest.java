package app.net.request;

import app.json2.JsonWritable;

/**
 * Body of a SaveLogData call.
 */
public interface SendRequest extends JsonWritable {
}
