package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Validation contract for device configurations. The implementation's invoke dereferences the
 * action and the new instance, so setAction and setNewBusinessObject must be called before invoke.
 */
public interface DeviceConfigurationValidationAlgComp extends
		BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	public void setAction(BusinessObjectActionLookup action);

	/**
	 * API to set the business object
	 */
	public void setBusinessObject(BusinessObject bo);

	/**
	 * API to set the business object key
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	public void setEntityId(EntityId id);

	public void setMaintenanceObject(MaintenanceObject mo);

	/**
	 * API to set the new business object instance
	 */
	public void setNewBusinessObject(
			BusinessObjectInstance businessObjectInstance);

	/**
	 * API to set the original or old business object instance
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

	/**
	 * Main invocation method of algorithm.
	 */
	public void invoke();
}
