// Stand-in for the application framework's ui map schema instance: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.shared.common.Dom4JHelper;
import org.dom4j.Document;

public class UIMapSchemaInstance extends SchemaInstance {

  protected UIMapSchemaInstance(Document document) {
    super(document);
  }

  /** A new, empty instance of the UI map's schema. */
  public static UIMapSchemaInstance create(String uiMapName) {
    Document document = Dom4JHelper.createDocument();
    document.addElement(uiMapName);
    return new UIMapSchemaInstance(document);
  }
}
