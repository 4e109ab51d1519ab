/*
 * Declares the validation component for dynamic comparison rules as a business component that also
 * fills the business object validation spot. Each setter hands in one piece of the validation
 * context and invoke runs the checks. The implementation keeps only what setNewBusinessObject
 * stores, so that call must come before invoke or nothing is checked.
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

public interface DynamicComparisonValidationAlgComp
extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	@Override
	public void setMaintenanceObject(MaintenanceObject mo);

	@Override
	public void setBusinessObject(BusinessObject bo);

	@Override
	public void setEntityId(EntityId id);

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

	@Override
	public void setAction(BusinessObjectActionLookup boAction);

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boInstance);

	@Override
	public void invoke();
}
