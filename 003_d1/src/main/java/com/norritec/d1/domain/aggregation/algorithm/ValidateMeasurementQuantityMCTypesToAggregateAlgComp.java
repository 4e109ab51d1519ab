package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Declares the contract of a business object validation component: setters receive the action,
 * business object, key, entity id, maintenance object and the original and new instances, and
 * invoke runs the check.
 */
public interface ValidateMeasurementQuantityMCTypesToAggregateAlgComp extends
		BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	//
	// Do Not Change
	//
	public void setAction(BusinessObjectActionLookup boAction);

	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	public void setEntityId(EntityId id);

	public void setMaintenanceObject(MaintenanceObject mo);

	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);
	
	/**
	 * The new instance is set separately from the original, so an implementation can validate
	 * either one or compare them.
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest);
	

	/**
	 * method to return core logic
	 */
	public void invoke();
}
