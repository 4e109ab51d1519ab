/*
 * Implements the scalar estimated consumption input as a set of private fields behind the
 * interface's getters and setters. No setter validates, converts or links values, so whatever a
 * caller stores is returned unchanged. Object fields start as null, and the trace flag starts as
 * false.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class ValidateScalarEstimatedConsumptionInputData_Impl extends GenericBusinessComponent implements
		ValidateScalarEstimatedConsumptionInputData {

	/**
	 * Backs getMeasuringComponent and setMeasuringComponent, even though its name differs from
	 * those methods.
	 */
	private MeasuringComponent mc;

	private BigDecimal estimatedConsumption;

	private DateTime startDateTime;

	private DateTime endDateTime;

	private BusinessObject veeRuleBo;

	private VeeGroup veeGroup;

	private VeeRule veeRule;

	/**
	 * Kept as text, not numbers, so any parsing or ordering of the two bounds is left to whoever
	 * reads them.
	 */
	private String noReadBottomRangeValue;

	private String noReadTopRangeValue;
	
	/**
	 * Tracing stays off unless a caller explicitly turns it on.
	 */
	private boolean isTraceOn = false;

	@Override
	public DateTime getEndDateTime() {
		return this.endDateTime;
	}

	@Override
	public void setEndDateTime(final DateTime endDateTime) {
		// Nothing compares this value with the start time, so an end earlier than the start is
		// accepted.
		this.endDateTime = endDateTime;

	}

	@Override
	public BigDecimal getEstimatedConsumption() {
		return this.estimatedConsumption;
	}

	@Override
	public void setEstimatedConsumption(final BigDecimal estimatedConsumption) {
		this.estimatedConsumption = estimatedConsumption;

	}

	@Override
	public MeasuringComponent getMeasuringComponent() {
		return this.mc;
	}

	@Override
	public void setMeasuringComponent(final MeasuringComponent measuringComponent) {
		// Keeps the reference that was passed in, so later changes to that component object show
		// through this getter.
		this.mc = measuringComponent;

	}

	@Override
	public String getNoReadBottomRangeValue() {
		return this.noReadBottomRangeValue;
	}

	@Override
	public void setNoReadBottomRangeValue(final String noReadBottomRangeValue) {
		this.noReadBottomRangeValue = noReadBottomRangeValue;

	}

	@Override
	public String getNoReadTopRangeValue() {
		return this.noReadTopRangeValue;
	}

	@Override
	public void setNoReadTopRangeValue(final String noReadTopRangeValue) {
		this.noReadTopRangeValue = noReadTopRangeValue;

	}

	@Override
	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	@Override
	public void setStartDateTime(final DateTime startDateTime) {
		this.startDateTime = startDateTime;

	}

	@Override
	public VeeGroup getVeeGroup() {
		return this.veeGroup;
	}

	@Override
	public void setVeeGroup(final VeeGroup veeGroup) {
		this.veeGroup = veeGroup;

	}

	@Override
	public VeeRule getVeeRule() {
		return this.veeRule;
	}

	@Override
	public void setVeeRule(final VeeRule veeRule) {
		this.veeRule = veeRule;

	}

	@Override
	public BusinessObject getVeeRuleBo() {
		return this.veeRuleBo;
	}

	@Override
	public void setVeeRuleBo(final BusinessObject veeRuleBo) {
		this.veeRuleBo = veeRuleBo;

	}

	/**
	 * @return the isTraceOn
	 */
	@Override
	public boolean isTraceOn() {
		return isTraceOn;
	}

	/**
	 * @param isTraceOn the isTraceOn to set
	 */
	@Override
	public void setTraceOn(boolean isTraceOn) {
		this.isTraceOn = isTraceOn;
	}

}
