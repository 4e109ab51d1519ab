// Stand-in for the application framework's service task key: only what this project calls.
package com.norritec.base.domain.serviceTask;

import com.norritec.base.api.datatypes.StringId;

public class ServiceTask_Id extends StringId<ServiceTask> {

  private static final long serialVersionUID = 1L;

  public static final ServiceTask_Id NULL = new ServiceTask_Id("");

  public ServiceTask_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "SVC_TASK_ID";
  }

  public Class<ServiceTask> getEntityInterface() {
    return ServiceTask.class;
  }
}
