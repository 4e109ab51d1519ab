// Stand-in for the application framework's dom4j helpers: only what this project calls.
package com.norritec.shared.common;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.DOMReader;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public final class Dom4JHelper {

  private Dom4JHelper() {
  }

  public static Document createDocument() {
    return FastDocumentFactory.getInstance().createDocument();
  }

  /** A new document whose root is a copy of the element. */
  public static Document createDocument(Element root) {
    Document document = createDocument();
    document.setRootElement(root.createCopy());
    return document;
  }

  /** A new document with an empty root element of the given name. */
  public static Document createDocument(String rootName) {
    Document document = createDocument();
    document.addElement(rootName);
    return document;
  }

  /** The child elements of the element. */
  public static List<Element> getElements(Element element) {
    return element.elements();
  }

  public static Document w3cToDom4J(org.w3c.dom.Document document) {
    return new DOMReader(FastDocumentFactory.getInstance()).read(document);
  }

  /** The node as indented XML; "null" for no node. */
  public static String prettyPrint(Node node) {
    if (node == null) {
      return "null";
    }
    StringWriter out = new StringWriter();
    XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
    try {
      writer.write(node);
      writer.flush();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toString();
  }

  /** Parses XML text into a document. */
  public static Document parseText(String text) throws org.dom4j.DocumentException {
    return org.dom4j.DocumentHelper.parseText(text);
  }

  /** The child elements of {@code element} named {@code name} in {@code element}'s own namespace. */
  public static List<Element> getSameNameSpacedElements(Element element, String name) {
    return element.elements(org.dom4j.QName.get(name, element.getNamespace()));
  }

  /** The elements the XPath expression selects from {@code context}. */
  public static List<Element> selectElements(Element context, String xpath) {
    List<Element> elements = new java.util.ArrayList<Element>();
    for (Object n : context.selectNodes(xpath)) {
      if (n instanceof Element) {
        elements.add((Element) n);
      }
    }
    return elements;
  }
}
