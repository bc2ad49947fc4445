/*
 * Marks the JSON sources that a PrintRequest can carry as its request contents; it adds no
 * methods.
 */
package app.payload2;

import app.json.JsonSource;

public interface RequestBody extends JsonSource {
}
