/*
 * Declares an audit algorithm that runs when a business object changes. The caller passes in the
 * action, the original and new instances, the change set, and context objects such as the business
 * object, key, entity id and maintenance object, each through its own setter. It then calls
 * invoke, which works only from what those setters stored.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface AuditAddMeasurementLogAlgComp extends BusinessComponent, AuditBusinessObjectAlgorithmSpot {

	public void invoke();
	
	public void setAction(BusinessObjectActionLookup boAction);
	
	/**
	 * The change set may be left null. The implementation then computes it from the original and
	 * new instances.
	 */
	public void setChangedValues(SchemaInstanceChanges changes);
	
	public void setBusinessObject(BusinessObject businessObject);
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstKey);
	
	public void setEntityId(EntityId entId);
	
	public void setMaintenanceObject(MaintenanceObject maintenanceObject);
	
	public void setNewBusinessObject(BusinessObjectInstance newBoInst);
	
	/**
	 * The original instance is the one whose field values and document end up in the log entry.
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance oldBoInst);
	
}
