package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Preprocess algorithm for business object requests. The request is changed in place and then
 * handed back through getRequest.
 */
public interface PopulateGUIDAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

  BusinessObjectInstance getRequest();

  void setAction(BusinessObjectActionLookup action);

  void setBusinessObject(BusinessObject businessObject);

  void setRequest(BusinessObjectInstance request);

  	/**
	 * @algorithm.soft.parameters
	 *  		<soft-parameter name = "guidXPath" min = "1" max = "1" varchar = "true">
			<description> element name used to access the GUID </description>
			</soft-parameter>
	 */
	
	void invoke();
}
