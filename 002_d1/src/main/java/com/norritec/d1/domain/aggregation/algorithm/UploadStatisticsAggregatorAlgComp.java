/*
 * Declares an enter-status algorithm component exposing invoke, a request instance, measurement
 * value definitions and the usual next-status getters, plus business object and key setters.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UploadStatisticsAggregatorAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{
	public abstract void invoke();

	public abstract String getMeasurementValueDefinition();

	/**
	 * Overload of the getter above that takes an int argument; the interface sets no bounds on
	 * that argument.
	 */
	public abstract String getMeasurementValueDefinition(int i);

	public abstract BusinessObjectInstance getRequest();

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract void setBusinessObject(BusinessObject bo);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	public abstract boolean getUseDefaultNextStatus();
}
