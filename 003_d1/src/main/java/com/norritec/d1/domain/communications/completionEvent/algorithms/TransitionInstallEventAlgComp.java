/*
 * Contract for the install event transition algorithm, run when a business object enters a status.
 * The framework supplies the business object and its key and calls invoke. It then reads the next
 * status, its transition condition and whether the default next status applies.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface TransitionInstallEventAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void invoke();

}
