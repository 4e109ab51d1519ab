/*
 * Declares a component contract with the same six members as the fail-parent interface: setters
 * for the business object and its key, invoke, and the three next-status getters of the
 * enter-status spot.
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
public interface PassParentActivityAlgComp
	extends
		BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot
{

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	void invoke();

}
