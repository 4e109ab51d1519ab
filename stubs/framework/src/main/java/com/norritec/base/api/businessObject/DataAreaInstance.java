// Stand-in for the application framework's data area instance: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.shared.common.Dom4JHelper;
import com.norritec.base.support.schema.DataAreaInfo;
import org.dom4j.Document;

public class DataAreaInstance extends SchemaInstance {

  protected DataAreaInstance(Document document) {
    super(document);
  }

  public DataAreaInstance(DataAreaInfo info, Document document) {
    this(document);
  }

  /** A new, empty instance of the data area. */
  public static DataAreaInstance create(String dataAreaName) {
    Document document = Dom4JHelper.createDocument();
    document.addElement(dataAreaName);
    return new DataAreaInstance(document);
  }

  public String getDataAreaName() {
    return getSchemaName();
  }
}
