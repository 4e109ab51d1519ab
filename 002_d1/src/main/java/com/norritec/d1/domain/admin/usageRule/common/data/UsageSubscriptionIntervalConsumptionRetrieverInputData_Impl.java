/*
 * Holds the retriever inputs in private fields with matching accessors and adds no logic beyond
 * what it inherits from GenericBusinessComponent. Each setter stores the argument reference
 * directly, so entity and lookup objects passed in stay shared with the caller, and each getter
 * returns that same reference. Because there are no initializers or checks, an unset field reads
 * null and a second set call silently replaces the first value. Pairs such as start and end are
 * never compared.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public class UsageSubscriptionIntervalConsumptionRetrieverInputData_Impl
		extends com.norritec.base.api.GenericBusinessComponent implements
		com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData {

	/**
	 * usId and usageId are separate fields of different types; setting one leaves the other
	 * unchanged, so a caller that uses both must keep them consistent.
	 */
	private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usId;
	private String usageId;
	/**
	 * The period bounds are stored independently; an end earlier than the start is accepted as is
	 * because nothing compares them.
	 */
	private com.norritec.base.api.datatypes.DateTime usagePeriodStartDateTime;
	private com.norritec.base.api.datatypes.DateTime usagePeriodEndDateTime;
	/**
	 * The interval bounds have one start and a from and to pair for the end; the three values are
	 * set separately, and none is derived from another.
	 */
	private com.norritec.base.api.datatypes.DateTime intervalStartDateTime;
	private com.norritec.base.api.datatypes.DateTime intervalEndDateTimeFrom;
	private com.norritec.base.api.datatypes.DateTime intervalEndDateTimeTo;
	/**
	 * Stored only; nothing in this class reads periodFormat to interpret the period dates.
	 */
	private com.norritec.base.api.lookup.DateTimeDataTypeLookup periodFormat;
	private TimeOfUseD1 tou;
	/**
	 * uom and targetUom share a type but are independent fields, and this class does no conversion
	 * between them, so getTargetUom returns exactly what was set, or null.
	 */
	private UnitOfMeasureD1 uom;
	private UnitOfMeasureD1 targetUom;
	private ServiceQuantityIdentifierD1 sqi;
	private com.norritec.d1.api.lookup.BillConditionD1Lookup billCondition;
	private com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup multipleMCsFoundGroupMode;
	private com.norritec.base.api.datatypes.TimeInterval commonSPI;
	/**
	 * The lookup-valued options start as null rather than as any lookup value, so a consumer
	 * reading an unset option must handle null itself.
	 */
	private CheckMissingIntervalsLookup checkMissingIntervals;
	private AxisConversionExcessLookup axisConversionExcessLookup;
	private MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethodLookup;
	private ConditionCodeOptionLookup conditionCodeOption;
	/**
	 * The String options are stored without trimming or case changes, so an empty string and null
	 * remain distinct values.
	 */
	private String usageGroupCode;
	private String usageRuleCode;
	private String filterSPDeviceConfigAlgorithm;
	private String measurementConditionForFillingGaps;

	public ConditionCodeOptionLookup getConditionCodeOption() {
		return conditionCodeOption;
	}

	public void setConditionCodeOption(ConditionCodeOptionLookup value) {
		conditionCodeOption = value;
	}

	public void setUsagePeriodStartDateTime(
			com.norritec.base.api.datatypes.DateTime value) {
		usagePeriodStartDateTime = value;

	}

	public com.norritec.base.api.datatypes.DateTime getUsagePeriodStartDateTime() {
		return usagePeriodStartDateTime;
	}

	public com.norritec.base.api.datatypes.DateTime getUsagePeriodEndDateTime() {
		return usagePeriodEndDateTime;
	}

	public void setUsagePeriodEndDateTime(
			com.norritec.base.api.datatypes.DateTime value) {
		usagePeriodEndDateTime = value;

	}

	public void setPeriodFormat(
			com.norritec.base.api.lookup.DateTimeDataTypeLookup value) {
		periodFormat = value;

	}

	public com.norritec.base.api.lookup.DateTimeDataTypeLookup getPeriodFormat() {
		return periodFormat;
	}

	public ServiceQuantityIdentifierD1 getSqi() {
		return sqi;
	}

	public void setSqi(ServiceQuantityIdentifierD1 value) {
		sqi = value;

	}

	public TimeOfUseD1 getTou() {
		return tou;
	}

	/**
	 * Stores the entity reference, so later changes the caller makes to that same entity object
	 * are visible through getTou.
	 */
	public void setTou(TimeOfUseD1 value) {
		tou = value;

	}

	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	public void setUom(UnitOfMeasureD1 value) {
		uom = value;

	}

	public void setBillCondition(BillConditionD1Lookup value) {
		billCondition = value;

	}

	public BillConditionD1Lookup getBillCondition() {
		return billCondition;
	}

	public void setCommonSPI(TimeInterval value) {
		commonSPI = value;

	}

	public TimeInterval getCommonSPI() {
		return commonSPI;
	}

	public UnitOfMeasureD1 getTargetUom() {
		return targetUom;
	}

	public void setTargetUom(UnitOfMeasureD1 value) {
		targetUom = value;

	}

	public com.norritec.base.api.datatypes.DateTime getIntervalEndDateTimeFrom() {
		return intervalEndDateTimeFrom;
	}

	public void setIntervalEndDateTimeFrom(
			com.norritec.base.api.datatypes.DateTime value) {
		intervalEndDateTimeFrom = value;

	}

	public com.norritec.base.api.datatypes.DateTime getIntervalEndDateTimeTo() {
		return intervalEndDateTimeTo;
	}

	public void setIntervalEndDateTimeTo(
			com.norritec.base.api.datatypes.DateTime value) {
		intervalEndDateTimeTo = value;

	}

	public com.norritec.base.api.datatypes.DateTime getIntervalStartDateTime() {
		return intervalStartDateTime;
	}

	public void setIntervalStartDateTime(
			com.norritec.base.api.datatypes.DateTime value) {
		intervalStartDateTime = value;

	}

	public com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup getMultipleMCsFoundGroupMode() {
		return multipleMCsFoundGroupMode;
	}

	public void setMultipleMCsFoundGroupMode(
			com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup value) {
		// Stored only; this class neither counts nor groups anything, so the chosen mode matters
		// only where a consumer reads it.
		multipleMCsFoundGroupMode = value;

	}

	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsId() {
		return usId;
	}

	public void setUsId(
			com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id value) {
		usId = value;

	}

	public com.norritec.d1.api.lookup.CheckMissingIntervalsLookup getCheckMissingIntervals() {
		return checkMissingIntervals;
	}

	public void setCheckMissingIntervals(
			com.norritec.d1.api.lookup.CheckMissingIntervalsLookup value) {
		// Accepts null as readily as a lookup value, which clears any option set earlier.
		checkMissingIntervals = value;

	}

	public AxisConversionExcessLookup getAxisConversionExcessLookup() {
		return axisConversionExcessLookup;
	}

	public void setAxisConversionExcessLookup(
			AxisConversionExcessLookup value) {
		axisConversionExcessLookup = value;

	}

	public MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethodLookup() {
		return this.measurementConditionProcessingMethodLookup;
	}

	public void setMeasurementConditionProcessingMethodLookup(
			MeasurementConditionProcessingMethodLookup value) {
		this.measurementConditionProcessingMethodLookup = value;
	}

	public String getUsageId() {
		return usageId;
	}

	public void setUsageId(String value) {
		this.usageId = value;
	}

	public String getFilterSPDeviceConfigAlgorithm() {
		return filterSPDeviceConfigAlgorithm;
	}

	public void setFilterSPDeviceConfigAlgorithm(String value) {
		this.filterSPDeviceConfigAlgorithm = value;
	}

	public String getUsageGroupCode() {
		return this.usageGroupCode;
	}

	public void setUsageGroupCode(String value) {
		this.usageGroupCode = value;
	}

	public String getUsageRuleCode() {
		return this.usageRuleCode;
	}

	public void setUsageRuleCode(String value) {
		this.usageRuleCode = value;
	}
	
	public String getMeasurementConditionForFillingGaps() {
		return this.measurementConditionForFillingGaps;
	}

	public void setMeasurementConditionForFillingGaps(
			String value) {
		// Like the other String setters, this accepts null and overwrites any earlier value
		// without a check.
		this.measurementConditionForFillingGaps = value;
	}
}
