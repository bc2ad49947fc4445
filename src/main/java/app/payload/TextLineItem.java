/*
 * Text-only line item: the text field becomes its name, its type is SIMPLE_TEXT and every number
 * is zero.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.model8.ItemType;

class TextLineItem extends LineItem {

    TextLineItem(JSONObject source) throws JSONException {
        super(ItemType.SIMPLE_TEXT, source.getString("text"));
    }
}
