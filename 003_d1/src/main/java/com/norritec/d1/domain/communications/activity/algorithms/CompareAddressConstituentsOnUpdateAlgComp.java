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
 * 
 * This is a validation algorithm that rejects an update when the field work address does not match the SP address.
 *
 */
public interface CompareAddressConstituentsOnUpdateAlgComp extends BusinessComponent
	,ValidateBusinessObjectAlgorithmSpot
{
	/**
	 * The action.
	 * @param boAction The action.
	 */
	public void setAction(BusinessObjectActionLookup boAction);

	/**
	 * The business object that owns the algorithm type.
	 * @param bo The business object that owns the algorithm type.
	 */
	public void setBusinessObject(BusinessObject bo);

	/**
	 * The business object key of the business object processed by the business object.
	 * @param boKey The business object key of the business object processed by the business object.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	/**
	 * The key of the maintenance object entity being changed.
	 * @param id The key of the maintenance object entity being changed.
	 */
	public void setEntityId(EntityId id);

	/**
	 * The maintenance object business object points to.
	 * @param mo The maintenance object business object points to.
	 */
	public void setMaintenanceObject(MaintenanceObject mo);
	/**
	 * The new business object being added or changed.
	 * @param boRequest The new business object being added or changed.
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest);
	/**
	 * The original business object being changed.
	 * @param boRequest The original business object being changed.
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

	/**
	 * Called after the setters. In the shown implementation only update actions are checked, and a
	 * mismatch adds an error instead of changing status.
	 */
	public void invoke();
}
