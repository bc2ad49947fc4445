/*
 * Builds an XML DOM and serialises it. createDocument starts a fresh document that all later
 * appendElement, appendMap and toXmlString calls work on, so it must be called first. Calling it
 * again replaces the earlier tree.
 */
package app.payload;

import java.io.StringWriter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlWriter {
    private Document doc;

    private void appendTextElement(final Node parent, final String tag, final String value) {
        appendElement(parent, tag).setTextContent(value);
    }

    /**
     * Uses this.doc, so calling it before createDocument throws NullPointerException. The parent
     * may be the document itself or any element created here.
     */
    Element appendElement(final Node parent, final String tag) {
        final Element element = this.doc.createElement(tag);
        parent.appendChild(element);
        return element;
    }

    /**
     * Each entry becomes a child element named by its key, with its value as text. Elements are
     * added in the map's own iteration order.
     */
    void appendMap(final Node parent, final Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            appendTextElement(parent, entry.getKey(), entry.getValue());
        }
    }

    Document createDocument() throws ParserConfigurationException {
        this.doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        return this.doc;
    }

    String toXmlString() throws TransformerException {
        final DOMSource src = new DOMSource(this.doc);
        final StringWriter writer = new StringWriter();
        final StreamResult streamResult = new StreamResult(writer);
        // A transformer built with no stylesheet copies the tree unchanged into the writer.
        TransformerFactory.newInstance().newTransformer().transform(src, streamResult);
        return writer.toString();
    }
}
