// Stand-in for the application framework's list of a business object instance: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Node;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/** The repeated child elements of one name under a parent element. */
public class COTSInstanceList implements Iterable<COTSInstanceListNode> {

  private final Element parent;
  private final String name;

  COTSInstanceList(Element parent, String name) {
    this.parent = parent;
    this.name = name;
  }

  public int getSize() {
    return parent.elements(name).size();
  }

  public boolean isEmpty() {
    return getSize() == 0;
  }

  @Override
  public Iterator<COTSInstanceListNode> iterator() {
    List<COTSInstanceListNode> nodes = new ArrayList<COTSInstanceListNode>();
    for (Object entry : parent.elements(name)) {
      nodes.add(new COTSInstanceListNode((Element) entry));
    }
    return nodes.iterator();
  }

  public COTSInstanceListNode newChild() {
    return new COTSInstanceListNode(parent.addElement(name));
  }

  /** The first entry matching an XPath predicate such as {@code [seq='1']}, or null. */
  public COTSInstanceListNode getElementWhere(String predicate) {
    Node match = parent.selectSingleNode(name + predicate);
    return match instanceof Element ? new COTSInstanceListNode((Element) match) : null;
  }
}
