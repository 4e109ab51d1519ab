/*
 * Reads the seven soft parameters of a to-do algorithm for type-check exceptions. Positions 0 to 4
 * are optional: two strings, then two integers, then a discard reason string. Positions 5 and 6
 * are required integers. validateParameterTypes runs all seven getters. The interface declares
 * getStatusChangeReasonId, but this abstract class does not define it, so a subclass must provide
 * it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Creates to-do for exception while executing NoVee type check algorithm
 */
public abstract class CreateToDoNoVeeExceptionTypeCheckAlgComp_Gen  extends AbstractAlgorithmComponent implements CreateToDoNoVeeExceptionTypeCheckAlgComp {

	public CreateToDoNoVeeExceptionTypeCheckAlgComp_Gen(){
	}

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

	/**
	 * Positions 2 and 3 both use getIntegerSoftParameter but skip the null check, so either one
	 * may return null.
	 */
	public final java.math.BigInteger getMessageCategory() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(2);
		return value;
	}

	public final java.math.BigInteger getMessageNumber() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(3);
		return value;
	}

	public final String getDiscardReason() {
		String value;
		value = getSoftParameter(4);
		return value;
	}

	/**
	 * Only positions 5 and 6 are passed to reportRequiredParameter when missing.
	 */
	public final java.math.BigInteger getNumberOfMinutesForNextRetry() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(5);
		if ( value == null ) {
			reportRequiredParameter("numberOfMinutesForNextRetry", 5);
		}
		return value;
	}

	public final java.math.BigInteger getNumberOfDayToRetryUntil() {
		java.math.BigInteger value;
		value = getIntegerSoftParameter(6);
		if ( value == null ) {
			reportRequiredParameter("numberOfDayToRetryUntil", 6);
		}
		return value;
	}

	/**
	 * Calls each getter in position order. Only positions 5 and 6 can report a problem here.
	 */
	protected final void validateParameterTypes() {
		getExceptionToDoType();
		getExceptionToDoRole();
		getMessageCategory();
		getMessageNumber();
		getDiscardReason();
		getNumberOfMinutesForNextRetry();
		getNumberOfDayToRetryUntil();
	}

	public void setAction ( BusinessObjectActionLookup boAction ) {
	}

	/**
	 * Always returns false.
	 */
	public boolean getForcePostProcessing() {
		return false;
	}


}
