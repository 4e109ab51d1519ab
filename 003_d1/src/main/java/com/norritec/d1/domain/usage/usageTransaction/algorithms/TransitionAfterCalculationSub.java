/*
 * Contract for a status auto-transition algorithm: the caller hands over the instance key (and may
 * pass the business object and instance), calls invoke, then reads the next status, the transition
 * condition and the two flags to decide where the instance moves.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface TransitionAfterCalculationSub extends
		BusinessComponent,
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getSkipAutoTransitioning();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	/**
	 * Invoke.
	 */
	void invoke();

	/**
	 * In the implementation in this package, this hands back the key given to
	 * setBusinessObjectKey.
	 */
	BusinessObjectInstanceKey getUsageTransactionBOInstanceKey();

	BusinessObjectInstance getBoInstance();

	void setBoInstance(BusinessObjectInstance boInstance);

}
