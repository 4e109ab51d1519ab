/*
 * Declares the contract of a business object validation algorithm. The caller passes in the
 * action, the business object and its key, the maintenance object, the new and original instances
 * and the entity ID through the setters, then calls invoke. getRequest returns a
 * BusinessObjectInstance, and which one it returns is left to the implementation.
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

public interface ReaderRemarkExistanceCheckAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

   public void invoke();

   BusinessObjectInstance getRequest();

   public void setAction(BusinessObjectActionLookup action);

   public void setBusinessObject(BusinessObject businessObject);

   public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

   public void setMaintenanceObject(MaintenanceObject maintenanceObject);

   public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

   public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

   public void setEntityId(EntityId entityId);
}
