/*
 * Stores each retrieval parameter in its own field and returns it unchanged, with no defaults,
 * validation or derived values. Every field starts null, so a Bool switch that a caller never sets
 * is null rather than false, and the start and end date-times are not checked against each other.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

public class ConsumptionRetrieverInputData_Impl extends
		GenericBusinessComponent implements ConsumptionRetrieverInputData {

	/**
	 * Start and end of the retrieval period; this class leaves ordering and null checks to its
	 * callers.
	 */
	private DateTime startDateTime;

	private DateTime endDateTime;

	private ValueIdentifierTypeLookup valueIdType;

	/**
	 * Kept by reference, so changes made to the passed UomTouSqiData object after the setter call
	 * are seen through the getter.
	 */
	private UomTouSqiData mviUomTouSqi;

	/**
	 * These switches use the platform Bool type rather than java.lang.Boolean, and each stays null
	 * until its setter runs.
	 */
	private Bool shouldPadMissingIntervals;

	private Bool shouldUseStandardTime;

	private Bool shouldRetrieveUsableMeasurementsOnly;

	private Bool shouldIncludeFirstIntervalMeasurement;

	private Bool shouldIncludePartialScalar;

	/**
	 * Unlike the other options this is an ExtendedLookupValue rather than a Bool, and it is
	 * returned exactly as stored.
	 */
	private ExtendedLookupValue noReadMissingCondition;

	private Bool includeMeterExchangeForDifferentMCType;

	private Bool shouldRetrieveReading;

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		// Stored as given, even when it is null or earlier than startDateTime.
		this.endDateTime = endDateTime;
	}

	@Override
	public ValueIdentifierTypeLookup getValueIdentifierType() {
		return valueIdType;
	}

	@Override
	public void setValueIdentifierType(ValueIdentifierTypeLookup valueIdType) {
		// Replaces any earlier value; passing null clears it.
		this.valueIdType = valueIdType;
	}

	@Override
	public UomTouSqiData getMeasurementValueIdentifierUomTouSqi() {
		return mviUomTouSqi;
	}

	@Override
	public void setMeasurementValueIdentifierUomTouSqi(
			UomTouSqiData mviUomTouSqi) {
		this.mviUomTouSqi = mviUomTouSqi;
	}

	@Override
	public Bool getShouldUseStandardTime() {
		return shouldUseStandardTime;
	}

	@Override
	public void setShouldUseStandardTime(Bool shouldUseStandardTime) {
		this.shouldUseStandardTime = shouldUseStandardTime;
	}

	@Override
	public Bool getShouldRetrieveUsableMeasurementsOnly() {
		return shouldRetrieveUsableMeasurementsOnly;
	}

	@Override
	public void setShouldRetrieveUsableMeasurementsOnly(
			Bool shouldRetrieveUsableMeasurementsOnly) {
		this.shouldRetrieveUsableMeasurementsOnly = shouldRetrieveUsableMeasurementsOnly;
	}

	@Override
	public ExtendedLookupValue getNoReadMissingCondition() {
		return noReadMissingCondition;
	}

	@Override
	public void setNoReadMissingCondition(
			ExtendedLookupValue noReadMissingCondition) {
		this.noReadMissingCondition = noReadMissingCondition;
	}

	@Override
	public Bool getShouldIncludeFirstIntervalMeasurement() {
		return shouldIncludeFirstIntervalMeasurement;
	}

	@Override
	public void setShouldIncludeFirstIntervalMeasurement(
			Bool shouldIncludeFirstIntervalMeasurement) {
		this.shouldIncludeFirstIntervalMeasurement = shouldIncludeFirstIntervalMeasurement;
	}

	@Override
	public Bool getShouldIncludePartialScalar() {
		return shouldIncludePartialScalar;
	}

	@Override
	public void setShouldIncludePartialScalar(Bool shouldIncludePartialScalar) {
		this.shouldIncludePartialScalar = shouldIncludePartialScalar;
	}

	@Override
	public Bool getShouldPadMissingIntervals() {
		return shouldPadMissingIntervals;
	}

	@Override
	public void setShouldPadMissingIntervals(Bool shouldPadMissingIntervals) {
		this.shouldPadMissingIntervals = shouldPadMissingIntervals;
	}

	@Override
	public Bool getIncludeMeterExchangeForDifferentMCType() {
		return includeMeterExchangeForDifferentMCType;
	}

	@Override
	public void setIncludeMeterExchangeForDifferentMCType(
			Bool includeMeterExchangeForDifferentMCType) {
		this.includeMeterExchangeForDifferentMCType = includeMeterExchangeForDifferentMCType;
	}

	@Override
	public Bool getShouldRetrieveReading() {
		return shouldRetrieveReading;
	}

	@Override
	public void setShouldRetrieveReading(Bool shouldRetrieveReading) {
		// Set independently of the other switches; no dependency between the flags is enforced
		// here.
		this.shouldRetrieveReading = shouldRetrieveReading;
	}

}
