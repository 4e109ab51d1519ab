/*
 * Contract for a validate-business-object algorithm on interval initial measurement data. Setters
 * hand in the action, the business object and its key, the entity id, the maintenance object and
 * the new and original instances. invoke runs the check, and getPreVEEGroupNode exposes the preVEE
 * group that the check looked up.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public abstract interface IntervalIMDSpecificInputValidationAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {
	
	public abstract void invoke();
	public abstract void setAction(BusinessObjectActionLookup paramBusinessObjectActionLookup);
	public abstract void setBusinessObject(BusinessObject paramBusinessObject);
	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey paramBusinessObjectKey);
	public abstract void setEntityId(EntityId paramEntityId);
	public abstract void setMaintenanceObject(MaintenanceObject paramMaintenanceObject);
	public abstract void setNewBusinessObject(BusinessObjectInstance paramNewBusinessObject);
	public abstract void setOriginalBusinessObject(BusinessObjectInstance paramOriginalBusinessObject);
	public abstract COTSInstanceNode getPreVEEGroupNode();

}
