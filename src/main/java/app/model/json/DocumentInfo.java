package app.model.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;

import document.Document2;

/**
 * Wraps the Document2 read from the "document" field, with the same object's warning and error
 * kept as the parent node.
 */
public class DocumentInfo extends ChildNode {

    private final Document2 document;
    private final Document2[] documents;

    private DocumentInfo(ParentNode parent, Document2 document, Document2[] documents) {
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

    public Document2 getDocument() {
        return document;
    }
}
