/*
 * Declares a mutable bundle of inputs for reading interval consumption. It holds the usage
 * subscription reference, the usage period and interval date bounds, the sqi, tou, uom and target
 * unit entities, and several lookup and string options. Callers get an instance through the nested
 * Factory, fill it through setters and pass it on. The interface imposes no order on the calls,
 * and no method here checks that related values agree.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public interface UsageSubscriptionIntervalConsumptionRetrieverInputData extends
		com.norritec.base.api.BusinessComponent {

	public ConditionCodeOptionLookup getConditionCodeOption();

	public void setConditionCodeOption(ConditionCodeOptionLookup value);

	public void setUsagePeriodStartDateTime(
			com.norritec.base.api.datatypes.DateTime value);

	public com.norritec.base.api.datatypes.DateTime getUsagePeriodStartDateTime();

	/**
	 * The period start and end are separate accessors, and nothing in this contract requires the
	 * end to fall after the start.
	 */
	public com.norritec.base.api.datatypes.DateTime getUsagePeriodEndDateTime();

	public void setUsagePeriodEndDateTime(
			com.norritec.base.api.datatypes.DateTime value);

	/**
	 * The format is a separate lookup from the dates it describes, so a caller that changes the
	 * period dates has to update it separately.
	 */
	public void setPeriodFormat(
			com.norritec.base.api.lookup.DateTimeDataTypeLookup value);

	public com.norritec.base.api.lookup.DateTimeDataTypeLookup getPeriodFormat();

	/**
	 * The sqi, tou and uom accessors take and return entity objects, not their ids, so a caller
	 * needs the loaded entities before it can fill these fields.
	 */
	public ServiceQuantityIdentifierD1 getSqi();

	public void setSqi(ServiceQuantityIdentifierD1 value);

	public TimeOfUseD1 getTou();

	public void setTou(TimeOfUseD1 value);

	public UnitOfMeasureD1 getUom();

	public void setUom(UnitOfMeasureD1 value);

	public void setBillCondition(
			com.norritec.d1.api.lookup.BillConditionD1Lookup value);

	public com.norritec.d1.api.lookup.BillConditionD1Lookup getBillCondition();

	public void setCommonSPI(com.norritec.base.api.datatypes.TimeInterval value);

	public com.norritec.base.api.datatypes.TimeInterval getCommonSPI();

	/**
	 * A second unit of measure beside getUom; both have the same type, and nothing in the contract
	 * links the two values.
	 */
	public UnitOfMeasureD1 getTargetUom();

	public void setTargetUom(UnitOfMeasureD1 value);

	/**
	 * The interval end has a from and to pair while the start is a single value; all three are set
	 * independently.
	 */
	public com.norritec.base.api.datatypes.DateTime getIntervalEndDateTimeFrom();

	public void setIntervalEndDateTimeFrom(
			com.norritec.base.api.datatypes.DateTime value);

	public com.norritec.base.api.datatypes.DateTime getIntervalEndDateTimeTo();

	public void setIntervalEndDateTimeTo(
			com.norritec.base.api.datatypes.DateTime value);

	public com.norritec.base.api.datatypes.DateTime getIntervalStartDateTime();

	public void setIntervalStartDateTime(
			com.norritec.base.api.datatypes.DateTime value);

	public com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup getMultipleMCsFoundGroupMode();

	public void setMultipleMCsFoundGroupMode(
			com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup value);

	/**
	 * A typed id that sits beside the String getUsageId; the two are separate fields, so setting
	 * one does not update the other.
	 */
	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsId();

	public void setUsId(
			com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id value);

	/**
	 * Like the other lookup options here, this one has no default declared in the contract, so a
	 * consumer must decide what an unset value means.
	 */
	public com.norritec.d1.api.lookup.CheckMissingIntervalsLookup getCheckMissingIntervals();

	public void setCheckMissingIntervals(
			com.norritec.d1.api.lookup.CheckMissingIntervalsLookup value);

	public com.norritec.d1.api.lookup.AxisConversionExcessLookup getAxisConversionExcessLookup();

	public void setAxisConversionExcessLookup(
			com.norritec.d1.api.lookup.AxisConversionExcessLookup value);

	public com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethodLookup();

	public void setMeasurementConditionProcessingMethodLookup(
			com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup value);

	public java.lang.String getUsageId();

	public void setUsageId(java.lang.String value);

	public java.lang.String getFilterSPDeviceConfigAlgorithm();

	public void setFilterSPDeviceConfigAlgorithm(java.lang.String value);

	public java.lang.String getUsageGroupCode();

	public void setUsageGroupCode(java.lang.String value);

	public java.lang.String getUsageRuleCode();

	public void setUsageRuleCode(java.lang.String value);
	
	/**
	 * A plain String rather than a lookup, so no fixed set of values is enforced at this level.
	 */
	public java.lang.String getMeasurementConditionForFillingGaps();

	public void setMeasurementConditionForFillingGaps(java.lang.String value);

	public static class Factory {

		public static UsageSubscriptionIntervalConsumptionRetrieverInputData newInstance() {
			// The session chooses the concrete class, and the cast fails with ClassCastException
			// if the object it returns does not implement this interface.
			return (com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData) com.norritec.base.support.context.SessionHolder
					.getSession()
					.getBusinessComponent(
							com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData.class);
		}
	}
}
