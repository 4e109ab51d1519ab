/*
 * Declares the contract for an algorithm that picks a business object. Callers pass an entity and
 * a maintenance object through the setters, run invoke, and then read the chosen business object
 * ID from getBusinessObjectId.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.DetermineBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Business Object determiner which respects SYNC_ADD_BO session variable if it's populated.
 */
public interface DetermineBusinessObjectForSyncAddBOAlgComp extends BusinessComponent, DetermineBusinessObjectAlgorithmSpot {

  public BusinessObject_Id getBusinessObjectId();

  public void setEntity(BusinessEntity entity);

  public void setMaintenanceObject(MaintenanceObject mo);


  public void invoke();

}
