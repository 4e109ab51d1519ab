/*
 * Declares the interval interpolation component. Factory asks the current session for the
 * registered implementation. interpolate takes a read-only input object and an input/output
 * object, and the two Boolean getters expose eligibility and exception-created flags, next to
 * setters for the rule, exception type and severity.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.shared.logging.Logger;

public interface IntervalInterpolation extends BusinessComponent {
	/**
	 * Exposes the implementation's logger through the interface.
	 */
	static final Logger logger = IntervalInterpolation_Impl.logger;

	void interpolate(	final IntervalInterpolationInputData intervalInterpolationInputData,
						final IntervalInterpolationInputOutputData intervalInterpolationInputOutputData);

	Boolean getIsEligibleForEstimation();
	
	Boolean getIsExceptionCreated();

	void setVeeRule(VeeRule veeRule);

	void setExceptionType(ExceptionType exceptionType);

	void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity);

	static class Factory {
		public static IntervalInterpolation newInstance() {
			return (IntervalInterpolation) SessionHolder.getSession().getBusinessComponent(IntervalInterpolation.class);
		}
	}

}
