// Stand-in for the XML parser's node type: only what this project calls.
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

/** Marks the nodes this parser's documents create. */
public interface XMLNode extends Node {
}
