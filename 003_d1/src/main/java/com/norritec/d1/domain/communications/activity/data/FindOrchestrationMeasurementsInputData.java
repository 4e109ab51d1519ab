/*
 * Declares the input parameters for finding measurements around an activity: the service point,
 * reference and event times, lookups choosing how the search runs, scalar day windows, condition
 * range bounds and skip flags. Callers get an instance from the session factory, fill it through
 * the setters, and pass it to whatever performs the search. The interface holds values only and
 * does no checking of its own.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface FindOrchestrationMeasurementsInputData extends BusinessComponent {
	public static class Factory {
		/**
		 * Gets the implementation registered for this interface from the current session and casts
		 * it; a ClassCastException follows if the session returns another type.
		 */
		public static FindOrchestrationMeasurementsInputData newInstance() {
			return (FindOrchestrationMeasurementsInputData) SessionHolder.getSession().getBusinessComponent (FindOrchestrationMeasurementsInputData.class);
		}
	}

	public ServicePointD1 getServicePoint();

	public void setServicePoint(ServicePointD1 servicePoint);

	public DateTime getReferenceDateTime();

	public void setReferenceDateTime(DateTime referenceDateTime);

	public DateTime getActivityEventDateTime();

	public void setActivityEventDateTime(DateTime activityEventDateTime);

	/**
	 * The lookup-typed parameters are object references, so unlike the int and boolean parameters
	 * they can be null when a caller leaves them unset.
	 */
	public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement();

	public void setIncludeFirstIntervalMeasurement(IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement);

	public LookMeasurementsWithinDayScalarLookup getLookForMeasurementWithinTheDayForScalar();

	public void setLookForMeasurementWithinTheDayForScalar(LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar);

	/**
	 * Both day counts are primitive ints with no declared range, so any value, including zero or a
	 * negative number, is accepted as given.
	 */
	public int getBeforeNumberOfDaysForScalar();

	public void setBeforeNumberOfDaysForScalar(int beforeNumberOfDaysForScalar);

	public int getAfterNumberOfDaysForScalar();

	public void setAfterNumberOfDaysForScalar(int afterNumberOfDaysForScalar);

	public FindIMDForMCLookup getFindIMDMethod();

	public void setFindIMDMethod(FindIMDForMCLookup findIMDMethod);

	/**
	 * The range bounds are carried as Strings, not numbers; this interface neither parses them nor
	 * checks that start comes before end.
	 */
	public String getStartRangeForNormalMeasurementCondition();

	public void setStartRangeForNormalMeasurementCondition(String startRangeForNormalMeasurementCondition);

	public String getEndRangeForNormalMeasurementCondition();

	public void setEndRangeForNormalMeasurementCondition(String endRangeForNormalMeasurementCondition);

	public String getMinimumRangeForBottomMeasurementCondition();

	public void setMinimumRangeForBottomMeasurementCondition(String minimumRangeForBottomMeasurementCondition);

	/**
	 * The three flags are primitive booleans, so they always read true or false and never null.
	 */
	public boolean isPreferMeasurementsWithinTheDay();

	public void setPreferMeasurementsWithinTheDay(boolean preferMeasurementsWithinTheDay);

	public boolean isSkipIntervalMeasurementCheck();

	public void setSkipIntervalMeasurementCheck(boolean skipIntervalMeasurementCheck);

	public boolean isSkipCheckForDemandMC();

	public void setSkipCheckForDemandMC(boolean skipCheckForDemandMC);

}
