/*
 * Defines the post-processing algorithm contract for keeping usage subscription time zones in step
 * with a measuring component. The framework passes the action, entity id and original business
 * object through the setters and then calls invoke, which the implementation relies on having
 * those values set.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface SynchronizeMCTimeZoneAlgComp
extends BusinessComponent, PostProcessBusinessObjectAlgorithmSpot {

	public abstract void setAction(BusinessObjectActionLookup action);

	public abstract void setBusinessObject(BusinessObject bo);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	/**
	 * The implementation casts this id to MeasuringComponent_Id, so it must identify a measuring
	 * component.
	 */
	public abstract void setEntityId(EntityId id);

	public abstract void setMaintenanceObject(final MaintenanceObject mo);

	/**
	 * Holds the record as it was before the update, and its timeZone element is compared with the
	 * stored value.
	 */
	public abstract void setOriginalBusinessObject(BusinessObjectInstance boRequest);

	public abstract void invoke();

}
