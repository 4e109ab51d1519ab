/*
 * Defines the contract for a business object validation algorithm component. It combines the
 * platform's BusinessComponent type with the ValidateBusinessObjectAlgorithmSpot. Its setters take
 * the action, the business object and its key, an entity id, a maintenance object, and the new and
 * original instances, and invoke runs the check.
 */
package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateVectorMathAlgComp extends BusinessComponent,
		ValidateBusinessObjectAlgorithmSpot {

	public void setAction(BusinessObjectActionLookup boAction);

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

	public void setEntityId(EntityId entityId);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	/**
	 * Runs the validation on whatever values the setters supplied.
	 */
	public void invoke();
}
