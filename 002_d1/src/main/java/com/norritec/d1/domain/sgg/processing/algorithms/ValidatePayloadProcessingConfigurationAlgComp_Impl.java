package com.norritec.d1.domain.sgg.processing.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingConfiguration;

/**
 * This algorithm calls a method which validates the PayloadProcessingConfiguration object
 * using the new state of the business object.
 */
public class ValidatePayloadProcessingConfigurationAlgComp_Impl extends
		ValidatePayloadProcessingConfigurationAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {

	/** the new state of the PayloadProcessingConfiguration object */
	private BusinessObjectInstance newBoRequest;

	@Override
	public void invoke() {
		// Only the new business object is used, and every other setter ignores its input. The
		// field survives across invocations, so it is null only if no non-null object was ever
		// supplied.
		if (newBoRequest == null) {
			//no new business object: nothing to validate
			return;
		}
		PayloadProcessingConfiguration.validateConfiguration(newBoRequest);
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
		//do nothing;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		//do nothing;
	}

	@Override
	public void setEntityId(EntityId id) {
		//do nothing;
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		//do nothing;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		//do nothing;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		//do nothing
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		// A later null call cannot clear a value set earlier.
		if (boRequest == null) {
			//keep the previous value when no business object is given
			return;
		}
		this.newBoRequest = boRequest;
	}
}
