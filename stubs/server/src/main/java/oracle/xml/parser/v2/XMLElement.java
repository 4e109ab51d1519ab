// Stand-in for the XML parser's DOM element: only what this project calls.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.ElementNSImpl;

public class XMLElement extends ElementNSImpl implements XMLNode {
	private static final long serialVersionUID = 1L;

	protected XMLElement(XMLDocument owner, String namespaceURI, String qualifiedName) {
		super(owner, namespaceURI, qualifiedName);
	}

	/** Writes this element and its content as XML text. */
	public void print(Writer out) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(this), new StreamResult(out));
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}
}
