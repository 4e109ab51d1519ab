/*
 * Validation algorithm that adds the atleastOneMeasurementEntryRequired error when the new
 * instance's preVEE, msrs, mL list is empty. Of the setters, only setAction and
 * setNewBusinessObject store their argument; the rest discard it. No check is made when no new
 * instance was given or when the action is delete.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.measurement.MessageRepository;

public class IntervalIMDSpecificInputValidationAlgComp_Impl extends IntervalIMDSpecificInputValidationAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {
	
	/**
	 * Path to the checked list: the preVEE group, then its msrs group, then the mL list.
	 */
	private static final String PRE_VEE_NODE = "preVEE";
	private static final String M_L_NODE = "mL";
	private static final String MSRS_NODE = "msrs";
	
	private BusinessObjectActionLookup businessObjectActionLookup = null;
	private BusinessObjectInstance newBusinessObjectInstance;

	/**
	 * Cached on the first lookup and never reset, so later invokes on the same component use this
	 * node even if a different new instance has been set.
	 */
	private COTSInstanceNode preVEEGroupNode = null;
	
	/**
	 * Needs setAction to have been called whenever a new instance is set, because the action is
	 * dereferenced without a null check.
	 */
	public void invoke()
	{
		if (isNull(newBusinessObjectInstance))
			return;
		
		/*If Business Object Action Lookup is Delete exit algorithm. Do nothing.*/
		if(businessObjectActionLookup.isDelete())
		{
			return;
		}
		/*At Least One Entry of Measures are Required*/
		COTSInstanceNode preVEEGroup = getPreVEEGroupNode(newBusinessObjectInstance);
		COTSInstanceNode msrsGroup = preVEEGroup.getGroup(MSRS_NODE);
		COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
		
		// A list with zero entries fails; one or more entries pass.
		if (mlListNode.getSize() == 0)
		{
			addError(MessageRepository.atleastOneMeasurementEntryRequired());
		}
		
	}

	private COTSInstanceNode getPreVEEGroupNode(BusinessObjectInstance transBO)
	{
		if (isNull(preVEEGroupNode))
		{
			preVEEGroupNode = transBO.getGroup(PRE_VEE_NODE);
		}
		return preVEEGroupNode;
	}

	@Override
	public void setAction(BusinessObjectActionLookup paramBusinessObjectActionLookup) {
		businessObjectActionLookup = paramBusinessObjectActionLookup;
		
	}

	@Override
	public void setBusinessObject(BusinessObject paramBusinessObject) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey paramBusinessObjectInstanceKey) {
	}

	@Override
	public void setEntityId(EntityId paramEntityId) {
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject paramMaintenanceObject) {
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance paramNewBusinessObjectInstance) {
		newBusinessObjectInstance = paramNewBusinessObjectInstance;
		
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance paramOriginalBusinessObjectInstance) {
	}

	/**
	 * Returns null until invoke has reached the lookup, which requires a new instance to be set
	 * and an action other than delete.
	 */
	@Override
	public COTSInstanceNode getPreVEEGroupNode() {
		return preVEEGroupNode;
	}
}
