package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Auto-transition contract for a time-out wait, with status reason support.
 */
public interface WaitTimeOutAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {
	/**
	 * Path of the activity id in the instance. NEVER_EXPIRE uses Integer.MAX_VALUE to stand for no
	 * expiry.
	 */
	public static final String ACTIVITY_ID = "activityId";
	// this essentially means never expire
	public static final int NEVER_EXPIRE = Integer.MAX_VALUE;

	/**
	 * <p>
	 * Returns the next BO status.
	 * 
	 * @return The next BO status.
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * <p>
	 * Returns the ID of a Business Object Status Reason to associate with the
	 * work transitioning to a new status.
	 * 
	 * @return The ID of a Business Object Status Reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * <p>
	 * Specifies how the BO should transition to the next BO status.
	 * 
	 * @return Specifies how the BO should transition to the next BO status.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * <p>
	 * Indicates whether the algorithm should refrain from providing the next
	 * states of the BO along with the condition(s) on which the BO can
	 * transition to any of those subsequent states.
	 * 
	 * @return Indicates whether the algorithm should refrain from providing the
	 *         next states of the BO along with the condition(s) on which the BO
	 *         can transition to any of those subsequent states.
	 */
	public boolean getUseDefaultNextStatus();

	/**
	 * <p>
	 * Indicates whether the algorithm will prevent the BO state to be updated
	 * if the condition has not reached yet.
	 * 
	 * @return Indicates whether the algorithm will prevent the BO state to be
	 *         updated if the condition has not reached yet.
	 */
	public boolean getSkipAutoTransitioning();

	/**
	 * <p>
	 * Invoke the algorithm.
	 */
	public void invoke();

	/**
	 * Redeclared from the auto-transition spot.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject);

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
