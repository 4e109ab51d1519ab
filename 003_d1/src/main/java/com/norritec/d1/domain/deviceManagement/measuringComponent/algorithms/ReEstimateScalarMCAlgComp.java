package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/* SplJavaAlgFile BEGINS - DO NOT "REMOVE" THIS LINE! */
/* Spl-generated file - DO NOT directly "edit" the contents of this file. */
public interface ReEstimateScalarMCAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/* BEGIN НЕ В AS IS - DO NOT "REMOVE" THIS LINE! */
	public abstract BusinessObjectStatusCode getNextStatus();

	/**
	 * The next status, its transition condition and the reason are what this enter-status
	 * algorithm hands back to the framework once invoke has run.
	 */
	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * When true, the default next status of the current status is used instead of getNextStatus.
	 */
	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	/**
	 * The key or the business object names the instance entering the status and is set before
	 * invoke.
	 */
	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey key);

	public abstract void invoke();
	/* END НЕ В AS IS - DO NOT "REMOVE" THIS LINE! */
}
/* SplJavaAlgFile ENDS - DO NOT "REMOVE" THIS LINE! */
