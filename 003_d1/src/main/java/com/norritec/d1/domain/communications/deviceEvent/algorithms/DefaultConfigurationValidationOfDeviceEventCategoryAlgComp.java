/*
 * Declares the business object validation algorithm contract for checking a configuration's device
 * event categories. Through setters, the framework hands over the action, business object, key,
 * entity id, maintenance object, and the new and original instances. It then calls invoke, which
 * returns nothing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface DefaultConfigurationValidationOfDeviceEventCategoryAlgComp extends BusinessComponent,
    ValidateBusinessObjectAlgorithmSpot {
  public void setAction(BusinessObjectActionLookup businesObjectActionLookup1);

  public void setBusinessObject(BusinessObject businessObject1);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey1);

  public void setEntityId(EntityId entityId1);

  public void setMaintenanceObject(MaintenanceObject maintenanceObject1);

  public void setNewBusinessObject(BusinessObjectInstance businessObjectInstance1);

  public void setOriginalBusinessObject(BusinessObjectInstance businessObjectInstance1);

  public void invoke();
}
