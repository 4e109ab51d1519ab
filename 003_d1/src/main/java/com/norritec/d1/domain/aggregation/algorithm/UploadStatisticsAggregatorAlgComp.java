/*
 * Declares the contract for an upload statistics aggregation component at an enter-status spot.
 * Setters receive the business object and key, and invoke runs the logic. Getters then expose the
 * next status, its condition, whether the default next status applies, and the request instance.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UploadStatisticsAggregatorAlgComp extends
		BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	//
	// Do Not Change
	//
	@Override
	public void setBusinessObject(BusinessObject bo);

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	@Override
	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	@Override
	public boolean getUseDefaultNextStatus();

	@Override
	public BusinessObjectInstance getRequest();
	
	/**
	 * method to return core logic
	 */
	public void invoke();
	
    /**
     * getMeasurementValueDefinition comes in a no-argument form and an indexed form, and unlike
     * the methods above neither overrides the spot.
     */
    String getMeasurementValueDefinition();

    String getMeasurementValueDefinition(int index);
}
