/*
 * Contract for an auto-transition algorithm that decides between proceeding and waiting: the
 * caller sets the instance key, calls invoke, then reads the next status, the transition condition
 * and the flags. The implementation in this package returns either the OK condition or a
 * configured deferral condition, chosen from the record's deferCalculation value.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface TransitionOrWaitForBatch extends
		BusinessComponent,
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getSkipAutoTransitioning();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	BusinessObjectInstanceKey getUsageTransactionBOInstanceKey();

	BusinessObjectInstance getBoInstance();

	void setBoInstance(BusinessObjectInstance boInstance);

	/**
	 * Invoke.
	 */
	void invoke();

}
