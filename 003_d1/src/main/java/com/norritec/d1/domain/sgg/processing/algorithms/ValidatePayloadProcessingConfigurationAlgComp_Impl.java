/*
 * Validates payload processing configuration by passing the proposed new business object instance
 * to PayloadProcessingConfiguration.validateConfiguration. setNewBusinessObject is the only setter
 * that keeps its argument, so the check sees just the new state and never the original.
 */
package com.norritec.d1.domain.sgg.processing.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingConfiguration;

public class ValidatePayloadProcessingConfigurationAlgComp_Impl
		extends ValidatePayloadProcessingConfigurationAlgComp_Gen
		implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Holds the value set by setNewBusinessObject. It is passed on unchanged, so invoke hands over
	 * null if that setter was not called first.
	 */
	private BusinessObjectInstance newBoRequest;

	@Override
	public void invoke() {
		// Any validation failure comes from validateConfiguration and propagates out of invoke
		// unchanged.
		PayloadProcessingConfiguration.validateConfiguration(newBoRequest);
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setEntityId(EntityId id) {
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		this.newBoRequest = boRequest;

	}

}
