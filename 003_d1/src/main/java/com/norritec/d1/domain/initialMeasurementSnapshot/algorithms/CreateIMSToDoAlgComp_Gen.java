/*
 * Reads the seven soft parameters of the create-To-Do algorithm by zero-based position. The To Do
 * type, To Do role and discard reason come back as strings. The message category, message number
 * and both retry intervals come back as BigInteger. Only the two retry intervals are required:
 * their getters call reportRequiredParameter when the value is absent. validateParameterTypes
 * calls every getter once, so a missing or badly typed value surfaces during validation.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class CreateIMSToDoAlgComp_Gen extends AbstractAlgorithmComponent implements CreateIMSToDoAlgComp {

	/**
	 * Each index is one lower than the suffix in its name. For example, NEXT_ATTEMPT_6 is position
	 * 5.
	 */
	private static final int EXCEPTION_TO_DO_TYPE_1 = 0;
	private static final int EXCEPTION_TO_DO_ROLE_2 = 1;
	private static final int MESSAGE_CATEGORY_3 = 2;
	private static final int MESSAGE_NUMBER_4 = 3;
	private static final int DISCARD_REASON_5 = 4;
	private static final int NEXT_ATTEMPT_6 = 5;
	private static final int RETRY_UNTIL_DATE_7 = 6;

	public CreateIMSToDoAlgComp_Gen() {
	}

	public final String getExceptionToDoType() {
		String result = getSoftParameter(EXCEPTION_TO_DO_TYPE_1);
		return result;
	}

	public final String getExceptionToDoRole() {
		String result = getSoftParameter(EXCEPTION_TO_DO_ROLE_2);
		return result;
	}

	public final BigInteger getMessageCategory() {
		BigInteger result = getIntegerSoftParameter(MESSAGE_CATEGORY_3);
		return result;
	}

	public final BigInteger getMessageNumber() {
		BigInteger result = getIntegerSoftParameter(MESSAGE_NUMBER_4);
		return result;
	}

	public final String getDiscardReason() {
		String result = getSoftParameter(DISCARD_REASON_5);
		return result;
	}

	public final BigInteger getNumberOfMinutesForNextRetry() {
		BigInteger result = getIntegerSoftParameter(NEXT_ATTEMPT_6);
		if (result == null) {
			// The literal 5 equals NEXT_ATTEMPT_6, so the report names the position the value was
			// read from. If the call returns, null is passed back.
			reportRequiredParameter("numberOfMinutesForNextRetry", 5);
		}
		return result;
	}

	public final BigInteger getNumberOfDayToRetryUntil() {
		BigInteger result = getIntegerSoftParameter(RETRY_UNTIL_DATE_7);
		if (result == null) {
			// The literal 6 matches RETRY_UNTIL_DATE_7 in the same way.
			reportRequiredParameter("numberOfDayToRetryUntil", 6);
		}
		return result;
	}

	protected final void validateParameterTypes() {
		getExceptionToDoType();
		getExceptionToDoRole();
		getMessageCategory();
		getMessageNumber();
		getDiscardReason();
		getNumberOfMinutesForNextRetry();
		getNumberOfDayToRetryUntil();
	}

	public void setAction(BusinessObjectActionLookup boAction) {
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
