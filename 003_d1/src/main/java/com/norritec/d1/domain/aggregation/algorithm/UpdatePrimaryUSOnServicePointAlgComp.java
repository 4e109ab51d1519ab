/*
 * Defines the audit algorithm contract for updating a service point's primary usage subscription.
 * The framework hands in the action, entity id, maintenance object, business object, key, original
 * and new instances and the changed values through the setters, then calls invoke.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface UpdatePrimaryUSOnServicePointAlgComp
extends BusinessComponent,
AuditBusinessObjectAlgorithmSpot {

	public abstract void invoke();

	public abstract void setAction(BusinessObjectActionLookup action);

	public abstract void setEntityId(EntityId entityId);

	public abstract void setMaintenanceObject(
			MaintenanceObject maintenanceObject);

	public abstract void setOriginalBusinessObject(
			BusinessObjectInstance originalBusinessObject);

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Together with the original and new instances, these values describe the change that
	 * triggered the audit.
	 */
	public abstract void setChangedValues(SchemaInstanceChanges changedValues);

	public abstract void setNewBusinessObject(
			BusinessObjectInstance newBusinessObject);

}
