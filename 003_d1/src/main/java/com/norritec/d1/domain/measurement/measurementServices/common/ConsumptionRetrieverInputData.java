/*
 * Defines the input parameters for a consumption retrieval as a session-obtained business
 * component. It holds a start and end date-time, a value identifier type, a UomTouSqiData
 * selection, a no-read missing condition lookup value and several Bool switches for retrieval
 * options. The interface declares only getters and setters plus the Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

public interface ConsumptionRetrieverInputData extends BusinessComponent {
	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public ValueIdentifierTypeLookup getValueIdentifierType();

	public void setValueIdentifierType(ValueIdentifierTypeLookup valueIdType);

	public UomTouSqiData getMeasurementValueIdentifierUomTouSqi();

	public void setMeasurementValueIdentifierUomTouSqi(
			UomTouSqiData mviUomTouSqi);

	public Bool getShouldUseStandardTime();

	public void setShouldUseStandardTime(Bool shouldUseStandardTime);

	public Bool getShouldRetrieveUsableMeasurementsOnly();

	public void setShouldRetrieveUsableMeasurementsOnly(
			Bool shouldRetrieveUsableMeasurementsOnly);

	public ExtendedLookupValue getNoReadMissingCondition();

	public void setNoReadMissingCondition(
			ExtendedLookupValue noReadMissingCondition);

	public Bool getShouldIncludeFirstIntervalMeasurement();

	public void setShouldIncludeFirstIntervalMeasurement(
			Bool shouldIncludeFirstIntervalMeasurement);

	public Bool getShouldIncludePartialScalar();

	public void setShouldIncludePartialScalar(Bool shouldIncludePartialScalar);

	public Bool getShouldPadMissingIntervals();

	public void setShouldPadMissingIntervals(Bool shouldPadMissingIntervals);

	public Bool getIncludeMeterExchangeForDifferentMCType();

	public void setIncludeMeterExchangeForDifferentMCType(
			Bool includeMeterExchangeForDifferentMCType);

	public static class Factory {
		public static ConsumptionRetrieverInputData newInstance() {
			// Looks up the implementation through the current session rather than constructing it,
			// so the session decides which class is returned.
			return (ConsumptionRetrieverInputData) SessionHolder.getSession()
					.getBusinessComponent(ConsumptionRetrieverInputData.class);
		}
	}

	/**
	 * Declared after the Factory but implemented like the other switches, as a plainly stored
	 * Bool.
	 */
	public Bool getShouldRetrieveReading();

	public void setShouldRetrieveReading(Bool shouldRetrieveReading);

}
