/*
 * Implements the scalar estimated consumption output as private fields behind plain getters and
 * setters. None of them computes anything. For example, consumption is stored on its own and is
 * not derived from the start and end reads, so a caller must set all three. Every field starts as
 * null.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;

import java.util.List;

public class ValidateScalarEstimatedConsumptionOutputData_Impl extends GenericBusinessComponent implements
		ValidateScalarEstimatedConsumptionOutputData {

	private BigDecimal endRead;

	private BigDecimal startRead;

	private BigDecimal consumption;

	/**
	 * The default is null, not false, so callers that unbox the flag must set it first.
	 */
	private Boolean isSuccessfullyValidated;

	private String estimatesCreatedConditionValue;

	/**
	 * Holds the list reference given to the setter. Adding to the list the caller still holds also
	 * changes what this getter returns.
	 */
	private List<VeeRuleExceptionData> veeExceptions;

	/**
	 * Null unless a caller sets trace data. The input's trace flag does not set this field by
	 * itself.
	 */
	private VeeRuleTraceData veeRuleTraceData;

	@Override
	public BigDecimal getEndRead() {
		return this.endRead;
	}

	@Override
	public void setEndRead(final BigDecimal endRead) {
		this.endRead = endRead;

	}

	@Override
	public String getEstimatesCreatedConditionValue() {
		return this.estimatesCreatedConditionValue;
	}

	@Override
	public void setEstimatesCreatedConditionValue(final String estimatesCreatedConditionValue) {
		this.estimatesCreatedConditionValue = estimatesCreatedConditionValue;

	}

	@Override
	public Boolean getIsSuccessfullyValidated() {
		return this.isSuccessfullyValidated;
	}

	@Override
	public void setIsSuccessfullyValidated(final Boolean isSuccessfullyValidated) {
		this.isSuccessfullyValidated = isSuccessfullyValidated;

	}

	@Override
	public BigDecimal getStartRead() {
		return this.startRead;
	}

	@Override
	public void setStartRead(final BigDecimal startRead) {
		this.startRead = startRead;

	}

	@Override
	public List<VeeRuleExceptionData> getVeeExceptions() {
		return this.veeExceptions;
	}

	@Override
	public void setVeeExceptions(final List<VeeRuleExceptionData> veeExceptions) {
		// Stores the given list without copying it and accepts null.
		this.veeExceptions = veeExceptions;

	}

	@Override
	public BigDecimal getConsumption() {
		return this.consumption;
	}

	@Override
	public void setConsumption(final BigDecimal consumption) {
		this.consumption = consumption;

	}

	/**
	 * @return the veeRuleTraceData
	 */
	@Override
	public VeeRuleTraceData getVeeRuleTraceData() {
		return veeRuleTraceData;
	}

	/**
	 * @param veeRuleTraceData the veeRuleTraceData to set
	 */
	@Override
	public void setVeeRuleTraceData(final VeeRuleTraceData veeRuleTraceData) {
		this.veeRuleTraceData = veeRuleTraceData;
	}

}
