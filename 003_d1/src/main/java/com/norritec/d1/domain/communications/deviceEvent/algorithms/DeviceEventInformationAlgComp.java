/*
 * Declares the maintenance object information algorithm contract for device events. The framework
 * passes in the entity and maintenance object, may call the parameterless setTimezone and
 * setDeviceEventType, calls invoke, and reads the resulting text from getInfo.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;

public interface DeviceEventInformationAlgComp extends BusinessComponent,
    MaintenanceObjectInformationAlgorithmSpot {
  public void invoke();

  public void setTimezone();

  public void setDeviceEventType();

  public String getInfo();

  public void setEntity(BusinessEntity entity);

  public void setMaintenanceObject(MaintenanceObject maintenanceObject1);
}
