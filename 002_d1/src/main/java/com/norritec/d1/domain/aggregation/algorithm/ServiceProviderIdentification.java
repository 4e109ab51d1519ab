/*
 * Declares an enter-status algorithm component that works with a request instance as well as a
 * business object. It has a getter and setter for the request and for an input action lookup, a
 * separate action setter, and invoke. Its getters return the next status, its condition, the
 * skip-auto-transition flag and the default-status flag.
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

public interface ServiceProviderIdentification extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {
	public abstract void invoke();

	public abstract BusinessObjectInstance getRequest();

	/**
	 * Both setAction and setInputBusinessObjectActionLookup take an action lookup; only the latter
	 * has a matching getter.
	 */
	public abstract void setAction(BusinessObjectActionLookup action);

	public abstract void setRequest(BusinessObjectInstance request);

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public abstract void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBusinessObjectActionLookup);

	public abstract boolean getSkipAutoTransitioning();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject bo);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);
}
