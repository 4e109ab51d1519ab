package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * 
 * @Description - 
 * This algorithm is used to validate the on off history details before saving the install event. Config Options used:
 * 1. validateOnOffHistorySequence parameter used to control whether even and odd on/off events indicator should be the same  
 */

public interface OnOffHistoryValidationAlgComp extends BusinessComponent,
        ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Element names in the install event schema. onOffHistoryList is a list nested inside the
	 * onOffHistory group.
	 */
	String ON_OFF_HISTORY = "onOffHistory";
	String ON_OFF_HISTORY_LIST = "onOffHistoryList";
	String EVENT_DATE_TIME = "eventDateTime";
	String ON_OFF_INDICATOR_FLG = "onOffIndicator";
	String INSTALL_DATE_TIME = "installDateTime";
	String REMOVAL_DATE_TIME = "removalDateTime";

	/**
	 * The framework calls these setters before invoke. An implementation may ignore the ones it
	 * does not need.
	 */
	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void setEntityId(EntityId entityId);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	@Override
	public void invoke();

}
