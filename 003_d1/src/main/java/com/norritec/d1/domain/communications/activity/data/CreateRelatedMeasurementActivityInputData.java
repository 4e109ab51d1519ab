/*
 * Declares the input for creating a measurement-related activity. It groups four BusinessObject
 * properties for activities of different kinds, the context they apply to (activity, service
 * point, device, business object key, reference date-time), scalar settings with before and after
 * day counts, text range bounds for measurement conditions, an interval option, two found flags, a
 * back-to-back event type and a skip flag. Instances come from Factory through the session, and
 * the _Impl class in this package keeps each property in its own field.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface CreateRelatedMeasurementActivityInputData extends BusinessComponent {
	
	public BusinessObject getActivityBoToWaitForMeasurement();

	public void setActivityBoToWaitForMeasurement(BusinessObject activityBoToWaitForMeasurement);

	public BusinessObjectInstanceKey getBusinessObjectKey();

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public BusinessObject getActivityBoToWaitForScheduledRead();

	public void setActivityBoToWaitForScheduledRead(BusinessObject activityBoToWaitForScheduledRead);

	public BusinessObject getActivityBoForFieldRead();

	public void setActivityBoForFieldRead(BusinessObject activityBoForFieldRead);

	public BusinessObject getActivityBoForOnDemandReadScalar();

	public void setActivityBoForOnDemandReadScalar(BusinessObject activityBoForOnDemandReadScalar);

	public LookMeasurementsWithinDayScalarLookup getLookForMeasurementWithinTheDayForScalar();

	public void setLookForMeasurementWithinTheDayForScalar(
			LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar);

	public ProcessingRoleLookup getProcessingRoleScalar();

	public void setProcessingRoleScalar(ProcessingRoleLookup processingRoleScalar);

	public DateTime getReferenceDateTime();

	public void setReferenceDateTime(DateTime referenceDateTime);

	public String getSpecificFieldTask();

	public void setSpecificFieldTask(String specificFieldTask);

	public ServicePointD1 getServicePoint();

	public void setServicePoint(ServicePointD1 servicePoint);

	public Activity getActivity();

	public void setActivity(Activity activity);

	public Device getDevice();

	public void setDevice(Device device);

	/**
	 * The day counts are primitive ints, so an unset value reads as 0 rather than null, and
	 * nothing on the interface limits their sign or size.
	 */
	public int getBeforeNumberOfDaysForScalar();

	public void setBeforeNumberOfDaysForScalar(int beforeNumberOfDaysForScalar);

	public int getAfterNumberOfDaysForScalar();

	public void setAfterNumberOfDaysForScalar(int afterNumberOfDaysForScalar);
	
	/**
	 * The three range bounds are typed as String, so this interface neither parses nor
	 * range-checks them, and a blank or non-numeric value is accepted.
	 */
	public String getStartRangeForNormalMeasurementCondition();

	public void setStartRangeForNormalMeasurementCondition(String startRangeForNormalMeasurementCondition);

	public String getEndRangeForNormalMeasurementCondition();

	public void setEndRangeForNormalMeasurementCondition(String endRangeForNormalMeasurementCondition);

	public String getMinimumRangeForBottomMeasurementCondition();

	public void setMinimumRangeForBottomMeasurementCondition(String minimumRangeForBottomMeasurementCondition);

	public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement();

	public void setIncludeFirstIntervalMeasurement(
			IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement);


	/**
	 * The found flags sit beside the inputs and have setters, so the same object can carry back
	 * whether a scalar or an interval measurement was found; as Bool they can also be null.
	 */
	public Bool getMeasurementScalarFound();

	public void setMeasurementScalarFound(Bool measurementScalarFound);
	
	public Bool getMeasurementIntervalFound();
	
	public void setMeasurementIntervalFound(Bool measurementIntervalFound);
	
	/**
	 * Declared without public, but interface members are public anyway, so these two accessors
	 * behave like the rest.
	 */
	SAEventTypeLookup getBacktoBackEventType();

	void setBacktoBackEventType(SAEventTypeLookup pBacktoBackEventType);
	
	/**
	 * Unlike the Bool flags this is a primitive boolean, so it defaults to false in the
	 * implementation and is read through an is-prefixed getter.
	 */
	public boolean isSkipCheckForDemandMC();

	public void setSkipCheckForDemandMC(boolean pskipCheckForDemandMC);

	class Factory {
		public static CreateRelatedMeasurementActivityInputData newInstance() {
			return SessionHolder.getSession()
					.getBusinessComponent(CreateRelatedMeasurementActivityInputData.class);
		}
	}

}
