/*
 * Declares the validation component for interval spike check rules as a business component that
 * also fills the business object validation spot. The setters hand in the validation context and
 * invoke runs the checks. The implementation keeps only the action and the new instance and reads
 * both in invoke, so setAction and setNewBusinessObject must be called first.
 */
package com.norritec.d1.domain.admin.veeRule.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface IntervalSpikeCheckValidationAlgComp
extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	/**
	 * The action lets invoke skip the interval-minimum check on delete.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction);

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boInstance);

	@Override
	public void setBusinessObject(BusinessObject bo);

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setEntityId(com.norritec.base.api.datatypes.EntityId)
	 */
	public void setEntityId(EntityId id);

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setMaintenanceObject(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject)
	 */
	public void setMaintenanceObject(MaintenanceObject mo);

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance originalBOInstance);

	@Override
	public void invoke();
}
