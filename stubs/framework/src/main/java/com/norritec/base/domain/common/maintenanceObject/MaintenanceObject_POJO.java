// Stand-in for the application framework's stored row of a maintenance object: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

public class MaintenanceObject_POJO {

  private MaintenanceObject_POJO_Id id;

  public MaintenanceObject_POJO_Id getId() {
    return id;
  }

  public void setId(MaintenanceObject_POJO_Id newId) {
    this.id = newId;
  }
}
