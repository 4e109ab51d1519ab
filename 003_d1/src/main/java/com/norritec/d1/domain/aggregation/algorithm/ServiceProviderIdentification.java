/*
 * Declares the contract for the service provider identification enter-status algorithm. Besides
 * the business object, its key and the action, it carries a request instance that can be set and
 * read back, and an input action lookup. It also reports flags for skipping automatic
 * transitioning and for using the default next status, along with the next status and its
 * transition condition.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface ServiceProviderIdentification extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	void invoke();

	BusinessObjectInstance getRequest();

	void setAction(BusinessObjectActionLookup action);

	void setRequest(BusinessObjectInstance request);
	
	BusinessObjectStatusCode getNextStatus();
	
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	void setInputBusinessObjectActionLookup(BusinessObjectActionLookup input);

	boolean getSkipAutoTransitioning();
	
	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
