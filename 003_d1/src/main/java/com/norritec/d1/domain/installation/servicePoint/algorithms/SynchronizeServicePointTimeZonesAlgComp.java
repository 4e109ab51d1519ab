/*
 * Contract for a post-process business object algorithm that synchronizes service point time
 * zones. The caller supplies the action, business object, instance key, entity id, maintenance
 * object and original business object instance through the setters, then calls invoke.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface SynchronizeServicePointTimeZonesAlgComp extends BusinessComponent, PostProcessBusinessObjectAlgorithmSpot {

	void setAction(BusinessObjectActionLookup action);

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void setEntityId(EntityId entityId);

	void setMaintenanceObject(MaintenanceObject maintenanceObject);

	void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	void invoke();
}
