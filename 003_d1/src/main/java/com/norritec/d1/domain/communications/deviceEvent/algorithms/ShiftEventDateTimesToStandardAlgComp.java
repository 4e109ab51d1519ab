/*
 * Declares a business component that also acts as a preprocess-request spot on business objects.
 * It combines invoke with the spot's accessors for the request, the action, the next status and
 * condition, and the auto-transition flags. It also declares setters for the business object and
 * its key. ShiftEventDateTimesToStandardAlgComp_Gen implements it as an abstract algorithm
 * component.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public interface ShiftEventDateTimesToStandardAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Algorithm Interface
	 */
	public void invoke();

	/**
	 * Pre Processing Spot Interface
	 */
	public BusinessObjectInstance getRequest();

	public void setAction(BusinessObjectActionLookup businessObjectActionLookup);

	public void setRequest(BusinessObjectInstance businessObjectInstance);

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBusinessObjectActionLookup);

	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
