// Stand-in for the application framework's entry of a business object instance list: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Element;

public class COTSInstanceListNode extends COTSInstanceNode {

  COTSInstanceListNode(Element element) {
    super(element);
  }

  /** Takes this entry out of its list. */
  public void prepareForDelete() {
    if (getElement().getParent() != null) {
      getElement().getParent().remove(getElement());
    }
  }
}
