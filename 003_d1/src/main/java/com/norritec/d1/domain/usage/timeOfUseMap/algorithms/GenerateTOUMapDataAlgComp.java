/*
 * Declares a status auto-transition algorithm whose shown implementation extends a time-of-use
 * map's data rows from its latest stored date time to midnight a configured number of days ahead,
 * and logs the outcome.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * @AlgorithmComponent ()
 */
public interface GenerateTOUMapDataAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {
	@Override
	public BusinessObjectStatusCode getNextStatus();
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	@Override
	public boolean getSkipAutoTransitioning();
	@Override
	public boolean getUseDefaultNextStatus();
	@Override
	public void setBusinessObject(BusinessObject businessObject);
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
	
	/**
	 * The business object and key must be set first; if either is missing, invoke returns without
	 * doing anything.
	 */
	public void invoke();
}
