/*
 * Declares the enter-status contract for logging snapshot entries. The setters hand in the BO and
 * its key, invoke does the work, and the three getters report the next status, its condition and
 * the default-status choice. LogIMSEntriesAlgComp_Gen supplies the status reason, which is null,
 * and ignores the action.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface LogIMSEntriesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public void invoke() ;

	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject inputBusinessObject);
	public void setBusinessObjectKey(BusinessObjectInstanceKey inputBusinessObjectKey);
}
