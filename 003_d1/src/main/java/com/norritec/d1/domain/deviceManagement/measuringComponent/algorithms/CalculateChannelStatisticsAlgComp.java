/*
 * Declares the contract for a channel-statistics component that plugs into a business object's
 * enter-status algorithm spot. Three setters hand it a business object, its instance key and an
 * action, and invoke runs it. Five getters expose a next status, its transition condition, a
 * default-status flag, a status change reason and a post-processing flag.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public abstract interface CalculateChannelStatisticsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{

	void setBusinessObject(BusinessObject bo);

	void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	void setAction(BusinessObjectActionLookup action);

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	BusinessObjectStatusReason_Id getStatusChangeReasonId();

	boolean getForcePostProcessing();

	void invoke();
}
