/*
 * Declares the validation algorithm for payload processing configuration business objects. The
 * framework passes the context in through the setters and then calls invoke to run the check. The
 * setters match the inputs of the business-object validation spot that this interface extends.
 */
package com.norritec.d1.domain.sgg.processing.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidatePayloadProcessingConfigurationAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {
	/**
	 * Runs the check on whatever context the setters supplied, so the setters have to be called
	 * before it.
	 */
	void invoke();
	void setMaintenanceObject(MaintenanceObject maintenanceObject);
	void setBusinessObject(BusinessObject businessObject);
	void setEntityId(EntityId entityId);
	void setAction(BusinessObjectActionLookup action);
	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
	void setNewBusinessObject(BusinessObjectInstance newBusinessObject);
}
