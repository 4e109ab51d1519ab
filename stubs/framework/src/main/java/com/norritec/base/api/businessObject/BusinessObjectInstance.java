// Stand-in for the application framework's business object instance: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import org.dom4j.Document;

import com.norritec.shared.common.Dom4JHelper;

/** A business object's data: a document whose root element is named after the business object. */
public class BusinessObjectInstance extends SchemaInstance {

  private final Document document;

  protected BusinessObjectInstance(Document document) {
    super(document);
    this.document = document;
  }

  /** A new, empty instance of the business object. */
  public static BusinessObjectInstance create(String businessObjectName) {
    Document document = Dom4JHelper.createDocument();
    document.addElement(businessObjectName);
    return new BusinessObjectInstance(document);
  }

  public Document getDocument() {
    return document;
  }

  private BusinessObjectInfo info;

  public BusinessObjectInstance(BusinessObjectInfo info, Document document) {
    this(document);
    this.info = info;
  }

  public static BusinessObjectInstance create(BusinessObject businessObject) {
    return create(businessObject.getId().getIdValue());
  }

  public BusinessObject getBusinessObject() {
    return new BusinessObject_Id(getSchemaName()).getEntity();
  }

  public BusinessObjectInfo getSchemaInfo() {
    if (info == null) {
      info = BusinessObjectInfoCache.getBusinessObjectInfo(getSchemaName());
    }
    return info;
  }
}
