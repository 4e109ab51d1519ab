// Stand-in for the application framework's schema instance: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Document;

/** The data of a schema-based object (business object, data area, ...) held in a document. */
public class SchemaInstance extends COTSInstanceNode {

  private final Document document;

  protected SchemaInstance(Document document) {
    super(document.getRootElement());
    this.document = document;
  }

  public Document getDocument() {
    return document;
  }

  /** The schema's name is the root element's name. */
  public String getSchemaName() {
    return document.getRootElement().getName();
  }
}
