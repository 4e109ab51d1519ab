/*
 * Declares the status auto-transition algorithm that works out the next statistics aggregation
 * window for a measuring component. The caller sets the business object key, calls invoke, and
 * then reads the getters. In the implementation, invoke reads the instance through that key, so
 * the key must be set first.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * Initiate Statistics Aggregator for a particular measuring component
 * according to parameters specified on the measuring component type
 * for such measuring components
 * 
 */
public interface InitUploadStatsAggregationAlgComp extends BusinessComponent,
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Returns the instance read during invoke. It is null before invoke runs, or when the read
	 * finds nothing.
	 */
	BusinessObjectInstance getRequest();

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * The implementation always returns false here, so auto-transitioning is never skipped.
	 */
	boolean getSkipAutoTransitioning();

	/**
	 * In the implementation this becomes true only once invoke has written new aggregation horizon
	 * dates and saved the instance.
	 */
	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	void invoke();

}
