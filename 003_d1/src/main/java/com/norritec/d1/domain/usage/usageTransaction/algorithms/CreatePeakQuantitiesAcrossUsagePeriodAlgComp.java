package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * This algorithm summarizes the peak quantities across multiple usage periods
 * If there are sub-usages, the summary is added to both the sub-usages and the master usage
 * 
 * @AlgorithmComponent()
 */
public interface CreatePeakQuantitiesAcrossUsagePeriodAlgComp extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

	/**
	 * Exit-status spot. The implementation returns no next status and no default, so it only adds
	 * peak quantities.
	 */
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	public boolean getUseDefaultNextStatus();
	
	public void setBusinessObject(
	   com.norritec.base.domain.common.businessObject.BusinessObject inputBusinessObject);
	
	/**
	 * The key must identify the usage transaction; invoke reads the usage through it.
	 */
	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey inputBusinessObjectKey);

	/**
	 * Updates the usage transaction and, when flagged, each of its sub-usages.
	 */
	public void invoke();
	
}
