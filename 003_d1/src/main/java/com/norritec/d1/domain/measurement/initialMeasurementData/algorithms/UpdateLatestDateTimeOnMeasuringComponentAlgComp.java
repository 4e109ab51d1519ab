/*
 * Declares an enter-status algorithm component: the business object and its instance key are
 * passed in, invoke runs it, and the next status, its condition and whether to use the default
 * next status are then read back; it also exposes a count of processed records.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UpdateLatestDateTimeOnMeasuringComponentAlgComp
extends
	BusinessComponent,
	BusinessObjectEnterStatusAlgorithmSpot {
	public int getNumberofRecordsProcessed();

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	public void invoke();
}
