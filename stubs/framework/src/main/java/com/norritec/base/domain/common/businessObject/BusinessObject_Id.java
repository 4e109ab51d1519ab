// Stand-in for the application framework's business object key: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.datatypes.StringId;
import java.util.Map;

public class BusinessObject_Id extends StringId<BusinessObject> {

  private static final long serialVersionUID = 1L;

  public static final BusinessObject_Id NULL = new BusinessObject_Id("");

  public BusinessObject_Id(String value) {
    super(value);
  }

  public BusinessObject_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "BUS_OBJ_CD";
  }

  public Class<BusinessObject> getEntityInterface() {
    return BusinessObject.class;
  }
}
