/*
 * Declares the component contract for the fail-parent enter-status algorithm: setters for the
 * business object and its key, invoke, and three next-status getters.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 *@BusinessComponentReference
*/
public interface FailParentActivityAlgComp
	extends
		BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot
{

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * The implementation shown reads the document through the key set beforehand, so both setters
	 * are called before this.
	 */
	void invoke();

}
