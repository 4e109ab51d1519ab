/*
 * Declares a preprocess-request algorithm contract for usage transactions: action, business object
 * and request are set, invoke runs, and getRequest hands the request to the caller.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public interface PopulateEstimationIndicatorAlgComp extends BusinessComponent,
		PreprocessBusinessObjectRequestAlgorithmSpot {

	BusinessObjectInstance getRequest();

	void setAction(BusinessObjectActionLookup action);

	void setBusinessObject(BusinessObject businessObject);

	void setRequest(BusinessObjectInstance request);

	void invoke();

}
