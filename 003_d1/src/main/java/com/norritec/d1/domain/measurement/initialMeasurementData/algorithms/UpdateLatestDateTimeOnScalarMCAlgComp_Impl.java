/*
 * Recomputes a measuring component's measurement date/times when an initial measurement data
 * record enters a status. invoke loads the record and its measuring component, reads the component
 * type's estimation settings into fields, then derives the most recent, most recent non-estimated,
 * latest and adjusted latest measurement date/times. The type read must come first, because the
 * lookup, first daily time and thresholds it stores feed every period calculator call. Latest and
 * adjusted values travel through instance fields, the other two as locals, and all four are
 * written back either through the component's DTO or through the maintenance service. Any value
 * left null leaves the stored component value unchanged.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Enter-status algorithm that never picks a next status: nextStatus is only ever null, no
 * condition is returned and getUseDefaultNextStatus is false, so this algorithm only updates the
 * measuring component.
 */
public class UpdateLatestDateTimeOnScalarMCAlgComp_Impl extends UpdateLatestDateTimeOnScalarMCAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(UpdateLatestDateTimeOnScalarMCAlgComp_Impl.class);
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	/**
	 * Hour counts used by getNumericExpectedHoursBetweenMsrmts to turn the reads-per-day lookup
	 * into a period length: four reads give 6 hours, three give 8, two give 12 and one gives 24.
	 */
	private static final int SIX = 6;
	private static final int EIGHT = 8;
	private static final int TWELVE = 12;
	private static final int TWENTY_FOUR = 24;
	/**
	 * Option type whose first value is read from the measurement data feature configuration in
	 * getNoOfHoursPastFromFeatureConfiguration.
	 */
	private static final String OPTION_TYPE = "D1HR";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MSRS_NODE = "msrs";
	private static final String CCOND_NODE = "ccond";
	private static final String FC_NODE = "fc";

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Never assigned in this class, so getNextStatus always returns null.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Holds the measuring component lite BO read by
	 * getMcExistingAdjustedLatestMeasurementDateTime.
	 */
	private BusinessObjectInstance boInstance = null;
	private MeasuringComponent measuringComponent = null;
	/**
	 * Period length in hours; stays null until getNumericExpectedHoursBetweenMsrmts matches one of
	 * the four lookup values, and a null here makes retrieveLatestAndAdjustedMeasurementDateTime
	 * stop early.
	 */
	private BigDecimal expectedHoursBetweenMeasurements;
	private ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup;
	private Time firstDailyMeasurementTime;
	private TimeInterval earlyMeasurementThreshold;
	private TimeInterval lateMeasurementThreshold;
	/**
	 * Latest and adjusted results; they remain null unless
	 * retrieveLatestAndAdjustedMeasurementDateTime reaches an assignment, and null means those two
	 * component fields are not written.
	 */
	private DateTime finalLatestMeasurementDateTime = null;
	private DateTime finalAdjustedContinuousMeasurementDateTime = null;
	private InitialMeasurementData imd;
	/**
	 * Cache for retrieveIMDMsrmtCondition: once non-null, the post-VEE data is not parsed again.
	 */
	private String measurementFinalCondition = null;

	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	    return null;
	}
	public boolean getUseDefaultNextStatus() {
	    return false;
	}
	
	/**
	 * Supplied by the framework before invoke; invoke reads the record id from the key, not from
	 * this object.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * Order matters: readMeasuringComponentTypeBO fills the type fields that
	 * retrieveLatestAndAdjustedMeasurementDateTime and the calculator calls depend on, and the
	 * update runs last so it can compare every derived value with the component's current values.
	 */
	public void invoke() {
		// Loads the initial measurement data entity from the id string held in the instance key.
		imd = (InitialMeasurementData) new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();
		measuringComponent =imd.fetchMeasuringComponent();
		readMeasuringComponentTypeBO();	
		DateTime mostRecentMsrmtDateTime = retrieveMostRecentMeasurementDateTime();
		DateTime mostRecentNonEstimatedMsrmtDateTime = getMostRecentNonEstimatedMeasurementDateTime();
		retrieveLatestAndAdjustedMeasurementDateTime();
		updateAdjAndLatestDateTimeOnMCBO(this.finalLatestMeasurementDateTime,
				this.finalAdjustedContinuousMeasurementDateTime,
				mostRecentMsrmtDateTime,
				mostRecentNonEstimatedMsrmtDateTime);
	}



	/**  This method conditionally finds most recent msrmt date time based on the 
	 * 				mc BO values property configured
	 */
	private DateTime retrieveMostRecentMeasurementDateTime() {
		// Null is returned when the component's BO schema has no mostRecentMeasurementDateTime
		// field, so the value is only maintained on components whose BO defines it.
		DateTime mostRecentMsrmtDateTime = null;
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
		if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))){
				mostRecentMsrmtDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();
				// With no stored value, the latest measurement after the record's end is taken,
				// else the record's end itself.
				if (isNull(mostRecentMsrmtDateTime)) {
					DateTime lastmsrmtDateTime = retrieveLasttMsrmtDateTime(measuringComponent, imd.getToDateTime());	
					if (isNull(lastmsrmtDateTime)){ 
						lastmsrmtDateTime = imd.getToDateTime();
					} 
					mostRecentMsrmtDateTime = lastmsrmtDateTime;
				} else if (mostRecentMsrmtDateTime.compareTo(imd.getToDateTime()) < 0) { 
					//if mc value is less than imd end date time, then 
					//the value should be updated to the imd end date time
					mostRecentMsrmtDateTime = imd.getToDateTime();
				} 
			}
		return mostRecentMsrmtDateTime;
	}

	/**
	 * Returns the largest measurement date/time for the component strictly after endDttm, or null
	 * when the query yields no value.
	 */
	private DateTime retrieveLasttMsrmtDateTime(MeasuringComponent measrComp,
			DateTime endDttm) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");
		Query<DateTime> query = this.createQuery(queryString.toString(), this.getClass().getName());
		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm",endDttm);
		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = (DateTime) query.firstRow();
		if (isNull(lastMsrmtDateTime)) {
			return null;
		} 
		return lastMsrmtDateTime;
	}
	
	/**
	 * Keeps the component's stored non-estimated date/time when it is at or after the record's
	 * end; otherwise advances it to the record's end only when the record's final condition lies
	 * in the regular or the outage range.
	 */
	private DateTime getMostRecentNonEstimatedMeasurementDateTime() {
			BigDecimal msrmtFinalCond = null;
			String measurementFinalCondition = retrieveIMDMsrmtCondition();
			// A blank condition leaves msrmtFinalCond null, which skips the range test below;
			// non-blank text must be numeric for the BigDecimal conversion.
			if (notBlank(measurementFinalCondition)) {
				msrmtFinalCond = new BigDecimal(measurementFinalCondition);
			}
		
		// The range bounds come from the algorithm's getters as text and must also be numeric.
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		
		DateTime mostRecentNonEstimatedMsrmtDateTime = measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
		// compareTo <= 0 means the record's end does not pass the stored value, so the stored
		// value is already current.
		if (notNull(mostRecentNonEstimatedMsrmtDateTime) && 
				imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime) <= 0){
			return mostRecentNonEstimatedMsrmtDateTime;
		}
		
		// Both ranges are inclusive at each end, so a condition equal to a bottom or top bound
		// counts as inside.
		if (notNull(msrmtFinalCond) && 
			 (( msrmtFinalCond.compareTo(conditionBottomRangeForRegular) >= 0  && 
					 msrmtFinalCond.compareTo(conditionTopRangeForRegular) <= 0)
			 ||
				(msrmtFinalCond.compareTo(conditionBottomRangeForOutage) >= 0  && 
						msrmtFinalCond.compareTo(conditionTopRangeForOutage) <= 0))
			 ) {
			if ((isNull(mostRecentNonEstimatedMsrmtDateTime) || 
					imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime) > 0)){
					mostRecentNonEstimatedMsrmtDateTime = imd.getToDateTime();
			}
		}
		return mostRecentNonEstimatedMsrmtDateTime;
	}
	
	/**
	 * Returns the final condition of the record's post-VEE data, parsed once and then served from
	 * the measurementFinalCondition field.
	 */
	private String retrieveIMDMsrmtCondition() {
		
		if (notNull(measurementFinalCondition)) {
			return measurementFinalCondition;
		}
		Document postVEEBoDataAreaDocument = null;
		try {
			 // The stored post-VEE text is wrapped in a root element so it parses as one document;
			 // a parse failure is logged and gives null, which leaves the non-estimated date/time
			 // unadvanced.
			 postVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>"
					+ imd.getPostVeeBOData() + "</root>");
		} catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE" + e.getMessage());
			return null;
		}
		
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(UpdateLatestDateTimeOnScalarMCAlgComp_Impl.POST_VEE_GROUP);
		
		Element msrsGroup = postVEEGroup.element(MSRS_NODE);
		List<Element> mlList = msrsGroup.elements();
		// Each child of msrs overwrites the value, so the last child's fc wins; a last child
		// without fc yields null.
		for (Element element : mlList) {
			measurementFinalCondition = element.elementText(FC_NODE);
		}
		// Falls back to the group-level ccond only when no usable fc was found and a ccond element
		// exists.
		if (isBlankOrNull(measurementFinalCondition) &&	notNull(postVEEGroup.element(CCOND_NODE)))  {
			measurementFinalCondition = postVEEGroup.elementText(CCOND_NODE);
		}
		return measurementFinalCondition;
	}
	
	/**
	 * Sets finalLatestMeasurementDateTime and finalAdjustedContinuousMeasurementDateTime, or
	 * returns early leaving them null when the type has no usable reads-per-day value or no case
	 * below applies.
	 */
	private void retrieveLatestAndAdjustedMeasurementDateTime() {
	if (isNull(expectedHoursBetweenMeasurementsLookup) || 
			expectedHoursBetweenMeasurementsLookup.isBlankLookupValue())
	{
		return;
	}
	getNumericExpectedHoursBetweenMsrmts();
	if(isNull(expectedHoursBetweenMeasurements)) {
		return;
	}
	DateTime latestMeasurementDateTime =  measuringComponent.getLatestMeasurementDateTime();
	// When periodic estimation begins at installation is Y, a component with no latest date/time
	// is left for that process and nothing is set here.
	if(notBlank(getPeriodicEstimationBeginsAtInstallation()) && 
			getPeriodicEstimationBeginsAtInstallation().equals("Y") && 
			isNull(latestMeasurementDateTime)){
			return;
		}
		if (isNull(latestMeasurementDateTime)) {

			// Only the presence of the configured hours value matters here; its number is not used
			// in the check.
			BigInteger noOfHoursPast = getNoOfHoursPastFromFeatureConfiguration();
			// A component without a latest date/time is initialised from this record, unless the
			// record has a from date/time, the hours option is configured and an earlier
			// measurement already exists.
			if (notNull(imd.getFromDateTime()) && notNull(noOfHoursPast) && 
					isMeasurementExistBeforeIMDEndDateTime(imd.getToDateTime())) {
				return;
			}
			// Latest becomes the record's end, and adjusted becomes the period date/time that end
			// maps to.
			DateTime periodDateTimeOfIMDEndDttm = retrievePeriodMeasurementDateTime(imd.getToDateTime()) ;			
			finalLatestMeasurementDateTime = imd.getToDateTime();
			finalAdjustedContinuousMeasurementDateTime = periodDateTimeOfIMDEndDttm;
		} else {
		// With an existing latest date/time, the record's end is first aligned to its period; if
		// no period is found, nothing changes.
		DateTime adjustedPeriodDateTime = getAdjustedPeriodToDateTime(imd.getToDateTime());
		if (isNull(adjustedPeriodDateTime)){
			return;
		}
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(adjustedPeriodDateTime);
		if (notNull(output)){
			// Both fields are set together and only when the calculator reports a last contiguous
			// measurement.
			if (notNull(output.getLastContiguousMeasurement())) {
				finalLatestMeasurementDateTime = output.getLastContiguousMeasurement();
				finalAdjustedContinuousMeasurementDateTime = output.getLastAdjustedPeriodDateTime();
			} 
		}
		}

}

	/**
	 * Decides whether the record continues the component's adjusted series and, if so, asks the
	 * calculator for the last contiguous measurement; returns null when continuity cannot be
	 * shown.
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(
			DateTime adjustedPeriodDateTime) {
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = null;
		
		// Prefers the adjusted latest date/time stored on the component's lite BO, else derives
		// one from its latest measurement date/time.
		DateTime mcExistingAdjustedLatestMeasurementDateTime = getMcExistingAdjustedLatestMeasurementDateTime();
		if (isNull(mcExistingAdjustedLatestMeasurementDateTime))
		{
			mcExistingAdjustedLatestMeasurementDateTime = retrievePeriodMeasurementDateTime(measuringComponent
					.getLatestMeasurementDateTime());
			if (isNull(mcExistingAdjustedLatestMeasurementDateTime))
			{
				return output;
			}
		}
		// Contiguous when the stored value is exactly one period earlier. For example, with 6
		// hours and an adjusted period of 12:00, a stored 06:00 matches.
		if (mcExistingAdjustedLatestMeasurementDateTime.compareTo(
				adjustedPeriodDateTime.addHours(0-expectedHoursBetweenMeasurements.intValue())) == 0){
			output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
		} else {
			IncomingDataShiftLookup incomingShift = getIncomingDataShift(measuringComponent);
			// Without a device shift setting, or when data is not shifted, no daylight-saving
			// correction is tried.
			if (isNull(incomingShift) || incomingShift.isNotShifted()) {
				return output;
			}
			
			TimeZone timeZone = getTimeZone(measuringComponent);

			DateTime legalMCExistingAdjustedLatestMsrmtDateTime = shiftDateTimeToLegal(
					mcExistingAdjustedLatestMeasurementDateTime, measuringComponent,timeZone);
			DateTime legalAdjustedPeriodDateTime = shiftDateTimeToLegal(
					adjustedPeriodDateTime, measuringComponent,timeZone);
			DateInterval difference = legalAdjustedPeriodDateTime
					.difference(legalMCExistingAdjustedLatestMsrmtDateTime);
		
			// Difference in seconds between the two legal-time values, compared below with the
			// period length and the time zone's shift offset.
			BigDecimal differenceIsInSecond = new BigDecimal(difference
					.getAsSeconds());
			
			BigDecimal offSetTimeInSecond = new BigDecimal(
					TimeShiftScheduleCache.getOffSetTimeInSecond(timeZone));
			// Period length in seconds, 3600 per hour; 6 hours give 21600.
			BigDecimal expectedHoursBetweenMeasurementsInSec = expectedHoursBetweenMeasurements.multiply(new BigDecimal(3600));
			// If the two values are exactly one period apart once both are shifted to legal time,
			// the calculator is started from the standard-time adjusted period.
			if (legalMCExistingAdjustedLatestMsrmtDateTime.compareTo(
				legalAdjustedPeriodDateTime.addHours(0-expectedHoursBetweenMeasurements.intValue())) == 0){
				output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
			}else if (differenceIsInSecond.subtract(expectedHoursBetweenMeasurementsInSec).abs()
					.compareTo(offSetTimeInSecond) == 0) {
				// When the stored value lies in the daylight-saving gap, the shorter gap is
				// accepted: 18000 falls within 21600 - 3600 to 21600.
				if (TimeShiftScheduleCache.isInDSTGap(timeZone,
						mcExistingAdjustedLatestMeasurementDateTime) && 
						differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) <= 0 &&
						differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.subtract(offSetTimeInSecond)) >= 0
						)	{
					output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
					//period msrmt time is in DST gap
				} else if (TimeShiftScheduleCache.isInAmbiguousHour(timeZone,
						mcExistingAdjustedLatestMeasurementDateTime) &&
						differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) >= 0 &&
						differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.add(offSetTimeInSecond)) <= 0){
						output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
					//period msrmt time is in DST ambiguous 
				}  
			} 
		}
		return output;
	}
	
	
	/**
	 * A null input is returned unchanged; a null time zone is resolved from the component, and the
	 * same zone is passed as both zone arguments of the shift routine.
	 */
	private DateTime shiftDateTimeToLegal(DateTime standardDateTime, MeasuringComponent measrComp, TimeZone timeZone) {
		DateTime legalDateTime = standardDateTime;
		if (notNull(legalDateTime)) {
			if (isNull(timeZone)) {
				timeZone = getTimeZone(measrComp);
			}
			ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			legalDateTime = shiftToLegal.shiftToLegal(timeZone,timeZone, legalDateTime);
		}
		return legalDateTime;
	}
	
	/**
	 * Reads the device's incoming data shift, falling back to its device type when the device
	 * value is null or blank; returns null when the component, its configuration or its device is
	 * missing.
	 */
	private IncomingDataShiftLookup getIncomingDataShift(MeasuringComponent measrComp) {
		IncomingDataShiftLookup incomingDataShift = null;
		if (isNull(measrComp)) {
			return incomingDataShift;
		}
		DeviceConfiguration deviceConfig = measrComp.fetchDeviceConfiguration();
		if (isNull(deviceConfig)) {
			return incomingDataShift;
		}
		Device device = deviceConfig.getDevice();
		if (notNull(device)) {
			incomingDataShift = device.getIncomingDataShift();
			if (incomingDataShift == null || incomingDataShift.isBlankLookupValue()) {
				incomingDataShift = device.getDeviceType().getIncomingDataShift();
			}

		}
		return incomingDataShift;
	}
	

	
	/**
	 * The argument is not used: the installation time zone is returned for every component.
	 */
	private TimeZone getTimeZone(MeasuringComponent measrComp ) {
		return InstallationHelper.fetchTimeZone();
	}
	
	/**
	 * Maps the reads-per-day lookup to hours; a value matching none of the four checks leaves
	 * expectedHoursBetweenMeasurements as it was.
	 */
	private void getNumericExpectedHoursBetweenMsrmts(){
			if (expectedHoursBetweenMeasurementsLookup.isFourReadsPerDay()){
				expectedHoursBetweenMeasurements = new BigDecimal(SIX);
			}
			if (expectedHoursBetweenMeasurementsLookup.isThreeReadsPerDay()){
				expectedHoursBetweenMeasurements = new BigDecimal(EIGHT);
			}
			if (expectedHoursBetweenMeasurementsLookup.isTwoReadsPerDay()){
				expectedHoursBetweenMeasurements = new BigDecimal(TWELVE);
			}
			if (expectedHoursBetweenMeasurementsLookup.isOneReadsPerDay()){
				expectedHoursBetweenMeasurements = new BigDecimal(TWENTY_FOUR);
			}
	}
	
	/**
	 * A blank, null or "N" (any case) trigger setting writes through the DTO; any other value
	 * writes through the maintenance service.
	 */
	private 	void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm,
																		    DateTime adjustedLatestMsrmtTime, 
																		    DateTime mostRecentMsrmtDateTime, 
																		    DateTime mostRecentNonEstimatedMsrmtDateTime) {
		if( isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || 
		    "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())){
			updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime); 
		} else {
			updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		}
		
	}
	
	/**
	 * Reads the component type's lite BO keyed by the type id, logs the read time at debug level,
	 * and keeps the reads-per-day lookup, first daily time and early and late thresholds for the
	 * calculator calls.
	 */
	private 	void readMeasuringComponentTypeBO() {
		long startTime=System.currentTimeMillis();
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		long endTime=System.currentTimeMillis();
		logger.debug("Reading BO:" + mcTypeBoInstance.getSchemaName() + ", in UpdateLatestDateTimeOnScalarMCAlgComp_Impl.java (D1-UPDDTSCMC), Reason: To retrieve the Hours to Estimate from Measuring Component Type. Time taken:" + (endTime-startTime) + " ms");
		expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
		firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		earlyMeasurementThreshold  = mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
		lateMeasurementThreshold = mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);
	}
	
	/**
	 * Passes the record's end with the type settings to the calculator's
	 * adjustMeasurementDateTime; a null result stops retrieveLatestAndAdjustedMeasurementDateTime.
	 */
	private DateTime getAdjustedPeriodToDateTime(DateTime toDateTime) { 
	ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
	inputData.setMeasuringComponent(measuringComponent);
	inputData.setMeasurementDateTime(toDateTime);
	inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
	inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
	inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
	inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
	ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
	return calculator.adjustMeasurementDateTime(inputData);
	}
	
	/**
	 * Same input as getAdjustedPeriodToDateTime but calls retrievePeriodMeasurementDateTime; used
	 * for the record's end on first initialisation and for the component's latest date/time as a
	 * fallback.
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime) { 
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrievePeriodMeasurementDateTime (inputData);
	}
	
	/**
	 * Reads the component's lite BO by component id, keeps the instance in boInstance and returns
	 * its adjusted latest measurement date/time, which may be null.
	 */
	private DateTime getMcExistingAdjustedLatestMeasurementDateTime() {
		long startTime=System.currentTimeMillis();
		boInstance = BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());

		boInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime=System.currentTimeMillis();
		logger.debug("Updating BO:" + boInstance.getSchemaName() + ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-CRIMTODO), Reason: To true up  the Latest Measurement Date Time. Time taken:" + (endTime-startTime) + " ms");
		return boInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	}
	
	/**
	 * Unlike the other calculator calls, sets a start date/time rather than a measurement
	 * date/time, then asks for the last contiguous measurement.
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData invokeLastContiguousMeasurement(DateTime startDateTime) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrieveLastContiguousMeasurement(inputData);
	}

	
	/**
	 * Returns the first value of the measurement data feature configuration's option of type
	 * OPTION_TYPE as a number, or null when there is no configuration, no option or a blank value;
	 * an ApplicationError is turned into an added error.
	 */
	private	 BigInteger getNoOfHoursPastFromFeatureConfiguration() {
		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
		FeatureConfigurationInfo configInfo=FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if (isNull(configInfo)) {
			return null;
		}
		List optionValue=configInfo.getOptionsFor(OPTION_TYPE);
		try{
			String noOfHoursPastStr="";
			if(notNull(optionValue) && optionValue.size()>0 && notNull(optionValue.get(0))){
				noOfHoursPastStr=((FeatureConfigurationOptionInfo)optionValue.get(0)).getValue();
				}
			if (notBlank(noOfHoursPastStr)){
				noOfHoursPastToRetLastestMsrmtDTTM =  new BigInteger(noOfHoursPastStr);		
				}
		}catch (ApplicationError ae)  {
			addError (MessageRepository.unableToRetrieveNoOfHours());
		}
		return noOfHoursPastToRetLastestMsrmtDTTM;
	} 
	
	/**
	 * True when the component has any measurement strictly before endDateTime; a missing first row
	 * means none exists.
	 */
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime endDateTime) {
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc " +
				"and mt.id.measurementDateTime < :endDateTime ";
		Query<DateTime> query = this.createQuery(hqlStr,
				UpdateLatestDateTimeOnScalarMCAlgComp_Impl.class.getName());
		query.bindEntity("mc", this.measuringComponent);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("latestMeasurement","mt.id.measurementDateTime");
		if (isNull(query.firstRow())) {
			return false;
		} else {
			return true;
		}
	} 
	
	/**
	 * Copies each of the four values into the DTO only when it is non-null and differs from the
	 * component's current value, or that value is null; null inputs never clear stored values.
	 */
	private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime,
			DateTime adjustedLatestMsrmtTime,
			DateTime mostRecentMsrmtDateTime,
			DateTime mostRecentNonEstimatedMsrmtDateTime) {

		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
		if ((notNull(latestMsrmtDateTime))
				&& (isNull(measuringComponent.getLatestMeasurementDateTime())
						|| latestMsrmtDateTime.compareTo(
								measuringComponent.getLatestMeasurementDateTime()) != 0)) {
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
			isUpdated = true;
		}
		if ((notNull(mostRecentMsrmtDateTime))
				&& (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime())
						|| mostRecentMsrmtDateTime.compareTo(
								measuringComponent.retrieveMostRecentMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
			isUpdated = true;
		}
		if ((notNull(mostRecentNonEstimatedMsrmtDateTime))
				&& (isNull(
						measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
						|| mostRecentNonEstimatedMsrmtDateTime.compareTo(measuringComponent
								.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(
					mostRecentNonEstimatedMsrmtDateTime);
			isUpdated = true;
		}
		if ((notNull(adjustedLatestMsrmtTime))
				&& (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime
						.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != 0)) {
			mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
			isUpdated = true;
		}
		// The DTO is written back only when at least one value changed.
		if (isUpdated) {
			measuringComponent.setDTO(mcDTO);
		}
	}

	
	/**
	 * Same comparisons as the DTO path, but the component is read through the maintenance service
	 * under internal security, changed values are put into the page body as strings, and the
	 * change call runs only when something changed.
	 */
	private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime,
			DateTime adjustedLatestMsrmtTime,
			DateTime mostRecentMsrmtDateTime,
			DateTime mostRecentNonEstimatedMsrmtDateTime) {

		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put((MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID),
						measuringComponent.getId().getIdValue());
		PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		if ((notNull(latestMsrmtDateTime))
				&& (isNull(measuringComponent.getLatestMeasurementDateTime())
						|| latestMsrmtDateTime.compareTo(
								measuringComponent.getLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM,
					latestMsrmtDateTime.toString());
			isUpdated = true;
		}
		if ((notNull(mostRecentMsrmtDateTime))
				&& (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime())
						|| mostRecentMsrmtDateTime.compareTo(
								measuringComponent.retrieveMostRecentMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM,
					mostRecentMsrmtDateTime.toString());
			isUpdated = true;
		}
		if ((notNull(mostRecentNonEstimatedMsrmtDateTime))
				&& (isNull(
						measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
						|| mostRecentNonEstimatedMsrmtDateTime.compareTo(measuringComponent
								.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM,
					mostRecentNonEstimatedMsrmtDateTime.toString());
			isUpdated = true;
		}
		if ((notNull(adjustedLatestMsrmtTime))
				&& (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime
						.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM,
					adjustedLatestMsrmtTime.toString());
			isUpdated = true;
		}
		if (isUpdated) {
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
	}

	
	
	
}
