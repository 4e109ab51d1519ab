/*
 * Declares the inputs and entry point of a business object validation algorithm. The framework
 * passes context through the setters and then calls invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface IMDValidationAlgComp extends BusinessComponent,ValidateBusinessObjectAlgorithmSpot{
	/**
	 * Runs the validation; implementations expect the relevant setters to have been called first.
	 */
	public void invoke();
	public void setAction(BusinessObjectActionLookup action);
	public void setBusinessObject(BusinessObject businessObject);
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	public void setEntityId(EntityId entityId);
	public void setMaintenanceObject(MaintenanceObject maintenanceObject);
	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
}
