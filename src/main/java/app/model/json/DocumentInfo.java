package app.model.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;


/**
 * Wraps the document read from the "document" field, with the same object's warning and error
 * kept as the parent node.
 */
public class DocumentInfo extends ChildNode {

    private final status.DocumentInfo document;
    private final status.DocumentInfo[] documents;

    private DocumentInfo(ParentNode parent, status.DocumentInfo document, status.DocumentInfo[] documents) {
        super(parent);
        this.document = document;
        this.documents = documents;
    }

    public DocumentInfo(JSONObject jsonObject) throws JSONException {
        this(new JsonReader(jsonObject));
    }

    /**
     * Going through a reader constructor lets one JsonReader serve both the parent and the field
     * lookup.
     */
    private DocumentInfo(JsonReader json) throws JSONException {
        this(new ResponseErrors(json), json.getDocument("document"),null);
    }

    public status.DocumentInfo getDocument() {
        return document;
    }
}
