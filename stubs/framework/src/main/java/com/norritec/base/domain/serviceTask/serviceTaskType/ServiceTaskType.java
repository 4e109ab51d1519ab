// Stand-in for the application framework's service task type entity: only what this project calls.
package com.norritec.base.domain.serviceTask.serviceTaskType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ServiceTaskType extends SimpleKeyedBusinessEntity<ServiceTaskType> {

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

  public String getBusinessObjectDataArea();

  public ServiceTaskType_Id getId();
}
