package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Declares only the enter-status spot methods; the soft parameter accessors live in
 * UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Gen, which implements this interface.
 */
public interface UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{

   /**
     * Invoke Method. 
     */
	public void invoke();

	/**
	 * Get the Next Status 
	 */
	public BusinessObjectStatusCode getNextStatus();
	
	/**
	 * Get the Next Status Condition 
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/**
	 * Get the default value from the next status 
	 */
	public boolean getUseDefaultNextStatus();
	
	/**
	 * Set the Business Object.
	 */
	public void setBusinessObject(BusinessObject bo);
	
	/**
	 * Set the Business Object Instance Key
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
}
