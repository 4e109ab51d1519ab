/*
 * Declares the contract for a multiplier-change component that plugs into the
 * validate-business-object algorithm spot. Setters supply the action, maintenance object, entity
 * id, instance key and the original and new business object instances. invoke runs it, and getInfo
 * returns a string.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public abstract interface DetectMultiplierChangeForMeasuringComponentAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot
{
  void setAction(BusinessObjectActionLookup paramBusinessObjectActionLookup);

  void invoke();

  void setMaintenanceObject(MaintenanceObject paramMaintenanceObject);

  void setBusinessObject(BusinessObject paramBusinessObject);

  void setEntityId(EntityId paramEntityId);

  void setBusinessObjectKey(BusinessObjectInstanceKey paramBusinessObjectInstanceKey);

  void setOriginalBusinessObject(BusinessObjectInstance paramBusinessObjectInstance);

  void setNewBusinessObject(BusinessObjectInstance paramBusinessObjectInstance);

  String getInfo();

  /**
   * Overloads the earlier setBusinessObject(BusinessObject) by parameter type. The compiler picks
   * one from the argument's static type, so passing a BusinessObject or a BusinessObjectInstance
   * reaches different methods.
   */
  void setBusinessObject(BusinessObjectInstance paramBusinessObjectInstance);
}
