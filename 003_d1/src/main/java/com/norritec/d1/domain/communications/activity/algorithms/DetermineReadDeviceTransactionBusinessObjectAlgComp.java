package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * This algorithm is used to determine, on demand read business object or service request read.
 * should dispatch field work flag, measurement type and device id are required to determine
 * the transaction business object.
 *
 */
public interface DetermineReadDeviceTransactionBusinessObjectAlgComp
	extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {
	BusinessObjectInstance getRequest();
	/**
	 * getBo and getAction sit beside the spot's setters; the implementation shown returns null
	 * from both.
	 */
	BusinessObject getBo();
	BusinessObjectActionLookup getAction();
	void setAction(BusinessObjectActionLookup action);
	void setBusinessObject(BusinessObject businessObject);
	void setRequest(BusinessObjectInstance boRequest);
	/**
	 * The request must already carry the should dispatch field work flag, the measurement type and
	 * the device id.
	 */
	void invoke();
}
