/*
 * Declares a component for the business object request preprocessing spot. Callers supply the
 * request, the action, the business object and its key through setters, and run invoke. They then
 * read the request, the input action, the next status and its condition, and two flags: whether to
 * skip auto-transitioning and whether to use the default next status.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public interface DetermineTransactionBOAlgComp extends BusinessComponent, 
		PreprocessBusinessObjectRequestAlgorithmSpot{

	public void invoke();
	public BusinessObjectInstance getRequest();
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup();
	public void setAction(BusinessObjectActionLookup boAction);
	public void setRequest(BusinessObjectInstance request);
	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getSkipAutoTransitioning();
	public boolean getUseDefaultNextStatus();
	public void setBusinessObject(BusinessObject bo);
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
}
