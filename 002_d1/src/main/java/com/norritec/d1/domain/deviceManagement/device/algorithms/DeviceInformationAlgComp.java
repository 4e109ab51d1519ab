/*
 * Declares the info algorithm for a device business object: a caller sets the instance, runs
 * invoke, then reads the full text through getInfo or both full and short text through
 * getEntityInstanceInfo.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;

public abstract interface DeviceInformationAlgComp
  extends BusinessComponent, BusinessObjectInfoAlgorithmSpot
{
  public abstract void invoke();
  
  public abstract String getInfo();
  
  public abstract void setBusinessObject(BusinessObjectInstance boInstance);
  
  public abstract EntityInstanceInfo getEntityInstanceInfo();
}
