/*
 * Contract for the scan-measurement-quantity-aggregators enter-status algorithm, with the key and
 * business object setters called before invoke and the status getters read after.
 * ScanMeasurementQuantityAggregatorsAlgComp_Gen implements it, adds setAction,
 * getStatusChangeReasonId and getForcePostProcessing, and reads five soft parameters at indexes 0
 * to 4.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface ScanMeasurementQuantityAggregatorsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	
	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	@Override
	public void invoke();

}
