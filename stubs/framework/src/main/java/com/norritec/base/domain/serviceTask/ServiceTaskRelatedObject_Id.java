// Stand-in for the application framework's key of a related object of a service task: only what this project calls.
package com.norritec.base.domain.serviceTask;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import java.util.Objects;

/** The service task and the maintenance object of the object it relates to. */
public class ServiceTaskRelatedObject_Id extends EntityId<ServiceTaskRelatedObject> {

  private static final long serialVersionUID = 1L;

  private final ServiceTask_Id serviceTaskId;
  private final MaintenanceObject_Id maintenanceObjectId;

  public ServiceTaskRelatedObject_Id(ServiceTask_Id serviceTaskId, MaintenanceObject_Id maintenanceObjectId) {
    this.serviceTaskId = serviceTaskId;
    this.maintenanceObjectId = maintenanceObjectId;
  }

  public ServiceTask_Id getServiceTaskId() {
    return serviceTaskId;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  public Class<ServiceTaskRelatedObject> getEntityInterface() {
    return ServiceTaskRelatedObject.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ServiceTaskRelatedObject_Id)) {
      return false;
    }
    ServiceTaskRelatedObject_Id other = (ServiceTaskRelatedObject_Id) o;
    return Objects.equals(serviceTaskId, other.serviceTaskId) && Objects.equals(maintenanceObjectId, other.maintenanceObjectId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serviceTaskId, maintenanceObjectId);
  }

  @Override
  public String toString() {
    return serviceTaskId + "/" + maintenanceObjectId;
  }
}
