// Stand-in for the application framework's business service instance: only what this project calls.
package com.norritec.base.api.businessService;

import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.shared.common.Dom4JHelper;

import org.dom4j.Document;

/** The input and output data of a business service call: a document whose root element is named after the business service. */
public class BusinessServiceInstance extends COTSInstanceNode {

  private final Document document;

  protected BusinessServiceInstance(Document document) {
    super(document.getRootElement());
    this.document = document;
  }

  /** A new, empty instance for the business service of that name. */
  public static BusinessServiceInstance create(String businessServiceName) {
    Document document = Dom4JHelper.createDocument();
    document.addElement(businessServiceName);
    return new BusinessServiceInstance(document);
  }

  public Document getDocument() {
    return document;
  }
}
