/*
 * Declares the component that walks forward from a start time through a measuring component's
 * stored measurements. It reports either the reading to use as the subsequent one or a validation
 * message. The nested factory resolves the implementation from the current session, so callers
 * never instantiate it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;

public interface CheckForSubsequentReadValidationExceptions
extends BusinessComponent {

	/**
	 * The argument carries the start reading, the search start time, the missing condition and the
	 * calculation input. The result holds the chosen subsequent reading values or message data.
	 */
	public CheckForSubsequentReadValidationExceptionsOutputData checkSubsequentReadValidationExcep(
			CheckForSubsequentReadValidationExceptionsInputData inputData);

	static public class Factory{
	/**
	 * Returns a handle to the Business Component using the default implementation.
	 */
	public static CheckForSubsequentReadValidationExceptions newInstance()
	{
		return (CheckForSubsequentReadValidationExceptions) SessionHolder.getSession().getBusinessComponent(CheckForSubsequentReadValidationExceptions.class);
	}
}
}
