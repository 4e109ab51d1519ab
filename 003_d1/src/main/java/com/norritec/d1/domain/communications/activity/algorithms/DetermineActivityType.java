/*
 * Declares the plug-in spot for the Determine Activity Type algorithm, re-declaring the request,
 * action and business object accessors of the preprocess request spot it extends, with invoke as
 * the entry point.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * The algorithm component plug-in spot for the Determine Activity Type algorithm component.
 */
public interface DetermineActivityType extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	BusinessObjectInstance getRequest();

	void setAction(BusinessObjectActionLookup businessObjectActionLookup);

	void setBusinessObject(BusinessObject businessObject);

	void setRequest(BusinessObjectInstance businessObjectInstance);

	/**
	 * Runs the algorithm against the request given through setRequest.
	 */
	void invoke();
}
