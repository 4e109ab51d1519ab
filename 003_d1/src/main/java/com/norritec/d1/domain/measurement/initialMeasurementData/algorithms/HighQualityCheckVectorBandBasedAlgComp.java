/*
 * Declares the status-entry algorithm contract used by the band-based check: the framework passes
 * in the business object and its key, calls invoke, and then asks for the next status.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface HighQualityCheckVectorBandBasedAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public void setBusinessObject(BusinessObject bo);
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
	
	public BusinessObjectStatusCode getNextStatus();
	
	public boolean getUseDefaultNextStatus();
	
	public void invoke();
	
}
