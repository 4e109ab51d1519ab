// Stand-in for the XML parser's DOM document: only what this project calls.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Element;

/** A DOM document whose elements, created or imported, are XMLElements. */
public class XMLDocument extends DocumentImpl {
	private static final long serialVersionUID = 1L;

	@Override
	public Element createElement(String tagName) {
		return new XMLElement(this, null, tagName);
	}

	@Override
	public Element createElementNS(String namespaceURI, String qualifiedName) {
		return new XMLElement(this, namespaceURI, qualifiedName);
	}
}
