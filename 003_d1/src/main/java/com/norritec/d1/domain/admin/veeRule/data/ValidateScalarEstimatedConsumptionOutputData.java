/*
 * Declares the result bundle of a scalar estimated consumption validation. It holds the start and
 * end reads, the consumption, a success flag, a condition value, the rule exceptions and optional
 * trace data. The nested factory creates instances through the current session, and whoever runs
 * the validation fills them through the setters.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;

import java.util.List;

public interface ValidateScalarEstimatedConsumptionOutputData extends BusinessComponent {

	public BigDecimal getEndRead();

	public void setEndRead(final BigDecimal endRead);

	public String getEstimatesCreatedConditionValue();

	public void setEstimatesCreatedConditionValue(final String estimatesCreatedConditionValue);

	/**
	 * Uses the Boolean wrapper, so a result can be true, false or null when the flag was never
	 * set.
	 */
	public Boolean getIsSuccessfullyValidated();

	public void setIsSuccessfullyValidated(final Boolean isSuccessfullyValidated);

	public BigDecimal getStartRead();

	public void setStartRead(final BigDecimal startRead);

	/**
	 * The exception list is set and returned as a whole. Nothing here creates an empty list, so it
	 * is null until a caller sets one.
	 */
	public List<VeeRuleExceptionData> getVeeExceptions();

	public void setVeeExceptions(final List<VeeRuleExceptionData> veeExceptions);

	public BigDecimal getConsumption();

	public void setConsumption(final BigDecimal consumption);

	public VeeRuleTraceData getVeeRuleTraceData();

	public void setVeeRuleTraceData(final VeeRuleTraceData veeRuleTraceData);

	/**
	 * Static factory for creating new instance of this interface
	 */
	public static class Factory {

		/**
		 * Asks the current session for the registered implementation and casts it to this
		 * interface.
		 */
		public static ValidateScalarEstimatedConsumptionOutputData newInstance() {
			return (ValidateScalarEstimatedConsumptionOutputData) SessionHolder.getSession()
					.getBusinessComponent(ValidateScalarEstimatedConsumptionOutputData.class);
		}
	}

}
