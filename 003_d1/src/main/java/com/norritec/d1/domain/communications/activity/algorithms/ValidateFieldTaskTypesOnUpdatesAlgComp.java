package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Validation-spot contract. The setters supply the action, business object, key, entity id,
 * maintenance object, and the new and original instances that invoke() works from.
 */
public interface ValidateFieldTaskTypesOnUpdatesAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot{
	/**
	 * Runs the check using whatever the setters supplied. An implementation may ignore any of
	 * them.
	 */
	void invoke();

	/**
	 * The entityId to be used during input processing.
	 * 
	 */
	public void setEntityId(EntityId entityId);

	/**
	 * Business Object Action
	 * 
	 */
	public void setAction(BusinessObjectActionLookup boAction);

	/**
	 * Business Object
	 * 
	 */
	public void setBusinessObject(BusinessObject businessObj);

	/**
	 * Business Object Key
	 * 
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	/**
	 * Maintenance Object information
	 * 
	 */
	public void setMaintenanceObject(MaintenanceObject mo);

	/**
	 * New version of the business object
	 * 
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest);

	/**
	 * Old version of the business object
	 * 
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

}
