// Stand-in for the application framework's service task type key: only what this project calls.
package com.norritec.base.domain.serviceTask.serviceTaskType;

import com.norritec.base.api.datatypes.StringId;

public class ServiceTaskType_Id extends StringId<ServiceTaskType> {

  private static final long serialVersionUID = 1L;

  public static final ServiceTaskType_Id NULL = new ServiceTaskType_Id("");

  public ServiceTaskType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "SVC_TASK_TYPE_CD";
  }

  public Class<ServiceTaskType> getEntityInterface() {
    return ServiceTaskType.class;
  }
}
