/*
 * Builds and serialises DOM documents. newDocument creates an empty document, setAttribute adds
 * attributes created by that document, and toXmlString writes a document out as a string.
 */
package app.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lombok.SneakyThrows;

public class XmlUtils {

    public static void setAttribute(Document doc, Element element, String name, String value) {
        // The attribute is created by doc, which must be the element's owner document for
        // setAttributeNode to accept it.
        Attr attr = doc.createAttribute(name);
        attr.setValue(value);
        element.setAttributeNode(attr);
    }

    @SneakyThrows
    public static Document newDocument() throws ParserConfigurationException {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        return dBuilder.newDocument();
    }

    @SneakyThrows
    public static String toXmlString(Document document) throws TransformerException {
        DOMSource domSource = new DOMSource(document);
        java.io.StringWriter sw = new java.io.StringWriter();
        StreamResult sr = new StreamResult(sw);
        TransformerFactory tf = TransformerFactory.newInstance();
        // A transformer with no stylesheet copies its source unchanged, so the output is the
        // document's plain XML text.
        Transformer transformer = tf.newTransformer();
        transformer.transform(domSource, sr);
        return sw.toString();
    }

}
