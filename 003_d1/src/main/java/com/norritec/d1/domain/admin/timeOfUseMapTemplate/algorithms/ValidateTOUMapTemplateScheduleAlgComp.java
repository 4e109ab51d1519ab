/*
 * Declares the contract for an algorithm that validates a time-of-use map template business
 * object, joining BusinessComponent with ValidateBusinessObjectAlgorithmSpot. Its inputs arrive
 * only through setters: the action being performed, the business object and its instance key, an
 * entity id, the maintenance object, and the new and original instances. invoke then runs the
 * check against those values.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateTOUMapTemplateScheduleAlgComp extends 
BusinessComponent, ValidateBusinessObjectAlgorithmSpot { 

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void setEntityId(EntityId entityId);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	public void invoke();
}
