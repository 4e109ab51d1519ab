/*
 * Declares the contract for an algorithm that preprocesses business object requests: setters
 * supply the entity id, maintenance object, business object, action, and the original and request
 * instances before invoke runs.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface PreAuditQuantityAndUserEditedFlagAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	public void invoke();

	public void setEntityId(EntityId entityId);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	/**
	 * Counterpart of setRequest; gives the caller the request instance the component holds.
	 */
	public BusinessObjectInstance getRequest();

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObject(BusinessObject businessObject);

	public void setRequest(BusinessObjectInstance request);
}
