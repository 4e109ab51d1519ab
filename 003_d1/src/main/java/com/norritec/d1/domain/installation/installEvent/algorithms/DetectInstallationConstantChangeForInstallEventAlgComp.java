/*
 * Declares an algorithm component that plugs into the business-object validation spot. Its setters
 * take the context: maintenance object, business object, entity id, action, instance key, and the
 * original and new instances. invoke takes no arguments and returns nothing, so it works only from
 * that context and any other state the component holds.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface DetectInstallationConstantChangeForInstallEventAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot
{
	public void invoke();

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setBusinessObject(BusinessObject BusinessObject);

	public void setEntityId(EntityId entityId);

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * The original and new instances are passed separately, which lets an implementation compare
	 * the record's state before and after the action.
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);
}
