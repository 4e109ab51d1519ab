// Stand-in for the application framework's service task: only what this project calls.
package com.norritec.base.domain.serviceTask;

public interface ServiceTask {

  public com.norritec.base.domain.serviceTask.serviceTaskType.ServiceTaskType getServiceTaskType();
}
