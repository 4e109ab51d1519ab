/*
 * Stores every search parameter of the measurement-finding input in a plain field, and its
 * accessors read or write that field directly. No setter validates, converts or copies; each one
 * stores the reference or primitive it receives. Because no field has an initializer, a new
 * instance has null for each object field, 0 for both day counts and false for the three flags
 * until the caller sets them.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class FindOrchestrationMeasurementsInputData_Impl extends GenericBusinessComponent implements
        FindOrchestrationMeasurementsInputData {
	/**
	 * Null until set. The setter stores the reference it is given, so later changes to that object
	 * are seen through the getter.
	 */
	private ServicePointD1 servicePoint;
	/**
	 * The reference and event times are separate fields with no rule tying them, so either can be
	 * set without the other, and either stays null if left unset.
	 */
	private DateTime referenceDateTime;
	private DateTime activityEventDateTime;
	/**
	 * The three lookup fields start null. A reader that needs a choice must test for null when the
	 * caller has not set one.
	 */
	private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement;
	private LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar;
	private FindIMDForMCLookup findIMDMethod;
	/**
	 * The day windows default to 0 when unset. For example, a caller that sets only the before
	 * count to 3 reads back 3 and 0 for the after count.
	 */
	private int beforeNumberOfDaysForScalar;
	private int afterNumberOfDaysForScalar;
	/**
	 * The three range bounds are kept as raw Strings with no trimming or parsing, so an empty
	 * string and null stay distinct values.
	 */
	private String startRangeForNormalMeasurementCondition;
	private String endRangeForNormalMeasurementCondition;
	private String minimumRangeForBottomMeasurementCondition;
	/**
	 * The flags default to false, so any check they control stays active unless a caller sets the
	 * flag explicitly.
	 */
	private boolean preferMeasurementsWithinTheDay;
	private boolean skipIntervalMeasurementCheck;
	private boolean skipCheckForDemandMC;

	@Override
	public DateTime getActivityEventDateTime() {
		return activityEventDateTime;
	}

	@Override
	public void setActivityEventDateTime(DateTime activityEventDateTime) {
		this.activityEventDateTime = activityEventDateTime;
	}

	@Override
	public int getAfterNumberOfDaysForScalar() {
		return afterNumberOfDaysForScalar;
	}

	@Override
	public void setAfterNumberOfDaysForScalar(int afterNumberOfDaysForScalar) {
		this.afterNumberOfDaysForScalar = afterNumberOfDaysForScalar;
	}

	@Override
	public int getBeforeNumberOfDaysForScalar() {
		return beforeNumberOfDaysForScalar;
	}

	@Override
	public void setBeforeNumberOfDaysForScalar(int beforeNumberOfDaysForScalar) {
		this.beforeNumberOfDaysForScalar = beforeNumberOfDaysForScalar;
	}

	@Override
	public String getEndRangeForNormalMeasurementCondition() {
		return endRangeForNormalMeasurementCondition;
	}

	@Override
	public void setEndRangeForNormalMeasurementCondition(String endRangeForNormalMeasurementCondition) {
		this.endRangeForNormalMeasurementCondition = endRangeForNormalMeasurementCondition;
	}

	@Override
	public FindIMDForMCLookup getFindIMDMethod() {
		return findIMDMethod;
	}

	@Override
	public void setFindIMDMethod(FindIMDForMCLookup findIMDMethod) {
		this.findIMDMethod = findIMDMethod;
	}

	@Override
	public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement() {
		return includeFirstIntervalMeasurement;
	}

	@Override
	public void setIncludeFirstIntervalMeasurement(
			IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement) {
		this.includeFirstIntervalMeasurement = includeFirstIntervalMeasurement;
	}

	@Override
	public LookMeasurementsWithinDayScalarLookup getLookForMeasurementWithinTheDayForScalar() {
		return lookForMeasurementWithinTheDayForScalar;
	}

	@Override
	public void setLookForMeasurementWithinTheDayForScalar(
			LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar) {
		this.lookForMeasurementWithinTheDayForScalar = lookForMeasurementWithinTheDayForScalar;
	}

	@Override
	public String getMinimumRangeForBottomMeasurementCondition() {
		return minimumRangeForBottomMeasurementCondition;
	}

	@Override
	public void setMinimumRangeForBottomMeasurementCondition(
			String minimumRangeForBottomMeasurementCondition) {
		this.minimumRangeForBottomMeasurementCondition = minimumRangeForBottomMeasurementCondition;
	}

	@Override
	public DateTime getReferenceDateTime() {
		return referenceDateTime;
	}

	@Override
	public void setReferenceDateTime(DateTime referenceDateTime) {
		this.referenceDateTime = referenceDateTime;
	}

	@Override
	public ServicePointD1 getServicePoint() {
		return servicePoint;
	}

	@Override
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
	}

	@Override
	public String getStartRangeForNormalMeasurementCondition() {
		return startRangeForNormalMeasurementCondition;
	}

	@Override
	public void setStartRangeForNormalMeasurementCondition(String startRangeForNormalMeasurementCondition) {
		this.startRangeForNormalMeasurementCondition = startRangeForNormalMeasurementCondition;
	}

	@Override
	public boolean isPreferMeasurementsWithinTheDay() {
		return preferMeasurementsWithinTheDay;
	}

	@Override
	public void setPreferMeasurementsWithinTheDay(boolean preferMeasurementsWithinTheDay) {
		this.preferMeasurementsWithinTheDay = preferMeasurementsWithinTheDay;
	}

	@Override
	public boolean isSkipIntervalMeasurementCheck() {
		return skipIntervalMeasurementCheck;
	}

	@Override
	public void setSkipIntervalMeasurementCheck(boolean skipIntervalMeasurementCheck) {
		this.skipIntervalMeasurementCheck = skipIntervalMeasurementCheck;
	}

	@Override
	public boolean isSkipCheckForDemandMC() {
		return skipCheckForDemandMC;
	}

	@Override
	public void setSkipCheckForDemandMC(boolean skipCheckForDemandMC) {
		this.skipCheckForDemandMC = skipCheckForDemandMC;
	}

}
