// Stand-in for the application framework's determine business object algorithm spot: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

public interface DetermineBusinessObjectAlgorithmSpot {

  void invoke();

  BusinessObject_Id getBusinessObjectId();

  void setEntity(BusinessEntity entity);

  void setMaintenanceObject(MaintenanceObject maintenanceObject);
}
