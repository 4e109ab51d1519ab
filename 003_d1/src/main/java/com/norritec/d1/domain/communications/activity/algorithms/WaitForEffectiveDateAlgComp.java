package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Auto-transition contract. The framework reads the getters after invoke to decide whether the
 * business object moves to its next status.
 */
public interface WaitForEffectiveDateAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot{
	/**
	 * <p>
	 * Returns the next BO status.
	 * 
	 * @return The next BO status.
	 */
	public BusinessObjectStatusCode getNextStatus();
	
	/**
	 * <p>
	 * Specifies how the BO should transition to the next BO status.
	 * 
	 * @return Specifies how the BO should transition to the next BO status.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/**
	 * <p>
	 * Indicates whether the algorithm should refrain from providing the next states of the BO along with the condition(s) on which the BO can 
	 * transition to any of those subsequent states.
	 * 
	 * @return Indicates whether the algorithm should refrain from providing the next states of the BO along with the condition(s) on which the BO can 
	 * transition to any of those subsequent states.
	 */
	public boolean getUseDefaultNextStatus();
	
	/**
	 * <p>
	 * Indicates whether the algorithm will prevent the BO state to be updated if the condition has not reached yet.
	 * 
	 * @return Indicates whether the algorithm will prevent the BO state to be updated if the condition has not reached yet.
	 */
	public boolean getSkipAutoTransitioning();

	/**
	 * Implementations may ignore the business object.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * The key identifies the instance that invoke reads.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	
	/**
	 * <p>
	 * Invoke the algorithm.
	 */
	public void invoke();

}
