/*
 * Reads the five soft parameters of a to-do creation algorithm by position. Positions 0 and 1 are
 * optional strings. Position 2 is a required string. Positions 3 and 4 are required integers read
 * through getIntegerSoftParameter. validateParameterTypes runs every getter. The class is abstract
 * and leaves the interface's status and invoke methods to a subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Create to do algorithm for Initial Measurement Data
 */
public abstract class CreateToDoAlgComp_Gen  extends AbstractAlgorithmComponent implements CreateToDoAlgComp {

	public CreateToDoAlgComp_Gen(){
	}

	/**
	 * Positions 0 and 1 are returned as read, even when null, and nothing is reported.
	 */
	public final String getExceptionToDoType() {
		String value;
		value = getSoftParameter(0);
		return value;
	}

	public final String getExceptionToDoRole() {
		String value;
		value = getSoftParameter(1);
		return value;
	}

	public final String getDiscardTransitionCondition() {
		String value;
		value = getSoftParameter(2);
		if ( value == null ) {
			reportRequiredParameter("discardTransitionCondition", 2);
		}
		return value;
	}

	/**
	 * The value comes back as a BigInteger with no narrowing. A caller converting it to a minute
	 * count must handle values beyond the int range itself.
	 */
	public final java.math.BigInteger getNumberOfMinutesForNextRetry() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(3);
		if ( value == null ) {
			reportRequiredParameter("numberOfMinutesForNextRetry", 3);
		}
		return value;
	}

	public final java.math.BigInteger getNumberOfDayToRetryUntil() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(4);
		if ( value == null ) {
			reportRequiredParameter("numberOfDayToRetryUntil", 4);
		}
		return value;
	}

	/**
	 * Triggers the null checks for positions 2, 3 and 4. The optional getters add no check.
	 */
	protected final void validateParameterTypes() {
		getExceptionToDoType();
		getExceptionToDoRole();
		getDiscardTransitionCondition();
		getNumberOfMinutesForNextRetry();
		getNumberOfDayToRetryUntil();
	}

	public void setAction ( BusinessObjectActionLookup boAction ) {
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
	return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}


}
