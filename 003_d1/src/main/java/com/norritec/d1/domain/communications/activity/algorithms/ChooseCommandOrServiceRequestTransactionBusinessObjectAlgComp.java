/*
 * Declares a preprocessing hook for business object requests. The caller supplies the request,
 * business object and action through setters, calls invoke, and then reads the request back
 * through getRequest.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public interface ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp extends BusinessComponent,PreprocessBusinessObjectRequestAlgorithmSpot {

			public BusinessObjectInstance getRequest();
	
			public BusinessObject getBo();
	
			public BusinessObjectActionLookup getAction();
	
			public void setAction(BusinessObjectActionLookup boAction);
	
			public void setBusinessObject(BusinessObject businessObject);
	
			public void setRequest(BusinessObjectInstance boRequest);
	
			public void invoke();
}
