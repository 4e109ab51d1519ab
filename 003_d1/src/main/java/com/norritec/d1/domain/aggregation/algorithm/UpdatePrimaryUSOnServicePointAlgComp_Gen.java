/*
 * Binds the audit component to the algorithm framework and exposes its one required soft
 * parameter, subscriptionType.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UpdatePrimaryUSOnServicePointAlgComp_Gen extends AbstractAlgorithmComponent
implements UpdatePrimaryUSOnServicePointAlgComp {

	/** method to get the subscriptionType parameter. */
	public final String getSubscriptionType() {

		// Reads soft parameter position 0; a null value is reported as a missing required
		// parameter.
		String parameterValue=getSoftParameter(0);
		if (parameterValue == null) {
			reportRequiredParameter("subscriptionType", 0);
		}
		return parameterValue;
	}
	

	/**
	 * Validate Parameter Types
	 */
	protected final void validateParameterTypes() {

		// Calling the getter during validation makes a missing subscriptionType fail at validation
		// time.
		this.getSubscriptionType();
	}

}
