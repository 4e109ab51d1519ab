package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Contract for an enter-status algorithm that fills missing intervals and prepares the IMD. Both
 * setters are called before invoke, and the next-status getters report its outcome.
 */
public interface CreateMissingIntervalIMDAndPrepareIMDAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {


	public BusinessObjectStatusCode getNextStatus(); 

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	/**
	 * Set the BO id to the variable passed in
	 * @param businessObject
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * Set the BO key to the variable passed in
	 * @param businessObjectInstanceKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

	public void invoke();

}
