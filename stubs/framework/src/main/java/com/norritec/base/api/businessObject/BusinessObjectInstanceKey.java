// Stand-in for the application framework's business object instance key: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import org.dom4j.Document;

/** The key fields of a business object instance, held in a document named after the business object. */
public class BusinessObjectInstanceKey extends COTSInstanceNode {

  private final BusinessObjectInfo info;

  private final Document document;

  public BusinessObjectInstanceKey(BusinessObjectInfo info, Document document) {
    super(document.getRootElement());
    this.info = info;
    this.document = document;
  }

  public Document getDocument() {
    return document;
  }

  public BusinessObject getBusinessObject() {
    return info.getBusinessObject();
  }
}
