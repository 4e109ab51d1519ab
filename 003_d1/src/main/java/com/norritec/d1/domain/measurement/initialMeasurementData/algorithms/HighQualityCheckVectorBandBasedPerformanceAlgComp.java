/*
 * Enter-status algorithm contract: the setters supply the business object and its key, invoke
 * evaluates them, and the getters report the status to move to and whether to use the default.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface HighQualityCheckVectorBandBasedPerformanceAlgComp
extends
		 BusinessComponent,
// BEGIN_CUSTOM_INTERFACES
		 BusinessObjectEnterStatusAlgorithmSpot
// END_CUSTOM_INTERFACES
{
	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	public BusinessObjectStatusCode getNextStatus();

	/**
	 * When this returns true the status from getNextStatus need not apply.
	 */
	public boolean getUseDefaultNextStatus();

	public void invoke();
}
