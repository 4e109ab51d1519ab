// Stand-in for the application framework's maintenance object information algorithm spot: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.BusinessEntity;

public interface MaintenanceObjectInformationAlgorithmSpot {

  void invoke();

  String getInfo();

  void setEntity(BusinessEntity entity);

  void setMaintenanceObject(MaintenanceObject maintenanceObject);
}
