package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfigurationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.MessageRepository;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Validates the continuity of the curve for the measuring component in a date time range.
 * Interval measurements are checked to ensure that it represents a continuous curve with an integral number of intervals
 * of no gap between the dates and times. If the curve is not continuous then the first gap is determined.
 */
@SuppressWarnings("Duplicates")
public class ValidateMeasurementCurveContinuity_Impl
extends GenericBusinessComponent
implements ValidateMeasurementCurveContinuity
{

	/**
	 * This is used to turn seconds per interval into days for date arithmetic in the gap query.
	 */
	public static final int SECONDS_PER_DAY = 86400;

	private static final Logger logger = LoggerFactory.getLogger(ValidateMeasurementCurveContinuity_Impl.class);

	private static final String MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	private static final String MSRMT_CURVE_VAL_GRP = "measurementCurveValidation";
	private static final String OPT_MSRMT_CURVE_VAL = "optimizeCurveContinuityCheck";

	/**
	 * Measuring component, which is being checked for curve continuity of the measurement.
	 */
	private MeasuringComponent mc;
	/**
	 * Start date time for the time period of the measurements to be checked for time continuity.
	 */
	private DateTime startDateTime;

	/**
	 * End date time for the time period of the measurements to be checked for time continuity.
	 */
	private DateTime endDateTime;

	/**
	 * Error if gap exists.
	 */
	private Bool errorIfCurveNotContinuous;

	/**
	 * Time Zone.
	 */
	private TimeZone timeZone;

	/**
	 * Maintenance Object.
	 */
	private String maintenanceObject;

	/**
	 * Primary Key.
	 */
	private String primaryKey;

	/**
	 * Curve is Continuous.
	 */
	private Bool isCurveContinuous;

	/**
	 * First missing interval date time.
	 */
	private DateTime missingIntervalDateTime;

	/**
	 * Measurement component type's seconds per interval. 
	 */
	private TimeInterval secondsPerInterval;

	/**
	 * {@inheritDoc}
	 */ 
	@Override
	public ValidateMeasurementCurveContinuityOutputData validateContinuity(MeasuringComponent aMc,
			ValidateMeasurementCurveContinuityInputData inputData) {

		// Validate input data
		validateInput(aMc, inputData);

		// Adjust Start and end date time according to seconds per interval
		adjustDateTime();

		// Start checking the continuity of curve.
		checkContinuity();

		// Create output data object after initializing the data of isCurveContinuous and 
		// missingIntervalDateTime.
		ValidateMeasurementCurveContinuityOutputData outputData =
				ValidateMeasurementCurveContinuityOutputData.Factory.newInstance();
		// isCurveContinuous and missingIntervalDateTime are set only in checkContinuity.
		// missingIntervalDateTime stays unset when the curve is continuous.
		outputData.setIsCurveContinuous(isCurveContinuous);
		outputData.setMissingIntervalDateTime(missingIntervalDateTime);

		return outputData;
	}

	/**
	 * Validate input values.
	 */
	private void validateInput(MeasuringComponent aMc, ValidateMeasurementCurveContinuityInputData input) {

		// The component is kept in a field because adjustDateTime, checkContinuity and the gap
		// query all read it.
		this.mc = aMc;

		// Validation1 - Measuring component is required.
		if(mc == null) {
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
		}

		// Validation2 - start date time is required.
		this.startDateTime = input.getStartDateTime();
		this.endDateTime = input.getEndDateTime();

		if(isNull(startDateTime)) {
			addError(StandardMessages.fieldMissing("START_DTTM"));
		}

		// Validation3 - end date time is required.
		if(isNull(endDateTime)) {
			addError(StandardMessages.fieldMissing("END_DTTM"));
		}

		// Validation4 - end date time should be in future of start date time
		if(this.endDateTime.isBefore(this.startDateTime)) {
			addError(MessageRepository.endDateTimeMustBeAfterStartDateTime());
		}

		// Validation5 - error if gap exists is required.
		this.errorIfCurveNotContinuous = input.getErrorIfCurveNotContinuous();
		if(errorIfCurveNotContinuous == null) {
			addError(StandardMessages.fieldMissing("ERR_IF_GAP_EXISTS_SW"));
		}

		// Validation6 - time zone is required.
		this.timeZone = input.getTimeZone();
		if(timeZone == null) {
			addError(StandardMessages.fieldMissing("TIME_ZONE_CD"));
		}

		// The maintenance object and primary key are optional and are used only to enrich
		// formatted date times in error messages.
		this.maintenanceObject = input.getMaintenanceObject();

		this.primaryKey = input.getPrimaryKey();
	}

	/**
	 * Adjust DateTime according to second per intervals' value.
	 * <li>
	 * So this routines makes sure that it will start exactly from the first interval of measurements 
	 * and end exactly on the last interval of the measurements. 
	 * </li>
	 */
	private void adjustDateTime() {
		// Fetch second per interval from measurement component type.
		this.secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();

		// Validation1 - It must have seconds per interval
		if(secondsPerInterval == null) {
			addError(com.norritec.d1.domain.deviceManagement.MessageRepository.secondsPerIntervalMissingFromMCTpye(mc.getMeasuringComponentType().getId()));
		}

		// Validation2 - It must not be zero
		if(secondsPerInterval.getAsSeconds() == 0) {
			addError(com.norritec.d1.domain.deviceManagement.MessageRepository.secondsPerIntervalIsZero(mc.getMeasuringComponentType().getId()));
		}

		// Adjust the start and end date time
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

		// Both ends round down, and the queries take measurements in (start, end], so the range
		// covers whole intervals. For example, with 900 seconds, 10:07 becomes 10:00 and 11:05
		// becomes 11:00, which expects measurements at 10:15, 10:30, 10:45 and 11:00.
		startDateTime = helper.roundDateTime(startDateTime, secondsPerInterval, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		endDateTime = helper.roundDateTime(endDateTime, secondsPerInterval, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		if(logger.isDebugEnabled()) {
			logger.debug("Adjusted Start DateTime=" + startDateTime + "; End DateTime=" + endDateTime);
		}
	}

	/**
	 * Check the continuity of curve of the measurement in a date time range.
	 */
	private void checkContinuity() {
		/* ---------------------------------------------------
		 * Skip over check to optimize Batch Controls
		 --------------------------------------------------- */
		boolean skipCurveContinuityCheck = false;
		MasterConfigurationHelper masterHelper = MasterConfigurationHelper.Factory.newInstance();
		MasterConfiguration master = masterHelper.getEntityById(MASTER_CONFIG_BO_NAME);
		String masterXMLStr = "";
		String optimizeCurveCheckStr = "";
		if( master != null ) {
			masterXMLStr = master.getMasterConfigData();
		}
		if(!isBlankOrNull(masterXMLStr)) {
			// Optimization for Curve Continuity Check 
			try {
				// Wrapping in a single root lets the stored configuration parse even when it holds
				// several top-level elements.
				masterXMLStr = "<root>" + masterXMLStr + "</root>";
				Document masterXML = Dom4JHelper.parseText(masterXMLStr);
				// A missing group or option element throws here and lands in the catch, so a
				// missing setting and an empty one both leave optimizeCurveCheckStr blank.
				Element optimizeCurveCheckElement = ((Element)masterXML.getRootElement().element(MSRMT_CURVE_VAL_GRP)).element(OPT_MSRMT_CURVE_VAL);
				optimizeCurveCheckStr = optimizeCurveCheckElement.getStringValue();
			} catch(Exception ex) {
				// Not defined so leave it blank
			}
			// The latest-measurement shortcut runs only when the option is blank or absent; any
			// non-blank value always forces the full query check.
			if(isBlankOrNull(optimizeCurveCheckStr)) {
				// Optimization to reduce curve continuity checks
				DateTime lastContiguousDTTM = mc.getLatestMeasurementDateTime();
				if(lastContiguousDTTM != null) {
					// When the adjusted end is at or before the component's latest measurement
					// date time, the check is skipped and the curve is reported as continuous.
					if(endDateTime.isSameOrBefore(lastContiguousDTTM)) {
						skipCurveContinuityCheck = true;
						isCurveContinuous = Bool.TRUE;
						missingIntervalDateTime = null;
						logger.info("Skipping curve continuity check. Last Measurement DTTM: " + lastContiguousDTTM +
								"; End DateTime=" + endDateTime);
					}
				}
			}
		}

		if(skipCurveContinuityCheck) {
			return;
		}
		/* ---------------------------------------------------
		 *  End Optimization Changes
		 * --------------------------------------------------- */
		// Define a query string, which will get minimum date time of the measurement in between 
		// start date time and end date time for the measuring component. 

		String minIntervalQueryStr = "from Measurement mt "
				+ "where mt.id.measuringComponent.id = :mc "
				+ "and mt.useMeasurement <> :useFlag "
				+ "and mt.id.measurementDateTime > :startDateTime "
				+ "and mt.id.measurementDateTime <= :endDateTime";

		// Create query for the above query string.
		Query<QueryResultRow> minIntervalQuery= createQuery(minIntervalQueryStr, getClass().getName());

		// Bind value for each filter specified in the query string.
		minIntervalQuery.bindId("mc", mc.getId());
		// Measurements flagged DO_NOT_USE are not counted, so they show up as gaps in the curve.
		minIntervalQuery.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		minIntervalQuery.bindDateTime("startDateTime", startDateTime);
		minIntervalQuery.bindDateTime("endDateTime", endDateTime);

		// Add results which will be fetched from the query i.e. count, minimum of measurement date time.
		minIntervalQuery.addResult("count", "count(*)");
		minIntervalQuery.addResult("minDateTime", "min(mt.id.measurementDateTime)");

		// Execute the query.
		QueryResultRow row = minIntervalQuery.firstRow();

		BigInteger intervalCount = row.getInteger("count");

		if(intervalCount.intValue() == 0) {
			// Measurement data does not exists between start date time and end date time.
			missingIntervalDateTime = startDateTime.addSeconds(
					BigInteger.valueOf(secondsPerInterval.getAsSeconds()).intValue());
			isCurveContinuous = Bool.FALSE;

			if(errorIfCurveNotContinuous.isTrue()) {
				String formattedStartDateTime = retrieveFormattedLegalDateTime(startDateTime);
				String formattedEndDateTime = retrieveFormattedLegalDateTime(endDateTime);
				String formattedMissingIntervalDateTime = retrieveFormattedLegalDateTime(missingIntervalDateTime);

				addError(com.norritec.d1.domain.deviceManagement.MessageRepository.curveNotContinuousForMeasuringComponent(mc.getId(), 
						formattedStartDateTime, formattedEndDateTime, formattedMissingIntervalDateTime));
			}

			// The seasonal shift comes after the message is built, because the message formats the
			// unshifted value through its own legal-time conversion. Only the returned value is
			// shifted.
			missingIntervalDateTime = timeZone.applySeasonalShift(missingIntervalDateTime);

			return;
		}

		// Measurement date times mark the end of their interval, so the first interval
		// starts one interval before the minimum measurement date time.
		DateTime firstInterval = (DateTime) row.getDateTime("minDateTime").subtract(secondsPerInterval);

		if(logger.isDebugEnabled()) {
			logger.debug("Total measurements for measuring component " + mc.getId().getIdValue() + "=" + intervalCount.intValue() +
					"; First interval=" + firstInterval);
		}

		// Check distance of start date time and end date time is integral multiple of seconds per interval
		// If not then do SETUP - error in date and time adjustment process

		if(endDateTime.difference(startDateTime).getAsSeconds() % secondsPerInterval.getAsSeconds() != 0) {
			String formattedStartDateTime = retrieveFormattedLegalDateTime(startDateTime);
			String formattedEndDateTime = retrieveFormattedLegalDateTime(endDateTime);

			if(logger.isDebugEnabled()) {
				logger.debug("Error in DateTime Adjustment of Measurement Component " + mc.getId().getIdValue() + " for period " +
						formattedStartDateTime + " to " + formattedEndDateTime);
			}

			// Error in DateTime Adjustment of Measurement Component {0} for period {1} to {2}
			addError(com.norritec.d1.domain.deviceManagement.MessageRepository.errorInDateAdjustmentOfMeasuringComponent(mc.getId(), 
					formattedStartDateTime, formattedEndDateTime));
		}

		// For example, 3600 seconds between 10:00 and 11:00 divided by 900 gives 4 expected
		// measurements.
		long expectedIntervalCount = 
				(endDateTime.difference(startDateTime).getAsSeconds() / secondsPerInterval.getAsSeconds());

		if(expectedIntervalCount == intervalCount.longValue()) {
			isCurveContinuous = Bool.TRUE;
		} else {
			// If count is greater, then find extra span of intervals
			if(intervalCount.longValue() > expectedIntervalCount) {
				String formattedStartDateTime = retrieveFormattedLegalDateTime(startDateTime);
				String formattedEndDateTime = retrieveFormattedLegalDateTime(endDateTime);
				// Measurement data of measuring component does not match with expected number of interval for given period.
				addError(com.norritec.d1.domain.deviceManagement.MessageRepository.measurementDataNotMatchIntervalSize(mc.getId(),
						formattedStartDateTime, formattedEndDateTime));
			}
			// If the first interval starts after the start date time, the very first interval is missing
			if(firstInterval.isAfter(startDateTime)) {
				missingIntervalDateTime = startDateTime.addSeconds((int)secondsPerInterval.getAsSeconds());
			} else {
				// This can return null when no measurement lacks its successor.
				missingIntervalDateTime = findFirstMissingIntervalStart();
			}

			isCurveContinuous = Bool.FALSE;

			if(errorIfCurveNotContinuous.isTrue()) {
				String formattedStartDateTime = retrieveFormattedLegalDateTime(startDateTime);
				String formattedEndDateTime = retrieveFormattedLegalDateTime(endDateTime);
				String formattedMissingIntervalDateTime = retrieveFormattedLegalDateTime(missingIntervalDateTime);

				addError(com.norritec.d1.domain.deviceManagement.MessageRepository.curveNotContinuousForMeasuringComponent(mc.getId(), 
						formattedStartDateTime, formattedEndDateTime, formattedMissingIntervalDateTime));
			}

			missingIntervalDateTime = timeZone.applySeasonalShift(missingIntervalDateTime);
		}
	}

	/**
	 * Find the first date time, which will be missed from the interval cycle.
	 * @return the date time of the first missing interval (gap), or null if no measurement data is found. 
	 */
	private DateTime findFirstMissingIntervalStart() {
		// Define a query string, which will get the first gap of the measurement in between 
		// start date time and end date time for the measuring component.
		// returns minimum measurement date time.

		String intQueryStr = "from Measurement mt1 "
				+ "where mt1.id.measuringComponent.id = :mc "
				+ "and mt1.useMeasurement <> :useFlag "
				+ "and mt1.id.measurementDateTime > :startDateTime "
				+ "and mt1.id.measurementDateTime <= :endDateTime "
				+ "and (mt1.id.measurementDateTime + (:interval / :secondsPerDay)) <= :endDateTime "
				+ "and not exists (select mt2 from Measurement mt2 "
				+ "where mt2.id.measuringComponent = mt1.id.measuringComponent "
				+ "and mt2.useMeasurement <> :useFlag "
				+ "and mt2.id.measurementDateTime > :startDateTime "
				+ "and mt2.id.measurementDateTime <= :endDateTime "		
				+ "and mt2.id.measurementDateTime = mt1.id.measurementDateTime + (:interval / :secondsPerDay))";		

		// Create query for the above query string.
		Query<DateTime> intQuery = createQuery(intQueryStr, getClass().getName());

		// Bind value for each filter specified in the query string.
		intQuery.bindId("mc", mc.getId());
		intQuery.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		intQuery.bindDateTime("startDateTime", startDateTime);
		intQuery.bindDateTime("endDateTime", endDateTime);
		//Convert seconds into days
		intQuery.bindBigInteger("interval", BigInteger.valueOf(secondsPerInterval.getAsSeconds()));
		intQuery.bindBigInteger("secondsPerDay", BigInteger.valueOf(SECONDS_PER_DAY));

		// Add result by calculating minimum measurement date time.
		intQuery.addResult("minDateTime", "min(mt1.id.measurementDateTime)");

		// Execute the query.
		DateTime row = intQuery.firstRow();

		// No measurement in the range lacks a successor inside it.
		if(row == null) {
			if(logger.isDebugEnabled()) {
				logger.debug("Measurement data not found for measuring component "
						+ mc.getId().getIdValue());
			}
			return null;
		}

		// Add the interval value to the minimum date time.
		DateTime missing = row.addSeconds((int)secondsPerInterval.getAsSeconds());
		return missing;
	}

	/**
	 * Retrieve Formatted Legal date of the specified dateTime value.
	 * @param dateTime value
	 * @return Formatted Legal date time in the target time zone.
	 */
	private String retrieveFormattedLegalDateTime(DateTime dateTime) {
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData =
				ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
		// The value is read as standard time in the installation time zone, then converted to
		// legal time in the target time zone and formatted.
		inputOutputData.setInLegalSwitch(false);
		inputOutputData.setTargetTimeZone(timeZone);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setFormatDateTimeSwitch(true);
		// The maintenance object and primary key are passed to the shift routine only when both
		// are present.
		if(!isNull(maintenanceObject) && !isNull(primaryKey)) {
			inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(maintenanceObject).getEntity());
			inputOutputData.setPrimaryKey1(primaryKey);
		}
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour =	ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

		return inputOutputData.getFormattedDateTime();
	}
}
