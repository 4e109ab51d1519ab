package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * The algorithm component plug-in spot for the Derive Address Constituents algorithm component.
 * Derives address constituents based on service point address info.
 */
public interface DeriveAddressConstituentsAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * This re-declares the preprocess spot methods: the request, BO and action accessors, plus
	 * invoke, which derives the address constituents on the request.
	 */
	BusinessObjectInstance getRequest();

	BusinessObject getBo();

	void setAction(BusinessObjectActionLookup businessObjectActionLookup);

	BusinessObjectActionLookup getAction();

	void setBusinessObject(BusinessObject businessObject);

	void setRequest(BusinessObjectInstance businessObjectInstance);

	void invoke();
}
