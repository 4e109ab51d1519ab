package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base for the enter-status algorithm; every hook defaults to doing nothing, so a subclass
 * overrides only what it uses.
 */
public abstract class EvaluateSQEstimationIndicatorsAlgComp_Gen extends AbstractAlgorithmComponent implements EvaluateSQEstimationIndicatorsAlgComp
{
	/**
	 * Utility method that sub-classes can use to validate the configuration of this instance.
	 */
	protected final void validateParameterTypes() { 
	}

	/**
	 * This method is invoked before the <code>isApplicable</code> and <code>
	 * invoke</code> methods are called.  This allows the current action to be
	 * acquired and used by other methods.
	 */
	public void setAction(BusinessObjectActionLookup boAction) { 
	}

	/**
	 *  If the status code is not determined then this method can be 
	 * implemented to determine the status code in this method. It is
	 * advised to read the status code from a parameter or from database
	 * this can help in avoiding hard coded code values in code.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		// Null leaves the next status undetermined here.
		return null;
	}
	
	/**
	 * If the status transition condition is not given then this method can
	 * be implemented to provide the status transition condition. It is advised to 
	 * read the status transition condition code from parameter or user input.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Null means no transition condition is supplied.
		return null;
	}
	
	/**
	 * Use this method to implement the logic to determine if the default next status 
	 * transition should be used. If the return value is true then NextStatuscode and
	 * NextstatusCondition is ignored during processing of status transition and the default status will be used.
	 */
	public boolean getUseDefaultNextStatus() {
		// False keeps the default next status unused, so any status or condition returned above
		// applies.
		return false;
	}
	
	/**
	 * The reason for status transition(status reason) must be provided
	 * in this method this can be read from a parameter or 
	 * from a database.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// Null gives the status change no reason.
		return null;
	}
	
	/**
	 * This determines if the post processing should be run irrespective
	 * of the status transition is valid or not.
	 */
	public boolean getForcePostProcessing() {
		// False runs post-processing only as the framework's status rules allow.
		return false;
	}
	
	/**
	 * Takes no arguments; setAction ignores the action, so nothing is stored before invoke.
	 */
	public EvaluateSQEstimationIndicatorsAlgComp_Gen() {
	}
}
