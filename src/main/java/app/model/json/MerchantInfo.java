/*
 * Reads the "merchant" account from a JSON response, with its warning and error kept as the parent
 * node. Neither constructor declares JSONException, unlike the sibling model classes.
 */
package app.model.json;

import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;

import domain.Account;

public class MerchantInfo extends ChildNode {
    
    private final Account merchant;

    private MerchantInfo(ParentNode parent, Account merchant) {
        super(parent);
        this.merchant = merchant;
    }

    public MerchantInfo(JSONObject jsonObject) {
        this(new JsonReader(jsonObject));
    }

    private MerchantInfo(JsonReader json) {
        this(new ResponseErrors(json), json.getAccount("merchant"));
    }
}
