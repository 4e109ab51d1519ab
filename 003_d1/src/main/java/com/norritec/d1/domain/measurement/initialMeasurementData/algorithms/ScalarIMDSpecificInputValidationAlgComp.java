/*
 * Declares the contract for a validate-business-object algorithm on scalar initial measurement
 * data. Before invoke runs, the setters pass in the action, the business object and its key, the
 * entity id, the maintenance object, and the original and new instances. getPreVEEGroupNode then
 * exposes a preVEE group node.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ScalarIMDSpecificInputValidationAlgComp extends
		BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	public void invoke();

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	public void setEntityId(EntityId entityId);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	/**
	 * The only getter beyond the spot's inputs; which instance its node comes from is decided by
	 * the implementing class.
	 */
	public COTSInstanceNode getPreVEEGroupNode();

}
