package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * This algorithm validates that an Initial Measurement Data without a measuring component
 * carries a device identifier together with a measuring component identifier or a UOM
 * in its pre VEE group.
 *
 * @algorithm IMDCommonInputValidationAlgComp
 */
public   interface IMDCommonInputValidationAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {
  /**
   * Adds an error when an IMD with no MC id has neither a device id with an MC identifier nor a
   * device id with a UOM in preVEE.
   */
  public void invoke();

  public void setAction(BusinessObjectActionLookup action);

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  public void setEntityId(EntityId entityId);

  public void setMaintenanceObject(MaintenanceObject maintenanceObject);

  /**
   * The instance checked by invoke; apart from the action, the implementation ignores the other
   * setters.
   */
  public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

  public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
}
