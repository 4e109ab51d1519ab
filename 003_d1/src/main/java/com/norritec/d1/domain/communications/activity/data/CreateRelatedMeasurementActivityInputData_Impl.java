/*
 * Stores each CreateRelatedMeasurementActivityInputData property in a private field of matching
 * type, with getters that return the field and setters that assign the argument. No property is
 * derived from another, validated or copied, so the object just passes on what callers put in.
 * Object fields start null, the two int day counts start at 0, and skipCheckForDemandMC starts
 * false until set.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class CreateRelatedMeasurementActivityInputData_Impl
		extends GenericBusinessComponent
		implements CreateRelatedMeasurementActivityInputData {
	
	/**
	 * The four BusinessObject fields are independent slots; setting one never touches the others,
	 * and any of them may be left null.
	 */
	private BusinessObject activityBoToWaitForMeasurement;
	private BusinessObject activityBoForFieldRead;
	/**
	 * Kept as a String with no check against any list of tasks, so any text, including null, is
	 * stored as given.
	 */
	private String specificFieldTask;
	private BusinessObject activityBoToWaitForScheduledRead;
	private BusinessObject activityBoForOnDemandReadScalar;
	/**
	 * A lookup value rather than a boolean, so it holds whichever options that lookup defines, or
	 * null when never set.
	 */
	private LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar;
	/**
	 * Before and after day counts used with the scalar settings; as primitive ints an unset count
	 * is 0, not null, and negative or very large values are stored without complaint.
	 */
	private int beforeNumberOfDaysForScalar;
	private int afterNumberOfDaysForScalar;
	/**
	 * The three range bounds are held as text and never parsed here, so start and end are not
	 * compared and a start greater than the end is stored as given.
	 */
	private String startRangeForNormalMeasurementCondition;
	private String endRangeForNormalMeasurementCondition;
	private String minimumRangeForBottomMeasurementCondition;
	/**
	 * Lookup-typed like lookForMeasurementWithinTheDayForScalar, so null means the option was
	 * never set.
	 */
	private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement;
	private ProcessingRoleLookup processingRoleScalar;
	/**
	 * Context objects held by reference, so later changes made elsewhere to the same Activity,
	 * ServicePointD1 or Device are visible through the getters.
	 */
	private Activity activity;
	private ServicePointD1 servicePoint;
	private Device device;
	/**
	 * The DateTime is stored as passed, with no normalization or copy, so caller and holder share
	 * one instance.
	 */
	private DateTime referenceDateTime;
	/**
	 * Bool wrappers, so each flag can be null when never set besides holding a value, and a reader
	 * must decide how to treat null.
	 */
	private Bool measurementScalarFound;
	private Bool measurementIntervalFound;
	/**
	 * Key of the business object this input concerns; it is stored apart from the BusinessObject
	 * fields and is not kept in step with them.
	 */
	private BusinessObjectInstanceKey businessObjectKey;
	/**
	 * The field is spelled backtobackEventType while the accessors say BacktoBack; callers only
	 * ever see the accessor names.
	 */
	private SAEventTypeLookup backtobackEventType;
	/**
	 * Primitive boolean, unlike the Bool flags above, so it is false by default and can never be
	 * null.
	 */
	private boolean skipCheckForDemandMC;
	/**
	 * @return the activity
	 */
	public Activity getActivity() {
		// Returns null if setActivity was never called.
		return activity;
	}
	/**
	 * @param activity the activity to set
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	/**
	 * @return the activityBoForFieldRead
	 */
	public BusinessObject getActivityBoForFieldRead() {
		return activityBoForFieldRead;
	}
	/**
	 * @param activityBoForFieldRead the activityBoForFieldRead to set
	 */
	public void setActivityBoForFieldRead(BusinessObject activityBoForFieldRead) {
		this.activityBoForFieldRead = activityBoForFieldRead;
	}
	/**
	 * @return the activityBoForOnDemandReadScalar
	 */
	public BusinessObject getActivityBoForOnDemandReadScalar() {
		return activityBoForOnDemandReadScalar;
	}
	/**
	 * @param activityBoForOnDemandReadScalar the activityBoForOnDemandReadScalar to set
	 */
	public void setActivityBoForOnDemandReadScalar(BusinessObject activityBoForOnDemandReadScalar) {
		this.activityBoForOnDemandReadScalar = activityBoForOnDemandReadScalar;
	}
	/**
	 * @return the activityBoToWaitForMeasurement
	 */
	public BusinessObject getActivityBoToWaitForMeasurement() {
		return activityBoToWaitForMeasurement;
	}
	/**
	 * @param activityBoToWaitForMeasurement the activityBoToWaitForMeasurement to set
	 */
	public void setActivityBoToWaitForMeasurement(BusinessObject activityBoToWaitForMeasurement) {
		this.activityBoToWaitForMeasurement = activityBoToWaitForMeasurement;
	}
	/**
	 * @return the activityBoToWaitForScheduledRead
	 */
	public BusinessObject getActivityBoToWaitForScheduledRead() {
		return activityBoToWaitForScheduledRead;
	}
	/**
	 * @param activityBoToWaitForScheduledRead the activityBoToWaitForScheduledRead to set
	 */
	public void setActivityBoToWaitForScheduledRead(BusinessObject activityBoToWaitForScheduledRead) {
		this.activityBoToWaitForScheduledRead = activityBoToWaitForScheduledRead;
	}
	/**
	 * @return the afterNumberOfDaysForScalar
	 */
	public int getAfterNumberOfDaysForScalar() {
		// Returns 0 when never set, which a caller cannot tell apart from an explicit 0.
		return afterNumberOfDaysForScalar;
	}
	/**
	 * @param afterNumberOfDaysForScalar the afterNumberOfDaysForScalar to set
	 */
	public void setAfterNumberOfDaysForScalar(int afterNumberOfDaysForScalar) {
		this.afterNumberOfDaysForScalar = afterNumberOfDaysForScalar;
	}
	/**
	 * @return the beforeNumberOfDaysForScalar
	 */
	public int getBeforeNumberOfDaysForScalar() {
		return beforeNumberOfDaysForScalar;
	}
	/**
	 * @param beforeNumberOfDaysForScalar the beforeNumberOfDaysForScalar to set
	 */
	public void setBeforeNumberOfDaysForScalar(int beforeNumberOfDaysForScalar) {
		this.beforeNumberOfDaysForScalar = beforeNumberOfDaysForScalar;
	}
	/**
	 * @return the businessObjectKey
	 */
	public BusinessObjectInstanceKey getBusinessObjectKey() {
		return businessObjectKey;
	}
	/**
	 * @param boKey the businessObjectKey to set
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		// The parameter is named boKey but fills businessObjectKey, the only key field.
		this.businessObjectKey = boKey;
	}
	/**
	 * @return the device
	 */
	public Device getDevice() {
		return device;
	}
	/**
	 * @param device the device to set
	 */
	public void setDevice(Device device) {
		this.device = device;
	}
	/**
	 * @return the endRangeForNormalMeasurementCondition
	 */
	public String getEndRangeForNormalMeasurementCondition() {
		return endRangeForNormalMeasurementCondition;
	}
	/**
	 * @param endRangeForNormalMeasurementCondition the endRangeForNormalMeasurementCondition to set
	 */
	public void setEndRangeForNormalMeasurementCondition(final String endRangeForNormalMeasurementCondition) {
		// Marking the parameter final only stops this setter body from reassigning it; callers see
		// no difference from the setters without final.
		this.endRangeForNormalMeasurementCondition = endRangeForNormalMeasurementCondition;
	}
	/**
	 * @return the includeFirstIntervalMeasurement
	 */
	public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement() {
		return includeFirstIntervalMeasurement;
	}
	/**
	 * @param includeFirstIntervalMeasurement the includeFirstIntervalMeasurement to set
	 */
	public void setIncludeFirstIntervalMeasurement(final IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement) {
		this.includeFirstIntervalMeasurement = includeFirstIntervalMeasurement;
	}
	/**
	 * @return the lookForMeasurementWithinTheDayForScalar
	 */
	public LookMeasurementsWithinDayScalarLookup getLookForMeasurementWithinTheDayForScalar() {
		return lookForMeasurementWithinTheDayForScalar;
	}
	/**
	 * @param lookForMeasurementWithinTheDayForScalar the lookForMeasurementWithinTheDayForScalar to set
	 */
	public void setLookForMeasurementWithinTheDayForScalar(final LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar) {
		this.lookForMeasurementWithinTheDayForScalar = lookForMeasurementWithinTheDayForScalar;
	}
	/**
	 * @return the measurementIntervalFound
	 */
	public Bool getMeasurementIntervalFound() {
		return measurementIntervalFound;
	}
	/**
	 * @param measurementIntervalFound the measurementIntervalFound to set
	 */
	public void setMeasurementIntervalFound(final Bool measurementIntervalFound) {
		// Setting one found flag never touches the other, so the scalar and interval flags can
		// both be true, both false or mixed.
		this.measurementIntervalFound = measurementIntervalFound;
	}
	/**
	 * @return the measurementScalarFound
	 */
	public Bool getMeasurementScalarFound() {
		return measurementScalarFound;
	}
	/**
	 * @param measurementScalarFound the measurementScalarFound to set
	 */
	public void setMeasurementScalarFound(final Bool measurementScalarFound) {
		this.measurementScalarFound = measurementScalarFound;
	}
	/**
	 * @return the minimumRangeForBottomMeasurementCondition
	 */
	public String getMinimumRangeForBottomMeasurementCondition() {
		return minimumRangeForBottomMeasurementCondition;
	}
	/**
	 * @param minimumRangeForBottomMeasurementCondition the minimumRangeForBottomMeasurementCondition to set
	 */
	public void setMinimumRangeForBottomMeasurementCondition(final String minimumRangeForBottomMeasurementCondition) {
		this.minimumRangeForBottomMeasurementCondition = minimumRangeForBottomMeasurementCondition;
	}
	/**
	 * @return the processingRoleScalar
	 */
	public ProcessingRoleLookup getProcessingRoleScalar() {
		return processingRoleScalar;
	}
	/**
	 * @param processingRoleScalar the processingRoleScalar to set
	 */
	public void setProcessingRoleScalar(final ProcessingRoleLookup processingRoleScalar) {
		this.processingRoleScalar = processingRoleScalar;
	}
	/**
	 * @return the referenceDateTime
	 */
	public DateTime getReferenceDateTime() {
		return referenceDateTime;
	}
	/**
	 * @param referenceDateTime the referenceDateTime to set
	 */
	public void setReferenceDateTime(final DateTime referenceDateTime) {
		this.referenceDateTime = referenceDateTime;
	}
	/**
	 * @return the servicePoint
	 */
	public ServicePointD1 getServicePoint() {
		return servicePoint;
	}
	/**
	 * @param servicePoint the servicePoint to set
	 */
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
	}
	/**
	 * @return the specificFieldTask
	 */
	public String getSpecificFieldTask() {
		return specificFieldTask;
	}
	/**
	 * @param specificFieldTask the specificFieldTask to set
	 */
	public void setSpecificFieldTask(String specificFieldTask) {
		this.specificFieldTask = specificFieldTask;
	}
	/**
	 * @return the startRangeForNormalMeasurementCondition
	 */
	public String getStartRangeForNormalMeasurementCondition() {
		// Returned exactly as set; no trimming or conversion is applied to the range text.
		return startRangeForNormalMeasurementCondition;
	}
	/**
	 * @param startRangeForNormalMeasurementCondition the startRangeForNormalMeasurementCondition to set
	 */
	public void setStartRangeForNormalMeasurementCondition(final String startRangeForNormalMeasurementCondition) {
		this.startRangeForNormalMeasurementCondition = startRangeForNormalMeasurementCondition;
	}
	
	@Override
	public SAEventTypeLookup getBacktoBackEventType() {
		return backtobackEventType;
	}
	
	@Override
	public void setBacktoBackEventType(SAEventTypeLookup backtobackEventType) {
		// The parameter shadows the field, so this is needed; without it the assignment would
		// write the parameter to itself and leave the field null.
		this.backtobackEventType = backtobackEventType;
	}

	@Override
	public boolean isSkipCheckForDemandMC() {
		// Reads the flag as last set, or false if setSkipCheckForDemandMC was never called.
		return skipCheckForDemandMC;
	}

	@Override
	public void setSkipCheckForDemandMC(boolean skipCheckForDemandMC) {
		this.skipCheckForDemandMC = skipCheckForDemandMC;
	}

}
