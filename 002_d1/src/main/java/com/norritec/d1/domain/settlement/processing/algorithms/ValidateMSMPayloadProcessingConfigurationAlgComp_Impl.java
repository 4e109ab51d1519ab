/*
 * Validates a business object by keeping only the new instance passed to setNewBusinessObject. On
 * invoke it hands that instance to MSMPayloadProcessingConfiguration.validateConfiguration. Every
 * other setter ignores its argument, so the check sees nothing but the new instance.
 */
package com.norritec.d1.domain.settlement.processing.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.settlement.processing.MSMPayloadProcessingConfiguration;

/**
 * @see ValidateMSMPayloadProcessingConfigurationAlgComp
 *
 */
public class ValidateMSMPayloadProcessingConfigurationAlgComp_Impl extends ValidateMSMPayloadProcessingConfigurationAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot  {
	
	/**
	 * Set only by setNewBusinessObject, and stays null until a non-null instance arrives.
	 */
	private BusinessObjectInstance newBoRequest;
	
	public void invoke() {
		// With no new instance there is nothing to check, so invoke returns without calling
		// validateConfiguration.
		if (newBoRequest == null) {
			return;
		}
		MSMPayloadProcessingConfiguration.validateConfiguration(newBoRequest);
		
	}	
	
	public void setMaintenanceObject(MaintenanceObject mo) {
	}
	
	public void setBusinessObject(BusinessObject bo) {
	}
	
	public void setEntityId(EntityId id) {
	}
	
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	}	
	
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	}
	
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		// A null argument keeps any earlier stored instance rather than clearing it.
		if (boRequest == null) {
			return;
		}
		newBoRequest = boRequest;
	}
}
