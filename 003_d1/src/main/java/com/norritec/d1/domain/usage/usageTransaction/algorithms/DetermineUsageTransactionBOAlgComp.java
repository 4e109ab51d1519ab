/*
 * Declares the contract of a preprocess algorithm for business object requests. A caller hands in
 * the request instance, the action and the business object through the setters, runs invoke, and
 * reads the possibly edited request back through getRequest.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public interface DetermineUsageTransactionBOAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	BusinessObjectInstance getRequest();

	void setRequest(BusinessObjectInstance businessObjectInstance);

	BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	void setAction(BusinessObjectActionLookup actionLookup);

	void setBusinessObject(BusinessObject businessObject);

	void invoke();
}
