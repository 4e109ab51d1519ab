// Stand-in for the application framework's W3C DOM helpers for scripts: only what this project calls.
package com.norritec.base.support.scripting;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.dom4j.DocumentException;
import org.dom4j.io.DOMReader;
import org.dom4j.io.DOMWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.norritec.shared.common.FastDocumentFactory;

public final class XMLUtils {

  private XMLUtils() {
  }

  public static Document createNewDomDocument() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Document convertToDom(org.dom4j.Document document) {
    try {
      return new DOMWriter().write(document);
    } catch (DocumentException e) {
      throw new IllegalStateException(e);
    }
  }

  public static org.dom4j.Document convertToDom4J(Document document) {
    return new DOMReader(FastDocumentFactory.getInstance()).read(document);
  }

  /** The node as XML text without an XML declaration. */
  public static String asXML(Node node) {
    return write(node, false);
  }

  /** The node as indented XML text without an XML declaration. */
  public static String formatXMLObject(Node node) {
    return write(node, true);
  }

  /** The text content of the node; null for no node. */
  public static String getText(Node node) {
    return node == null ? null : node.getTextContent();
  }

  public static NodeList selectNodes(Node context, String xpath) {
    return (NodeList) evaluate(context, xpath, XPathConstants.NODESET);
  }

  /** The first node the path selects, or null. */
  public static Node selectSingleNode(Node context, String xpath) {
    return (Node) evaluate(context, xpath, XPathConstants.NODE);
  }

  private static Object evaluate(Node context, String xpath, javax.xml.namespace.QName type) {
    try {
      return XPathFactory.newInstance().newXPath().evaluate(xpath, context, type);
    } catch (XPathExpressionException e) {
      throw new IllegalArgumentException("Invalid XPath " + xpath, e);
    }
  }

  private static String write(Node node, boolean indent) {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      if (indent) {
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      }
      StringWriter out = new StringWriter();
      transformer.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
    } catch (TransformerException e) {
      throw new IllegalStateException(e);
    }
  }
}
