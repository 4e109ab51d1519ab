/*
 * Contract for a business object validation algorithm. Before calling invoke, the framework
 * supplies the action, the business object and its key, the entity id, the maintenance object, and
 * the new and original BO instances.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateCreateIMDAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	void invoke();

	void setAction(BusinessObjectActionLookup businessobjectactionlookup);

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void setEntityId(EntityId entityId);

	void setMaintenanceObject(MaintenanceObject maintenanceObject);

	void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

}
