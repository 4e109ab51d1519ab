/*
 * Holds the time-of-use mapping input values in one field per interface property, and each getter
 * and setter reads or writes only its own field. Nothing is validated or derived: every setter
 * accepts null, and the class does not check the start against the end or a flag against the
 * processing mode. A caller fills the object through the setters and hands it to the routine that
 * reads it, so whatever rules the values must meet are enforced there, not here. The fields hold
 * the caller's objects themselves, not copies.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Extends GenericBusinessComponent so the session can hand out instances of it through
 * ApplyTOUMappingInputData.Factory.
 */
public class ApplyTOUMappingInputData_Impl extends GenericBusinessComponent implements ApplyTOUMappingInputData {

	private TimeOfUseMapD1 touMap;

	private ValueIdentifierTypeLookup valueIdType;

	private TouCalculateFunctionLookup touCalculateFunction;

	private DateTime startDateTime;

	private DateTime endDateTime;

	/**
	 * Bool fields are object references, so a flag that was never set reads as null, not false; a
	 * reader must treat null as its own case.
	 */
	private Bool errorIfCurveNotContinuous;

	private TimeZone timeZone;

	private Bool buildTouMapData;

	private ProcessingModeLookup processingMode;

	/**
	 * The explicit null here is the same as the Java default for a reference field, which every
	 * other field in this class relies on.
	 */
	private ExtendedLookupValue msrmtCondHighRange = null;

	private ExtendedLookupValue msrmtCondLowRange = null;

	private Bool isLocal;
	
	private EnforceUSDynamicOptionLookup enforceUSDynamicOption;
	
	private UsageSubscription usageSubscription;

	/**
	 * Declared last but exposed first in the interface; the order of fields has no effect on
	 * behaviour.
	 */
	private TimeInterval tempMeasurementSPI;

	public TimeInterval getTempMeasurementSPI() {
		return tempMeasurementSPI;
	}

	/**
	 * Stores the interval as given, with no check against the start and end date-times.
	 */
	public void setTempMeasurementSPI(TimeInterval tempMeasurementSPI) {
		this.tempMeasurementSPI = tempMeasurementSPI;
	}

	public TimeOfUseMapD1 getTouMap() {
		return touMap;
	}

	public void setTouMap(TimeOfUseMapD1 touMap) {
		this.touMap = touMap;
	}

	public ValueIdentifierTypeLookup getValueIdType() {
		return valueIdType;
	}

	public void setValueIdType(ValueIdentifierTypeLookup valueIdType) {
		this.valueIdType = valueIdType;
	}

	public TouCalculateFunctionLookup getTouCalculateFunction() {
		return touCalculateFunction;
	}

	public void setTouCalculateFunction(TouCalculateFunctionLookup touCalculateFunction) {
		this.touCalculateFunction = touCalculateFunction;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Accepts any value, including one later than the end date-time, because no ordering between
	 * start and end is enforced here.
	 */
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	public Bool getErrorIfCurveNotContinuous() {
		return errorIfCurveNotContinuous;
	}

	public void setErrorIfCurveNotContinuous(Bool errorIfCurveNotContinuous) {
		this.errorIfCurveNotContinuous = errorIfCurveNotContinuous;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public Bool getBuildTouMapData() {
		return buildTouMapData;
	}

	/**
	 * Passing null clears the flag back to its unset state, which a reader sees as null rather
	 * than false.
	 */
	public void setBuildTouMapData(Bool buildTouMapData) {
		this.buildTouMapData = buildTouMapData;
	}

	public ProcessingModeLookup getProcessingMode() {
		return processingMode;
	}

	public void setProcessingMode(ProcessingModeLookup processingMode) {
		this.processingMode = processingMode;
	}

	/**
	 * @return the msrmtCondHighRange
	 */
	public ExtendedLookupValue getMsrmtCondHighRange() {
		return msrmtCondHighRange;
	}

	/**
	 * @param msrmtCondHighRange
	 *            the msrmtCondHighRange to set
	 */
	public void setMsrmtCondHighRange(ExtendedLookupValue msrmtCondHighRange) {
		this.msrmtCondHighRange = msrmtCondHighRange;
	}

	/**
	 * @return the msrmtCondLowRange
	 */
	public ExtendedLookupValue getMsrmtCondLowRange() {
		return msrmtCondLowRange;
	}

	/**
	 * @param msrmtCondLowRange
	 *            the msrmtCondLowRange to set
	 */
	public void setMsrmtCondLowRange(ExtendedLookupValue msrmtCondLowRange) {
		this.msrmtCondLowRange = msrmtCondLowRange;
	}

	/**
	 * @return the isLocal
	 */
	public Bool getIsLocal() {
		return isLocal;
	}

	/**
	 * @param isLocal
	 *            the isLocal to set
	 */
	public void setIsLocal(Bool isLocal) {
		this.isLocal = isLocal;
	}
	
	/**
	 * Returns the same field that the setter below writes, using this. only as a matter of style.
	 */
	public EnforceUSDynamicOptionLookup getEnforceUSDynamicOption() {
		return this.enforceUSDynamicOption;
	}
	
	public void setEnforceUSDynamicOption(EnforceUSDynamicOptionLookup enforceUSDynamicOption) {
		this.enforceUSDynamicOption = enforceUSDynamicOption;
	}

	public UsageSubscription getUsageSubscription() {
		return this.usageSubscription;
	}
	
	/**
	 * Keeps a reference to the subscription object itself, so later changes to that object are
	 * visible through the getter.
	 */
	public void setUsageSubscription(UsageSubscription usageSubscription) {
		this.usageSubscription = usageSubscription;
	}	
	
}
