package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Business object validation algorithm. The context is supplied through the setters: action,
 * business object, key, entity id, maintenance object, and the new and original instances. The
 * framework then calls invoke. The original instance is read-only, and writes do not update it.
 */
public interface ValidateMathAlgComp extends BusinessComponent,ValidateBusinessObjectAlgorithmSpot{

	/**
	 * Sets the operation being executed.
	 * 
	 * @param action
	 */
	public void setAction(BusinessObjectActionLookup action);

	/**
	 * Sets the business object being executed.
	 * 
	 * @param businessObject
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * Sets the key value(s) of the business object setting.
	 * 
	 * @param businessObjectKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Sets the Id of the instance set or used by the business object being
	 * executed.
	 * 
	 * @param entityId
	 */
	public void setEntityId(EntityId entityId);

	/**
	 * Sets the maintenance object being executed.
	 * 
	 * @param maintenanceObject
	 */
	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	/**
	 * Sets the new version of the business component provide for reading or updating.
	 * 
	 * @param newBusinessObject
	 */
	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	/**
	 * Sets the original version of the business object provide to read as readonly. If writing then this original
	 * version is not updated.
	 * 
	 * @param originalBusinessObject
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	/**
	 * Framework use only -Invokes the algorithm component to perform logic.
	 */
	public void invoke();
	
	
}
