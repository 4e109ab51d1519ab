/*
 * Declares the contract for a business object validation algorithm on service point time zones:
 * the framework supplies context through the setters, then calls invoke.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Combines the business component contract with the validation algorithm spot.
 */
public interface ValidateServicePointTimeZoneAlgComp extends BusinessComponent,
		ValidateBusinessObjectAlgorithmSpot {
	public void setAction(BusinessObjectActionLookup arg0);

	public void setBusinessObject(BusinessObject arg0);

	public void setBusinessObjectKey(BusinessObjectInstanceKey arg0);

	public void setEntityId(EntityId arg0);

	public void setMaintenanceObject(MaintenanceObject arg0);

	/**
	 * Supplies the changed instance under validation, alongside the original passed to
	 * setOriginalBusinessObject.
	 */
	public void setNewBusinessObject(BusinessObjectInstance arg0);

	public void setOriginalBusinessObject(BusinessObjectInstance arg0);

	/**
	 * <p>
	 * Description of validate a change to a Service Point.
	 * </p>
	 */
	public void invoke();
}
