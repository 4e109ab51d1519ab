/*
 * Declares an algorithm component for the business-object enter-status spot. Callers pass in the
 * business object and its instance key through the setters, then call invoke.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Delete D1_USAGE_CTRL entry for a specific UT.
 * 
 * @AlgorithmComponent()
 */
public interface ClearUsageTransactionControlAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Acts on the values the two setters stored.
	 */
	public void invoke();
	
	public void setBusinessObject(
	   com.norritec.base.domain.common.businessObject.BusinessObject inputBusinessObject);
	
	public void setBusinessObjectKey(
	   com.norritec.base.api.businessObject.BusinessObjectInstanceKey boRequest);
}
