// Stand-in for the application framework's maintenance object key: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.datatypes.StringId;
import java.util.Map;

public class MaintenanceObject_Id extends StringId<MaintenanceObject> {

  private static final long serialVersionUID = 1L;

  public static final MaintenanceObject_Id NULL = new MaintenanceObject_Id("");

  public MaintenanceObject_Id(String value) {
    super(value);
  }

  public MaintenanceObject_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "MAINT_OBJ_CD";
  }

  public Class<MaintenanceObject> getEntityInterface() {
    return MaintenanceObject.class;
  }
}
