/*
 * Declares an enter-status algorithm for a measurement business object. The framework hands it the
 * business object and its key, runs it through invoke, and queries it for a next status, a
 * transition condition and whether to use the default next status.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Enter status algorithm that re-derives a measurement's other values.
 */
public interface RederiveOtherValuesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getUseDefaultNextStatus();
	public void setBusinessObject(BusinessObject businessObject);
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessobjectinstancekey);
	/**
	 * Implementations read the measurement through the key given to setBusinessObjectKey, so that
	 * setter has to be called first.
	 */
	public void invoke();

}
