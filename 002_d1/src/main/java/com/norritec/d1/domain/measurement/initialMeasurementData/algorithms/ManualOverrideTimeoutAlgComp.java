/*
 * Declares a business component that also serves as a business object status auto-transition
 * algorithm spot, with setters for the business object and its key, an invoke entry point, and
 * getters for the next status, its condition and the default-next-status choice.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface ManualOverrideTimeoutAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	  @Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Unlike the two enter-status interfaces beside it, this one adds a flag getter for skipping
	 * auto transitioning.
	 */
	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject boArg);

	public void setBusinessObjectKey(BusinessObjectInstanceKey objectKey);

	public void invoke();
}
