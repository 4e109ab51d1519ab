// Stand-in for the application framework's service script instance: only what this project calls.
package com.norritec.base.api.serviceScript;

import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.shared.common.Dom4JHelper;

import org.dom4j.Document;

/** The input and output data of a service script call: a document whose root element is named after the service script. */
public class ServiceScriptInstance extends COTSInstanceNode {

  private final Document document;

  protected ServiceScriptInstance(Document document) {
    super(document.getRootElement());
    this.document = document;
  }

  /** A new, empty instance for the service script of that name. */
  public static ServiceScriptInstance create(String serviceScriptName) {
    Document document = Dom4JHelper.createDocument();
    document.addElement(serviceScriptName);
    return new ServiceScriptInstance(document);
  }

  public Document getDocument() {
    return document;
  }
}
