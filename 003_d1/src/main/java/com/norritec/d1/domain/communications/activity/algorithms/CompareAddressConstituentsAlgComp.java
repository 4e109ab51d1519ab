package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Enter-status contract for comparing address constituents. Only the business object and its key
 * fields are supplied. getStatusChangeReasonId applies only when getUseDefaultNextStatus returns
 * false; when it returns true, the next status defined in the status engine is used.
 */
public interface CompareAddressConstituentsAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This method will return the next valid status of a business object on a
	 * transition to compare address component based on the
	 * business rules defined by the implementing business component
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * This method will return the next valid status condition of a business
	 * object on a transition to compare address component based on the business
	 * rules defined by the implementing business component
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * This method will return the status reason id that must be used when a
	 * business object transitions to the next valid status based on the
	 * business rules defined by the implementing business component. This value
	 * will only be used if the boolean return method useDefaultNextStatus
	 * returns false.
	 *
	 * @see #getUseDefaultNextStatus
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * This method will return a boolean value to indicate whether or not the
	 * next valid defined in the status engine should be used on a transition to
	 * compare address component based on the business rules defined by the
	 * implementing business component
	 */
	public boolean getUseDefaultNextStatus();

	/**
	 * @param businessObject the business object with which this component
	 * instance is configured.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * @param boRequest the requested business object key. Only the BO key
	 * fields will be populated
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * This method will be invoked to have the component carry out the
	 * implementation rules defined on the algorithm type to which this plug in
	 * component belongs.
	 */
	public void invoke();
}
