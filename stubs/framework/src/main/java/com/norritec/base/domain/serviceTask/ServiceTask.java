// Stand-in for the application framework's service task: only what this project calls.
package com.norritec.base.domain.serviceTask;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

/** A service task (its business object, status and type), e.g. a service issue monitor. */
public interface ServiceTask extends SimpleKeyedBusinessEntity<ServiceTask> {

  public com.norritec.base.domain.serviceTask.serviceTaskType.ServiceTaskType getServiceTaskType();

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

  public String getStatus();

  public String getBusinessObjectDataArea();

  public ServiceTask_Id getId();
}
