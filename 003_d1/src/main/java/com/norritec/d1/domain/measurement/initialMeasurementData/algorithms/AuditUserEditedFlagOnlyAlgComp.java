/*
 * Declares a post-processing business component with the same members as
 * AuditQuantityAndUserEditedFlagAlgComp. It has an invoke entry point plus setters for the action,
 * entity id, maintenance object, original instance, business object and instance key. What invoke
 * does is left to the implementing class.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * POST PROCESSING
 * This algorithm compares the previous and the changed values and will set userEditedFlag accordingly
 */
public interface AuditUserEditedFlagOnlyAlgComp extends BusinessComponent, PostProcessBusinessObjectAlgorithmSpot {

	public void invoke();

	void setAction(BusinessObjectActionLookup boAction);

	void setEntityId(EntityId entityId);

	void setMaintenanceObject(MaintenanceObject maintenanceObject);

	/**
	 * Supplies the instance as it stood before the change, so it can be compared with the changed
	 * one.
	 */
	void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	void setBusinessObject(BusinessObject businessObject);

	/**
	 * Receives the key that identifies the business object instance to be processed.
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
