/*
 * Estimates the quantity for a scalar initial measurement by prorating the consumption between the
 * preceding and the subsequent stored measurements. invoke first loads the rule's configuration
 * from the VEE rule business object and its soft parameters, then checks that the rule applies. It
 * looks up both neighbouring measurements and their conditions, and optionally a related interval
 * measuring component whose quantities and durations are taken out of the proration. It computes a
 * multiplier and a quantity, backs the quantity into an end read, and writes the end read,
 * quantity and condition into the postVEE group. Failures at each stage add a configured exception
 * and return early. Trace variables are collected in an instance list and attached to the last
 * trace entry in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeCountListData;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeListData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterOutputData;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalMeasurementCounter;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs as an apply-VEE-rule algorithm: the caller sets the input and input/output data, then calls
 * invoke. Most collaborators are kept in instance fields that invoke fills in order before later
 * helpers read them.
 */
public class ScalarProrationVEEAlgComp_Impl extends ScalarProrationVEEAlgComp_Gen implements
        ApplyVeeRuleAlgorithmSpot {

	/** constants for group and elements names */
	private static final String POST_VEE = "postVEE";
	private static final String END_DATE = "enDt";
	private static final String START_DATE = "stDt";
	private static final String CCOND_NODE = "ccond";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String FINAL_CONDITION = "fc";
	private static final String QUANTITY = "q";
	private static final String START_READ = "stQty";
	private static final String END_READ = "enQty";
	/**
	 * Used as a field name with the rounding helper, so that the traced proration multiplier is
	 * scaled to that field's precision.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";
	/**
	 * This name and the ones below are passed to the field-label business service, whose long
	 * label becomes the description of a trace variable.
	 */
	private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
	private static final String PRORATION_DURATION = "PRORATION_DURATION";
	private static final String SUBSEQUENT_MSRMT_DURATION = "SUBSEQUENT_MSRMT_DURATION";
	private static final String PRORATION_MULTIPLIER = "PRORATION_MULTIPLIER";
	private static final String PRORATION_QUANTITY = "PRORATION_QUANTITY";
	private static final String PRIOR_MEASUREMENT_DTTM = "PRIOR_MEASUREMENT_DTTM";
	private static final String PRIOR_CONSUMPTION = "PRIOR_CONSUMPTION";
	private static final String PRIOR_MEASUREMENT_CONDITION = "PRIOR_MEASUREMENT_CONDITION";
	private static final String SUBSEQUENT_MEASUREMENT_DTTM = "SUBSEQUENT_MEASUREMENT_DTTM";
	private static final String SUBSEQUENT_MSRMT_CONSUMPTION = "SUBSEQUENT_MSRMT_CONSUMPTION";
	private static final String SUBSEQUENT_MSRMT_QUANTITY = "SUBSEQUENT_MSRMT_QUANTITY";
	private static final String SUBSEQUENT_MSRMT_CONDITION = "SUBSEQUENT_MSRMT_CONDITION";
	private static final String RELATED_INTERVAL_MC = "RELATED_INTERVAL_MC";
	private static final String POST_IMD_PERIOD_QUANTITY = "POST_IMD_PERIOD_QUANTITY";
	private static final String POST_IMD_PERIOD_DURATION = "POST_IMD_PERIOD_DURATION";
	private static final String IMD_PERIOD_QUANTITY = "IMD_PERIOD_QUANTITY";
	private static final String IMD_PERIOD_DURATION = "IMD_PERIOD_DURATION";
	
	/**
	 * Upper bound of the single condition range given to the interval counter; the lower bound
	 * comes from the configured minimum related measurement condition.
	 */
	private static final String TOP_CONDITION_RANGE = "1000000";

	/**
	 * The logger is keyed on the algorithm component class, not on this implementation class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(ScalarProrationVEEAlgComp.class);

	/**
	 * Set by retrieveParameters; both inner extract methods read groups from it, so it must be
	 * loaded before either of them runs.
	 */
	private BusinessObjectInstance veeRuleBOInstance;
	/**
	 * Holds the rule's condition settings as strings; each one is an empty string when the rule
	 * does not configure it.
	 */
	private ScalarProrationBOData scalarProrationBOData = new ScalarProrationBOData();
	/**
	 * Holds the exception type and severity pairs that addException is given for each kind of
	 * failure.
	 */
	private BOExceptionData boExceptionData = new BOExceptionData();
	private ApplyVeeRuleAlgorithmInputData inputData;
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	
	/**
	 * Trace variables gathered during invoke. The list is created once per instance and only
	 * appended to; setTraceList hands it to the last trace entry.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
	/**
	 * Reloaded from the input/output data on every trace call rather than cached once.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	/**
	 * invoke sets this field and the three below before it looks up the preceding measurement,
	 * because the date formatting done while tracing both neighbours reads them.
	 */
	private TimeZone installationTimeZone = null;
	private MeasuringComponent measuringComponent = null;
	private DeviceConfiguration deviceConfiguration = null;
	private TimeZone mcTimeZone = null;

	
	/** For no read condition check */
	private BigInteger noReadBottomRangeInt;
	private BigInteger noReadTopRangeInt;
	
	
	/**
	 * Supplies the math context for the proration arithmetic and scales results to a field's or
	 * the measuring component's number of decimal places.
	 */
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	/**
	 * Overwritten by every deriveScalarBackIntoReading call with the result of the scalar
	 * consumption routine; invoke reads it straight after the rollover recalculation, so no other
	 * calculation may run in between.
	 */
	private Bool hasConsumptionExceededThreshold;
	
	/**
	 * Returns the input/output data that invoke updated with the estimate, exceptions and trace.
	 */
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.inputOutputData;
	}

	/**
	 * Must be called before invoke; it supplies the measuring component, VEE group, rule and rule
	 * business object.
	 */
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

	/**
	 * Must be called before invoke; it carries the initial measurement schema, the trace list and
	 * the exception list.
	 */
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
		this.inputOutputData = inputOutputData;
	}
	
	/**
	 * Runs the whole proration. Each failed check records an exception and returns without
	 * touching the end read or quantity, while the finally block still stores the schema and the
	 * trace. The checks run in this order: eligibility, preceding measurement, its quality,
	 * subsequent measurement, its quality. Only after all of them pass are the durations,
	 * quantities and reads computed and written.
	 */
	public void invoke() {
		// The same schema instance is edited in place below and handed back in the finally block.
		SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();
		COTSInstanceNode postVeeGroupNode = imdInstance.getGroup(POST_VEE);
		// Runs outside the try, so a failure here skips the finally block. Eligibility needs the
		// no-read bounds and condition settings this step loads.
		retrieveParameters();

		try {
			/** check Eligibility */
			if (!validateEligibilityForRule(postVeeGroupNode)) {
				/** set Execution Eligibility flag to false */
				setTrace(EXECUTION_ELIGIBILITY, "false");				
				return;
			}
			
			// The IMD end date is the anchor for both neighbour searches; the start date bounds
			// the IMD-period interval count.
			DateTime imdEndDateTime = postVeeGroupNode.getDateTime(END_DATE);
			DateTime imdStartDateTime = postVeeGroupNode.getDateTime(START_DATE);
			
			measuringComponent = inputData.getMeasuringComponent();
			
			// Installation and measuring component time zones, plus the device configuration, are
			// kept in fields for formatting measurement dates in traces and messages.
			installationTimeZone = new TimeZone_Id((InstallationHelper.getTimeZoneCode())).getEntity();
			TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
			// A measuring component without a device configuration id leaves deviceConfiguration
			// null; formatting then skips the maintenance object and key.
			deviceConfiguration = isNull(measuringComponent.getDeviceConfigurationId()) ? null : (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity();
			
			
			// The measuring component time zone is derived with no explicit time zone passed, from
			// the device configuration (which may be null) and the measuring component.
			mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, measuringComponent);
			
			
			// Null here covers three cases: no prior measurement, the prior one being a first
			// reading, or a prior one with a blank condition.
			ScalarImdDataRetrieverOutputData preScalarOutputData = retrievePrecedingMeasurement(imdEndDateTime);

			if (isNull(preScalarOutputData)) {
				addException(
						boExceptionData.insufficientInputDataExceptionType,
						boExceptionData.insufficientInputDataExceptionSeverity,
						MessageRepository.noPrecedingMeasurement());
				return;
			}

			// A threshold that is not configured never fails this check; a condition numerically
			// below a configured threshold does.
			boolean isPrecedingThresholdCheckFailed = checkMeasurementCondThreshold(preScalarOutputData.getMeasurementCondition(), 
					scalarProrationBOData.minimumPrecedingReadConditionQuality);
			if (isPrecedingThresholdCheckFailed) {
				addException(
						boExceptionData.readingQualityExceptionType,
						boExceptionData.readingQualityExceptionSeverity,
						MessageRepository.precedingReadIsOfLesserQuality());
				return;					
			}
			// The earliest usable measurement strictly after the IMD end date; rows marked
			// do-not-use are skipped.
			QueryResultRow subsequentMeasurement = retrieveSubsequentMeasurement(imdEndDateTime);
			if (isNull(subsequentMeasurement)) {
				addException(
						boExceptionData.insufficientInputDataExceptionType,
						boExceptionData.insufficientInputDataExceptionSeverity,
						MessageRepository.noSubsequentMeasurement());
				return;
			}
			// Same threshold rule as the preceding check, using the subsequent-read threshold
			// instead.
			boolean isSubsequentThresholdCheckFailed = checkMeasurementCondThreshold(subsequentMeasurement.getString("msrmt.measurementCondition"),
					scalarProrationBOData.minimumSubsequentReadConditionQuality);
			if (isSubsequentThresholdCheckFailed) {
				addException(
						boExceptionData.readingQualityExceptionType,
						boExceptionData.readingQualityExceptionSeverity,
						MessageRepository.subsequentReadIsOfLesserQuality());
				return;
			}
			
			/**
			 * Measuring component can be null when related measuring component 
			 * does not exist at the interval type
			 */
			MeasuringComponent relatedIntervalMC = null;
			
			BigDecimal postIMDPeriodQuantity = null;
			BigDecimal postIMDDuration = null;
			BigDecimal imdPeriodQuantity = null;
			BigDecimal imdDuration = null;
			
			// The related interval component is only looked up when a minimum related condition is
			// configured, because the interval counts parse that value as the lower bound of their
			// range.
			if (notBlank(scalarProrationBOData.minRelatedMeasurementCondition)) {
				relatedIntervalMC = getRelatedIntervalMC(inputData.getMeasuringComponent().getId());
			}
			
			// Without a related interval component, all four quantities and durations stay null
			// and the duration and quantity helpers leave their values unreduced.
			if (notNull(relatedIntervalMC)) {
				// Post-IMD period runs from the IMD end date to the subsequent measurement's date;
				// its summed interval values are later taken out of the subsequent quantity.
				ConditionRangeCountListData postIMDPeriodData = getMeasurementCondtionWithinFunctionRangeForPostIMDPeriod(
						relatedIntervalMC, imdEndDateTime, subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime"));
				if (notNull(postIMDPeriodData)) {
					postIMDPeriodQuantity = postIMDPeriodData.getSumOfMeasurementValuesInConditionRange();
				}

				setTraceListForField(POST_IMD_PERIOD_QUANTITY, isNull(postIMDPeriodQuantity) ? "NULL" : postIMDPeriodQuantity.toString());
				
				// Duration is the count of in-range intervals times the interval length in
				// seconds; null when no count data came back.
				postIMDDuration = getPostIMDDuration(relatedIntervalMC, postIMDPeriodData);
				

				// IMD period runs from the IMD start date to its end date; its quantity is taken
				// out of the subsequent quantity and added back after proration.
				ConditionRangeCountListData imdPeriodData = getMeasurementCondtionWithinFunctionRangeForIMDPeriod(relatedIntervalMC,
						imdStartDateTime, imdEndDateTime);
				if (notNull(imdPeriodData)) {
					imdPeriodQuantity = imdPeriodData.getSumOfMeasurementValuesInConditionRange();
				}
				setTraceListForField(IMD_PERIOD_QUANTITY, isNull(imdPeriodQuantity) ? "NULL" : imdPeriodQuantity.toString());
				
				imdDuration = getIMDDuration(relatedIntervalMC, imdPeriodData);
			}  
			
			// Seconds from the preceding measurement to the IMD end, less the IMD-period duration
			// when one exists.
			BigDecimal prorateDurationInSec = calculateProrateDuration(preScalarOutputData.getStartDateTime(),
					imdEndDateTime, relatedIntervalMC, imdDuration);
						
			// Seconds from the preceding measurement to the subsequent one, less both the
			// IMD-period and post-IMD durations when they exist.
			BigDecimal subsequentMeasurementDurationInSec = calculateSubsequentMeasurementDuration(preScalarOutputData
					.getStartDateTime(), subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime"), 
					relatedIntervalMC, imdDuration, postIMDDuration);
			
			DateTime subsequentMsrmtDttm = subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime");
			// The measurement entity is loaded so that its reading value can be used as the
			// subsequent end read.
			Measurement subsequentmsrmt = new Measurement_Id(inputData.getMeasuringComponent().getId(),
					subsequentMsrmtDttm).getEntity();
			
			// Fetch the reading value from the subsequent measurement
			BigDecimal subsequentMsrmtEndRead = subsequentmsrmt.getReadingValue();
			
			// A null or zero reading falls back to the end read of the measurement's original
			// initial measurement; with no original, the end read is zero.
			if (isNull(subsequentMsrmtEndRead) || subsequentMsrmtEndRead.compareTo(BigDecimal.ZERO) == 0) {
				if (notNull(subsequentMeasurement.get("msrmt.originalInitialMeasurementId"))) {
					InitialMeasurementData subsequentMeasurementIMD = ((InitialMeasurementData_Id) subsequentMeasurement.get("msrmt.originalInitialMeasurementId")).getEntity();
					subsequentMsrmtEndRead = subsequentMeasurementIMD.retrieveEndRead();
				} else {
					subsequentMsrmtEndRead = BigDecimal.ZERO;
				}
			} 
			
			// Computes the consumption from the preceding start quantity to the subsequent end
			// read. The consumption argument is null so that the routine derives it rather than
			// receiving it.
			CalculateScalarConsumptionInputOutputData scalarConsOutput = deriveScalarBackIntoReading(inputData.getMeasuringComponent(), 
					preScalarOutputData.getStartQuantity(), 
					subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime"), 
					null, 
					subsequentMsrmtEndRead, 
					CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
			
			// Example with a related interval component: consumption 100, IMD-period quantity 20,
			// post-IMD quantity 30 gives 50 to prorate.
			BigDecimal subsequentMeasurementQuantity = calculateSubsequenMeasurementQuantity(relatedIntervalMC, 
					scalarConsOutput.getConsumption(), imdPeriodQuantity, postIMDPeriodQuantity);
		
			// The quantity is the duration ratio times the subsequent quantity, plus the
			// IMD-period quantity, scaled to the measuring component's decimal places.
			BigDecimal prorationQuantity = calculateProrationQuantity(subsequentMeasurement.getBigDecimal("msrmt.measurementValue"), 
					subsequentMeasurementDurationInSec, 
					prorateDurationInSec, 
					subsequentMeasurementQuantity, 
					imdPeriodQuantity);
			
			
			// A negative result is only rejected when the measuring component type disallows
			// negative consumption and a negative-proration exception type and severity are both
			// configured; otherwise processing goes on with the negative value.
			if (prorationQuantity.compareTo(BigDecimal.ZERO) < 0
					&& !measuringComponent.getMeasuringComponentType().getAllowNegativeConsumption().isAllowed()) {
				if (!isNull(boExceptionData.negativeProrationExceptionType)
						&& !isNull(boExceptionData.negativeProrationExceptionSeverity))
				{
					addException(
							boExceptionData.negativeProrationExceptionType,
							boExceptionData.negativeProrationExceptionSeverity,
							MessageRepository
									.negativeProrationException(
											prorationQuantity,
											measuringComponent.getMeasuringComponentType()
													.fetchLanguageDescription()));
					return;
				}
			}

			// Start read from postVEE, defaulting to zero when the element is absent.
			BigDecimal startRead = BigDecimal.ZERO;
			if(notNull(postVeeGroupNode.getNumber(START_READ))) {
				startRead = postVeeGroupNode.getNumber(START_READ);
			}

			// Back-into-reading mode derives the end read from the start read plus the prorated
			// quantity; the installation constant is taken at the preceding measurement's date.
			CalculateScalarConsumptionInputOutputData scalarConsumptionOutput = deriveScalarBackIntoReading(
					inputData.getMeasuringComponent(), 
					startRead, 
					preScalarOutputData.getStartDateTime(), 
					prorationQuantity, 
					null, 
					CalculationModeLookup.constants.BACK_INTO_READING);
			BigDecimal endRead = scalarConsumptionOutput.getEndRead();

			
			/** For subtractive only method */
			if (inputData.getMeasuringComponent().getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
				/** Put the consumption derived from back into reading method */
				prorationQuantity = scalarConsumptionOutput.getConsumption();
			}	
			
			// An end read above the subsequent end read is recalculated toward that end read only
			// to refresh the threshold flag. For example, an end read of 1050 against a subsequent
			// end read of 1000 triggers the recalculation; 990 does not.
			if (endRead.compareTo(subsequentMsrmtEndRead) > 0) {
				/** Call CalculateScalar to set possible rollover exception */
				deriveScalarBackIntoReading(
						inputData.getMeasuringComponent(), 
						endRead, 
						subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime"), 
						null, 
						subsequentMsrmtEndRead, 
						CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
				
				// The rollover exception is raised only when the threshold was exceeded and both
				// its type and severity are configured; otherwise the estimate is written anyway.
				if (hasConsumptionExceededThreshold.isTrue()) {
					if (!isNull(boExceptionData.rolloverExceptionType)
							&& !isNull(boExceptionData.rolloverExceptionSeverity)) {
						// The subsequent date is shown in the measuring component's time zone
						// within the rollover message.
						String convertedDateTime=shiftDateTimeWithDuplicateHourForMessage(
								subsequentMeasurement.getDateTime("msrmt.id.measurementDateTime"),
								measuringComponent, deviceConfiguration,
								installationTimeZone, mcTimeZone);
						
						addException(
								boExceptionData.rolloverExceptionType,
								boExceptionData.rolloverExceptionSeverity,
								MessageRepository
								.rolloverException(
										prorationQuantity,
										scalarProrationBOData.imdCreationConditionValue,
										endRead,
										subsequentMsrmtEndRead,
										subsequentMeasurement.getString("msrmt.measurementCondition"),
										convertedDateTime));
						return;
					}
				}				
			}
			
			// Results are written only after every check has passed, so an early return leaves the
			// end read and quantity untouched.
			postVeeGroupNode.set(END_READ, endRead);
			
			COTSInstanceList measurementList = postVeeGroupNode.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
			// Only the first measurement entry receives the quantity. The list must hold at least
			// one entry, since Iterator.next throws NoSuchElementException on an empty list.
			COTSInstanceNode measurement = measurementList.iterator().next();
			
			measurement.set(QUANTITY, prorationQuantity);

			
			
			// True only when the override threshold is configured and both the preceding and
			// subsequent conditions are at or above it.
			boolean isHighQualityMeasurement = checkIfMeasurementCondIsOfHighQuality(
					preScalarOutputData.getMeasurementCondition(),
					subsequentMeasurement.getString("msrmt.measurementCondition"),
					scalarProrationBOData.minimumConditionQualitytoOverride);
			
			
			// The override value also needs to be configured; otherwise the configured created
			// condition is used, which is an empty string when not set.
			if(isHighQualityMeasurement && notBlank(scalarProrationBOData.overrideConditionValue)) {					
				measurement.setXMLString(FINAL_CONDITION, scalarProrationBOData.overrideConditionValue);
				postVeeGroupNode.setXMLString(CCOND_NODE, scalarProrationBOData.overrideConditionValue);
			}
			else {
				measurement.setXMLString(FINAL_CONDITION, scalarProrationBOData.imdCreationConditionValue);
				postVeeGroupNode.setXMLString(CCOND_NODE, scalarProrationBOData.imdCreationConditionValue);
			}
		} finally {
			//Set the parsed IMD data back into the schema
			inputOutputData.setVeeInitialMeasurementData(imdInstance);
			setTraceList();
		}
		
	}
	
	/**
	 * Post IMB Period quantity and IMD Period quantity is subtracted
	 * if related MC exist for the initial MC. Else parameter values
	 * are ignored and isn't subtracted.
	 * @param relatedIntMC
	 * @param subsequentMsrmtQuantity
	 * @param imdPeriodQuantity
	 * @param postImdPeriodQuantity
	 * @return
	 */
	private BigDecimal calculateSubsequenMeasurementQuantity(MeasuringComponent relatedIntMC,
			BigDecimal subsequentMsrmtQuantity, BigDecimal imdPeriodQuantity, BigDecimal postImdPeriodQuantity) {
		BigDecimal subsequentMeasurementQuantity = subsequentMsrmtQuantity;

		if (notNull(relatedIntMC) && notNull(imdPeriodQuantity)) {
			subsequentMeasurementQuantity = subsequentMeasurementQuantity.subtract(imdPeriodQuantity);
		}
		if (notNull(relatedIntMC) && notNull(postImdPeriodQuantity)) {
			subsequentMeasurementQuantity = subsequentMeasurementQuantity.subtract(postImdPeriodQuantity);
		}

		// Recorded with the trace-for-field variant, which writes "NULL" for a blank value instead
		// of skipping it.
		setTraceListForField(SUBSEQUENT_MSRMT_QUANTITY, subsequentMeasurementQuantity.toString());
		
		return subsequentMeasurementQuantity;
	}

	/**
	 * Uses the RelatedMC relationship to get the related interval MC
	 * @param mcId
	 * @return the related mc entity
	 */
	private MeasuringComponent getRelatedIntervalMC(MeasuringComponent_Id mcId) {
		// First tries the consumption-check relationship owned by this component. It then falls
		// back to any relationship where this component is the related one. The result is dropped
		// unless its type is interval, and the outcome is traced.
		RelatedMeasuringComponent_Id relMcId = new RelatedMeasuringComponent_Id(mcId, 
				MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);
		MeasuringComponent relatedMeasuringComponent = null;
		
		if (notNull(relMcId)) {
			RelatedMeasuringComponent relMc = relMcId.getEntity();

			if (notNull(relMc)) {
				relatedMeasuringComponent = relMc.getRelatedMeasuringComponent();
			}
		}

		// If the relationship doesn't exist for the MC, check if there exists
		// a relationship where the MC is a related MC
		if (isNull(relatedMeasuringComponent)) {
			// This reverse lookup does not filter on relationship type. When several rows match,
			// the first element of the unordered list is taken.
			Query<MeasuringComponent_Id> relatedMCQuery = this.createQuery(
					"from RelatedMeasuringComponent relatedMC "
							+ "where relatedMC.relatedMeasuringComponent = :inputMC",
					this.getClass().getName());
			relatedMCQuery.bindId("inputMC", mcId);
			relatedMCQuery.addResult("mcId", "relatedMC.id.measuringComponent.id");
			List<MeasuringComponent_Id> relatedMeasuringComponentList = relatedMCQuery.list();
			if (notNull(relatedMeasuringComponentList) && relatedMeasuringComponentList.size() > 0) {
				MeasuringComponent_Id relatedMCId = relatedMeasuringComponentList
						.get(0);
				relatedMeasuringComponent = relatedMCId.getEntity();
			}
		}
		
		// Related MC should be an interval MC
		if (isNull(relatedMeasuringComponent) || 
				(!relatedMeasuringComponent.getMeasuringComponentType().getIntervalScalar().isInterval())) {
			relatedMeasuringComponent = null;
		}
		
		setTraceListForField(RELATED_INTERVAL_MC, isNull(relatedMeasuringComponent) ? "NULL" 
				: relatedMeasuringComponent.getId().getIdValue());
		return relatedMeasuringComponent;
	}
	
	/**
	 * Adds a trace variable only while a trace list is active, meaning non-null and non-empty.
	 * Unlike setTrace, a null or blank value is recorded as the text "NULL".
	 */
	private void setTraceListForField(String fieldName, String value) {
		// Obtains VEE Tracemap from input /output data
		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			// Each call makes a business service call to fetch the field's label.
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc);
			if (notBlank(value)) {
				veeRuleVariablesData.setValue(value);
			} else {
				veeRuleVariablesData.setValue("NULL");
			}
			
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	/**
	 * Obtains the count of intervals within the imd date range with the configured condition
	 * @param relatedlMcId
	 * @param imdStartDateTime
	 * @param imdEndDateTime
	 * @return non null ConditionRangeCountListData if data found. Else null.
	 */
	private ConditionRangeCountListData getMeasurementCondtionWithinFunctionRangeForIMDPeriod(
			MeasuringComponent relatedlMcId, DateTime imdStartDateTime,
			DateTime imdEndDateTime) {
		// Counts and sums the related interval component's measurements in the IMD period whose
		// condition lies between the configured minimum and the fixed top bound. Returns the first
		// range result, or null when there is none.
		IntervalMeasurementCounterInputData intervalMeasurementCounterInputData = 	
				IntervalMeasurementCounterInputData.Factory.newInstance();
		intervalMeasurementCounterInputData.setMeasuringComponent(relatedlMcId);
		// IMD start date time
		intervalMeasurementCounterInputData.setMeasurementStartDateTime(imdStartDateTime);
		// IMD end date time
		intervalMeasurementCounterInputData.setMeasurementEndDateTime(imdEndDateTime);
		intervalMeasurementCounterInputData.setRetrieveMeasurementsForSpecificMC(
				Bool.TRUE);

		// Create the range list
		// there would only be one set of range data
		List<ConditionRangeListData> conditionRangeListData = new ArrayList<ConditionRangeListData>();
		ConditionRangeListData conditionRangeData = ConditionRangeListData.Factory
				.newInstance();
		// Initialize high and low ranges for the condition range with the minimum and
		// maximum acceptable range
		conditionRangeData.setTopRangeCondition(new BigInteger(TOP_CONDITION_RANGE));
		// minRelatedMeasurementCondition must be a numeric string here; invoke only reaches this
		// method when it is non-blank.
		conditionRangeData.setBottomRangeCondition(new BigInteger(scalarProrationBOData.minRelatedMeasurementCondition));
		conditionRangeListData.add(conditionRangeData);
		intervalMeasurementCounterInputData
				.setConditionRangeListData(conditionRangeListData);

		IntervalMeasurementCounter intervalMeasurementCounter = IntervalMeasurementCounter.Factory
				.newInstance();
		IntervalMeasurementCounterOutputData intervalMeasurementCounterOutputData = intervalMeasurementCounter
				.measureIntervalCount(intervalMeasurementCounterInputData);

		List<ConditionRangeCountListData> conditionRangeCountListData = intervalMeasurementCounterOutputData
				.getConditionRangeListData();
		// if MC count is found then get the first row of the MC list else return null
		if (notNull(conditionRangeCountListData) && conditionRangeCountListData.size() > 0) {
			// Only one range is sent, so the first result is the only one expected.
			return conditionRangeCountListData.get(0);
		}

		return null;
	}

	/**
	 * Obtains the count of intervals within the post IMD date range with the configured condition
	 * @param relatedIntervalMC
	 * @param imdEndDateTime
	 * @param subsequentMeasurementDateTime
	 * @return non null ConditionRangeCountListData if data found. Else null.
	 */
	private ConditionRangeCountListData getMeasurementCondtionWithinFunctionRangeForPostIMDPeriod(
		MeasuringComponent relatedIntervalMC,
		DateTime imdEndDateTime, DateTime subsequentMeasurementDateTime) {
		// Same counting as the IMD-period method, but over the span from the IMD end date to the
		// subsequent measurement's date.
		IntervalMeasurementCounterInputData intervalMeasurementCounterInputData = 
				IntervalMeasurementCounterInputData.Factory.newInstance();
		intervalMeasurementCounterInputData.setMeasuringComponent(relatedIntervalMC);
		// IMD end date time
		intervalMeasurementCounterInputData.setMeasurementStartDateTime(imdEndDateTime);
		// Subsequent Measurement date time
		intervalMeasurementCounterInputData.setMeasurementEndDateTime(subsequentMeasurementDateTime);
		intervalMeasurementCounterInputData.setRetrieveMeasurementsForSpecificMC(
				Bool.TRUE);
	
		// Create the range list
		// there would only be one set of range data
		List<ConditionRangeListData> conditionRangeListData = new ArrayList<ConditionRangeListData>();
		ConditionRangeListData conditionRangeData = ConditionRangeListData.Factory
				.newInstance();
		// Initialize high and low ranges for the condition range with the minimum and
		// maximum acceptable range
		conditionRangeData.setTopRangeCondition(new BigInteger(TOP_CONDITION_RANGE));
		conditionRangeData.setBottomRangeCondition(new BigInteger(scalarProrationBOData.minRelatedMeasurementCondition));
		conditionRangeListData.add(conditionRangeData);
		intervalMeasurementCounterInputData
				.setConditionRangeListData(conditionRangeListData);
	
		IntervalMeasurementCounter intervalMeasurementCounter = IntervalMeasurementCounter.Factory
				.newInstance();
		IntervalMeasurementCounterOutputData intervalMeasurementCounterOutputData = intervalMeasurementCounter
				.measureIntervalCount(intervalMeasurementCounterInputData);
	
		List<ConditionRangeCountListData> conditionRangeCountListData = intervalMeasurementCounterOutputData
				.getConditionRangeListData();
		// if MC count is found then get the first row of the MC list else return null
		if (notNull(conditionRangeCountListData) && conditionRangeCountListData.size() > 0) {
			return conditionRangeCountListData.get(0);
		}
	
		return null;
	}
	
	/**
	 * Declutters outer class using this method while 
	 * setting trace list for post IMD duration
	 * @param relatedIntervalMC
	 * @param conditionRangeCountListData
	 * @return
	 */
	private BigDecimal getPostIMDDuration(MeasuringComponent relatedIntervalMC,
			ConditionRangeCountListData conditionRangeCountListData) {
		// Duration of the post-IMD period's in-range intervals, also written to the trace.
		BigDecimal postIMDDuration = getDuration(relatedIntervalMC, conditionRangeCountListData);
		
		setTraceListForField(POST_IMD_PERIOD_DURATION, isNull(postIMDDuration) ? "NULL" 
				: postIMDDuration.toString());
		
		return postIMDDuration;
	}
	
	/**
	 * Declutters outer class using this method while 
	 * setting trace list for IMD period duration
	 * @param relatedIntervalMC
	 * @param conditionRangeCountListData
	 * @return
	 */
	private BigDecimal getIMDDuration(MeasuringComponent relatedIntervalMC,
			ConditionRangeCountListData conditionRangeCountListData) {
		// Duration of the IMD period's in-range intervals, also written to the trace.
		BigDecimal imdDuration = getDuration(relatedIntervalMC, conditionRangeCountListData);
		
		setTraceListForField(IMD_PERIOD_DURATION, isNull(imdDuration) ? "NULL" 
				: imdDuration.toString());

		
		return imdDuration;
	}
	
	/**
	 * Calculates the duration covered by the interval measurements within range
	 * (number of measurements x seconds per interval).
	 * returns null if postIMDPeriodData is null or numberOfMeasurementsWithinRange is null
	 * @param relatedIntervalMC
	 * @param postIMDPeriodData
	 * @return
	 */
	private BigDecimal getDuration(MeasuringComponent relatedIntervalMC,
			ConditionRangeCountListData postIMDPeriodData) {
		// Seconds per interval of the related component's type. Example: 4 intervals in range at
		// 900 seconds each gives 3600 seconds.
		BigInteger spi = BigInteger.valueOf(relatedIntervalMC.getMeasuringComponentType().getSecondsPerInterval()
				.getAsSeconds());
		
		// No count data means no duration, and the callers then leave their durations unreduced.
		if (isNull(postIMDPeriodData)) {
			return null;
		}
		
		// Obtain the number of interval MC measurements within the range
		BigInteger numberOfMeasurementsWithinRange = postIMDPeriodData
				.getNumberOfMeasurementsWithinRange();
		BigDecimal postIMDDuration = null;
		if (notNull(numberOfMeasurementsWithinRange)) {
			postIMDDuration = new BigDecimal(
					numberOfMeasurementsWithinRange.multiply(spi));
		}
		
		return postIMDDuration;
	}
	
	/**
	 * Reads the rule's business object, keyed by the VEE group id and rule id, and logs the read
	 * time at debug level.
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
		boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
	
		long startTime = System.currentTimeMillis();
		boInst = BusinessObjectDispatcher.read(boInst);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + boInst.getSchemaName()
				+ ", in ScalarProrationVEEAlgComp_Imp (D2-SCLRPRORT). Reason: to read configured options on the VEE rule.  Time Taken:"  
				+ (endTime - startTime) + " ms");	
		
		return boInst;
	}
	
	/**
	 * Checks if scalar proration eligibility check is satisfied for the applicable rule
	 * @param postVeeGroupNode IMD instance
	 * @return boolean
	 */
	private boolean validateEligibilityForRule(COTSInstanceNode postVeeGroupNode) {
		
		/** Measuring component must be a scalar measuring component */ 
		MeasuringComponentType mcType = inputData.getMeasuringComponent().getMeasuringComponentType();
		// Interval components are not eligible; only scalar ones are prorated.
		if (mcType.getIntervalScalar().isInterval()) {
			return false;
		}
		
		// Without a primary value identifier, the unit-of-measure and condition checks are skipped
		// and the rule is eligible.
		MeasuringComponentTypeValueIdentifier identifier = mcType.determinePrimaryMeasurementValueIdentifier();
		
		if(notNull(identifier)) {			
			UnitOfMeasureD1_Id uomId = identifier.getUnitOfMeasureId();
			
			/** Measuring component should not be measuring peak quantity */
			if(notNull(uomId) && (uomId.getEntity()).getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
				return false;
			}
			
			/** IMD created condition should not be within the no read range */
			COTSInstanceList measurementList = postVeeGroupNode.getGroupFromPath(
					"msrs").getList("mL");
			ExtendedLookupValue_Id imdCondition = null;
			// take the final condition of the last mL entry
			if(notNull(measurementList)){
				// The loop keeps overwriting, so the final condition of the last non-null entry
				// wins.
				Iterator iter = measurementList.iterator();
				while (iter.hasNext()) {
					COTSInstanceListNode mlListNode = (COTSInstanceListNode) iter.next();
					if (notNull(mlListNode)) {
						imdCondition = mlListNode.getExtendedLookupId(FINAL_CONDITION);
					}
				}
			}
			// if mL is null or group is empty, obtain created IMD condition with ccond element
			if(isNull(imdCondition)){
				// Falls back to the created condition on the group when no entry supplied a final
				// condition.
				imdCondition = postVeeGroupNode.getExtendedLookupId(CCOND_NODE);
			}
			// Check whether IMD condition is one of the no read ranges
			if (notNull(imdCondition)) {
				
				// The condition code is parsed as a number. A malformed code throws here, and
				// invoke's finally then stores the schema and trace.
				BigDecimal imdConditionDecimal = new BigDecimal(imdCondition.getValue());
				
				
				// Inclusive bounds compared as long values: with a range of 100 to 200, conditions
				// 100, 150 and 200 are all ineligible.
				if (imdConditionDecimal.longValue() >= noReadBottomRangeInt.longValue()
						&& imdConditionDecimal.longValue() <= noReadTopRangeInt.longValue()) {
					
					return false;
					
				} else {
					// check for acceptable IMD condition ranges
					if (notBlank(scalarProrationBOData.minimumConditionToPreserveMeasurement)) {
						BigDecimal minimumConditionToPreserveMeasurementDecimal = 
								new BigDecimal(scalarProrationBOData.minimumConditionToPreserveMeasurement);		
						if (imdConditionDecimal.compareTo(minimumConditionToPreserveMeasurementDecimal) >= 0) {
							return false;			
						}	
					}
				}
			} 
		}

		return true;
	}
	
	/** Extract all the soft parameters for use by the spot */
	private void retrieveSoftParameters() {
		/** getting bottom of the no read condition range */
		try {
			// A soft parameter that is not an integer makes BigInteger throw a
			// NumberFormatException, a RuntimeException, which is turned into a bad-integer soft
			// parameter error naming this algorithm.
			noReadBottomRangeInt = new BigInteger(getNoReadBottomRangeCondition());
		} catch (RuntimeException e) {
				addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadBottomRangeCondition()));
		}
		
		/** getting top of the no read condition range */
		try {
			noReadTopRangeInt = new BigInteger(getNoReadTopRangeCondition());
		} catch (RuntimeException e) {
				addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadTopRangeCondition()));
		}		
	}



	/**
	 * Retrieve the first preceding measurement using the scalar imd data retriever
	 * @param imdEndDateTime
	 * @return
	 */
	private ScalarImdDataRetrieverOutputData retrievePrecedingMeasurement(DateTime imdEndDateTime){
		// Searches for the prior measurement ending at or before the IMD end date. On success its
		// formatted date, stored consumption and condition are traced; otherwise "Not Found" is
		// traced and null returned.
		ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
		// input data
		ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory
				.newInstance();
		preScalarInputData.setMeasuringComponentId(inputData.getMeasuringComponent()
				.getId().getIdValue());
		preScalarInputData.setEndDateTime(imdEndDateTime);		
		
		// Obtains the IMD date range along with quantity
		ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper
				.searchPriorMeasurement(preScalarInputData);
		
		// A first reading has no earlier read to prorate from, and a blank condition could not be
		// compared against the quality thresholds.
		if (isNull(preScalarOutputData) 
				|| preScalarOutputData.isFirstReading() 
				|| isBlankOrNull(preScalarOutputData.getMeasurementCondition())) {
			
			setTrace(PRIOR_MEASUREMENT_DTTM, "Not Found");
			return null;
		}
		else{		
			String startDateTimeInParam=shiftDateTimeWithDuplicateHourForMessage(
					preScalarOutputData.getStartDateTime(),
					measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);			
					
			setTrace(PRIOR_MEASUREMENT_DTTM, startDateTimeInParam);
			
			/** Setting trace for PRIOR_CONSUMPTION value */
			Measurement precedingMeasurement = new Measurement_Id(inputData.getMeasuringComponent(),
								preScalarOutputData.getStartDateTime()).getEntity();
			
			setTrace(PRIOR_CONSUMPTION, precedingMeasurement.getMeasurementValue().toString());
			
			setTrace(PRIOR_MEASUREMENT_CONDITION, preScalarOutputData.getMeasurementCondition());
			
			return preScalarOutputData;
		}
	}
	
	
	/**
	 * Wraps findNextMeasurement to trace the subsequent measurement's formatted date, value and
	 * condition, or "Not Found" when there is none.
	 */
	private QueryResultRow retrieveSubsequentMeasurement(DateTime imdEndDateTime){
		// Obtain the next measurement after the IMD date range
		QueryResultRow row = findNextMeasurement(imdEndDateTime);
		if (isNull(row)) {
			setTrace(SUBSEQUENT_MEASUREMENT_DTTM, "Not Found");
			return null;
		}
		else {			
			DateTime measurementDateTime=(DateTime)row.getDateTime("msrmt.id.measurementDateTime");
			String measurementDateTimeInParam=shiftDateTimeWithDuplicateHourForMessage(
					measurementDateTime, measuringComponent, deviceConfiguration,
					installationTimeZone, mcTimeZone);
			
			setTrace(SUBSEQUENT_MEASUREMENT_DTTM, measurementDateTimeInParam);
			
			setTrace(SUBSEQUENT_MSRMT_CONSUMPTION, row.getBigDecimal("msrmt.measurementValue").toString());
	    
			setTrace(SUBSEQUENT_MSRMT_CONDITION, row.getString("msrmt.measurementCondition"));
			
			return row;
		}
		
	}
	
	
	/**
	 * Formats a date for traces and messages by shifting it from the installation time zone to the
	 * measuring component's, with legal-time output. A null date yields a single space.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(
			DateTime dateTime,
			MeasuringComponent mcEntity,
			DeviceConfiguration deviceConfig,
			TimeZone installationTZ,
			TimeZone mcTZ) {
		if (isNull(dateTime))
			return " ";

		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setTimeZone(installationTZ);
		shiftDateinputOutputData.setTargetTimeZone(mcTZ);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

		// With a device configuration, its maintenance object and id are passed to the shifting
		// routine; otherwise those inputs are left unset.
		if (notNull(deviceConfig)) {
			shiftDateinputOutputData
					.setMaintenanceObject(deviceConfig.getBusinessObject()
							.getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId()
					.getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTime
				.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		
		return shiftDateinputOutputData.getFormattedDateTime();
	}
	
	/**
	 * Find the next measurement for the measuring component after the 
	 * IMD end date time.
	 * @param imdEndDateTime
	 * @return Next measurement after the IMD end date time
	 */
	private QueryResultRow findNextMeasurement(DateTime imdEndDateTime){
		// Builds a query for this component's measurements strictly after the IMD end date,
		// excluding do-not-use rows. Ordered ascending by date, firstRow returns the nearest later
		// measurement or null.
		StringBuilder query = new StringBuilder();
	    
		query.append("FROM Measurement msrmt ");
		query.append(" WHERE msrmt.id.measurementDateTime > :endDateTime ");
		query.append(" AND  msrmt.id.measuringComponent.id = :mcId ");
		query.append(" AND  msrmt.useMeasurement != :doNotUse  ");
		
		Query<QueryResultRow> queryNextMsrmt = createQuery(query.toString(), ScalarProrationVEEAlgComp.class.getName());
		
		queryNextMsrmt.addResult("msr", "msrmt");
		
		queryNextMsrmt.bindDateTime("endDateTime", imdEndDateTime);
		queryNextMsrmt.bindId("mcId", inputData.getMeasuringComponent().getId());
		queryNextMsrmt.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		queryNextMsrmt.addResult("msrmt.id.measurementDateTime", "msrmt.id.measurementDateTime");
		queryNextMsrmt.addResult("msrmt.measurementCondition", "msrmt.measurementCondition");
		queryNextMsrmt.addResult("msrmt.measurementValue", "msrmt.measurementValue");
		// The original initial measurement id is selected so that invoke can fall back to that
		// measurement's end read.
		queryNextMsrmt.addResult("msrmt.originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");
		// ascending order
		queryNextMsrmt.orderBy("msrmt.id.measurementDateTime", 1);
	
		QueryResultRow row = queryNextMsrmt.firstRow();
		
		return row;
	}
	/**
	 * Checks whether measurement is  of lesser quality than the condition quality threshold
	 * @param measurementCondition
	 * @param conditionQualityThreshold
	 * @return
	 */
	private boolean checkMeasurementCondThreshold(String measurementCondition, String conditionQualityThreshold) {
		// Returns true when the condition is numerically below the threshold, for example 40
		// against 50. The condition is parsed before the blank-threshold check, so it must be
		// numeric even when no threshold is set.
		BigInteger measurementConditionInt= new BigInteger(measurementCondition.trim());
		
		if(isBlankOrNull(conditionQualityThreshold)) {
			return false;
		}
		
		BigInteger conditionQualityThresholdInt = new BigInteger(conditionQualityThreshold);
		
		if (measurementConditionInt.compareTo(conditionQualityThresholdInt) < 0) {			
			return true;
		}
		
		return false;

	}
	
	/**
	 * Checks whether preceding measurement condition and subsequent measurement condition is of high quality
	 * @param precedingMeasurementCondition
	 * @param subsequentMeasurementCondition
	 * @param minimumConditionQualitytoOverride
	 * @return
	 */
	private boolean checkIfMeasurementCondIsOfHighQuality(String precedingMeasurementCondition,
			String subsequentMeasurementCondition,
			String minimumConditionQualitytoOverride) {
		
		// Both conditions are parsed before the blank check, so both must be numeric strings even
		// when no override threshold is configured.
		BigInteger precedingMeasurementConditionInt= new BigInteger(precedingMeasurementCondition);
		BigInteger subsequentMeasurementConditionInt= new BigInteger(subsequentMeasurementCondition);
		
		if(isBlankOrNull(minimumConditionQualitytoOverride)) {
			return false;
		}
		
		BigInteger minimumConditionQualitytoOverrideInt = new BigInteger(minimumConditionQualitytoOverride);
		
		if (precedingMeasurementConditionInt.compareTo(minimumConditionQualitytoOverrideInt) >= 0 &&
				subsequentMeasurementConditionInt.compareTo(minimumConditionQualitytoOverrideInt) >= 0) {			
			return true;
		}
		
		return false;

	}
	
	
	/**
	 * Duration for which the prorated amount is derived =
	 * difference between preceding measurement date time and IMD end date time 
	 * in seconds.
	 * If related interval mc and imd duration exists, 
	 * the above calculation is subtracted by the imd duration
	 * @param precedingMeasurementDateTime
	 * @param imdEndDateTime
	 * @return
	 */
	private BigDecimal calculateProrateDuration(DateTime precedingMeasurementDateTime, DateTime imdEndDateTime, 
			MeasuringComponent relatedIntervalMC, BigDecimal imdDuration) {
		// Example: a preceding measurement 10 days before the IMD end gives 864000 seconds; an
		// IMD-period duration of 3600 leaves 860400.
		BigDecimal prorateDurationInSec = new BigDecimal(
				imdEndDateTime.difference(precedingMeasurementDateTime)
						.getAsSeconds());
		
		if (notNull(relatedIntervalMC) && notNull(imdDuration)) {
			prorateDurationInSec = prorateDurationInSec.subtract(imdDuration);
		}
		
		setTrace(PRORATION_DURATION, prorateDurationInSec.toString());
		
		return  prorateDurationInSec;
	}



	


	/**
	 * Subsequent measurement duration =
	 * difference between preceding and subsequent measurement date time 
	 * in seconds.
	 * If related interval mc exists, the above calculation is subtracted 
	 * by the imd duration and the post imd duration
	 * @param precedingMeasurementDateTime
	 * @param subsequentMeasurementDateTime
	 * @return
	 */
	private BigDecimal calculateSubsequentMeasurementDuration(
			DateTime precedingMeasurementDateTime,
			DateTime subsequentMeasurementDateTime,
			MeasuringComponent relatedIntervalMC, 
			BigDecimal imdDuration, 
			BigDecimal postImdDuration) {
		
		// Example: a subsequent measurement 20 days after the preceding one gives 1728000 seconds;
		// subtracting an IMD duration of 3600 and a post-IMD duration of 7200 leaves 1717200.
		BigDecimal subsequentMeasurementDurationInSec = new BigDecimal(
				subsequentMeasurementDateTime.difference(
						precedingMeasurementDateTime).getAsSeconds());
		
		if (notNull(relatedIntervalMC) && notNull(imdDuration)) {
			subsequentMeasurementDurationInSec = subsequentMeasurementDurationInSec.subtract(imdDuration);
		}

		if (notNull(relatedIntervalMC) && notNull(postImdDuration)) {
			subsequentMeasurementDurationInSec = subsequentMeasurementDurationInSec.subtract(postImdDuration);
		}
		
		setTrace(SUBSEQUENT_MSRMT_DURATION, subsequentMeasurementDurationInSec.toString());
		
		return subsequentMeasurementDurationInSec;
	}
	
	/**
	 * Proration function = (proration duration in seconds / 
	 * subsequent measurement duration in seconds ) 
	 * x (subsequent measurement quantity) + (IMD period quantity)
	 * @param measurementValue
	 * @param subsequentMeasurementDurationInSec
	 * @param prorateDurationInSec
	 * @param imdPeriodQuantity
	 * @return
	 */
	private BigDecimal calculateProrationQuantity(BigDecimal measurementValue, BigDecimal subsequentMeasurementDurationInSec, 
			BigDecimal prorateDurationInSec, BigDecimal subsequentMeasurementQuantity, BigDecimal imdPeriodQuantity) {
		
		// Example: 432000 prorate seconds over 864000 subsequent seconds gives 0.5. Applied to a
		// subsequent quantity of 200 that is 100, and adding an IMD-period quantity of 20 gives
		// 120 before scaling to the component's decimal places.
		BigDecimal prorationMultiplier = null;
		// Precision for the division, multiplication and addition comes from a named computation
		// context of the rounding helper.
		MathContext mathContext = rh.getContext("D1MAX_NBR_FOR_COMPUTATION");
		BigInteger numberOfDigitsRight = inputData.getMeasuringComponent().getNumberOfDigitsRight();
		
		// If any of the params are null, default to 0 for calculation
		subsequentMeasurementQuantity = isNull(subsequentMeasurementQuantity) ? BigDecimal.ZERO : subsequentMeasurementQuantity;
		imdPeriodQuantity = isNull(imdPeriodQuantity) ? BigDecimal.ZERO : imdPeriodQuantity;
		
		// Proration Multiplier = prorationDuration/subsequent measurement duration
		if (subsequentMeasurementDurationInSec.compareTo(BigDecimal.ZERO) == 0) {
			prorationMultiplier = BigDecimal.ZERO;
			setTrace(PRORATION_MULTIPLIER, "0");
			
		} else {
			prorationMultiplier = prorateDurationInSec.divide(subsequentMeasurementDurationInSec, mathContext);
		
			setTrace(PRORATION_MULTIPLIER, rh.scaleValue(CONSUMPTION, prorationMultiplier).toString());

		}
		
		BigDecimal prorationQuantity = rh.scaleValue(numberOfDigitsRight, 
				prorationMultiplier.multiply(subsequentMeasurementQuantity, mathContext).add(imdPeriodQuantity, mathContext));
			
		setTrace(PRORATION_QUANTITY, prorationQuantity.toString());
		return prorationQuantity;
	}


	/**
	 * Runs the scalar consumption calculation in the given calculation mode
	 * and records whether the rollover threshold was exceeded.
	 * @return the calculated start read, end read and consumption
	 */
	private CalculateScalarConsumptionInputOutputData deriveScalarBackIntoReading(MeasuringComponent mc,
			BigDecimal startRead, DateTime startDateTime, BigDecimal consumption, BigDecimal endRead,
			CalculationModeLookup calculationMode) {

		// Fills the scalar consumption routine's inputs from the component and its type. The
		// installation constant is the one in effect at startDateTime, or one when there is no
		// device configuration or install event.
		MeasuringComponentType mcType = mc.getMeasuringComponentType();

        BigDecimal installationConstant = BigDecimal.ONE;
        if (notNull(mc.fetchDeviceConfiguration()) ) {
        InstallEvent ie = mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(startDateTime);
        if (notNull(ie)) {
                 installationConstant = ie.getInstallationConstant();
            }
        }
	
		
		CalculateScalarConsumptionInputData calculateScalarInput = CalculateScalarConsumptionInputData.Factory.newInstance();
        calculateScalarInput.setMeasuringComponent(mc);
        calculateScalarInput.setCalculationModeFlag(calculationMode);
        calculateScalarInput.setConsumptionType(mcType.getConsumptiveSubtractive());
        calculateScalarInput.setInstallationConstant(installationConstant);
        calculateScalarInput.setMeasuringComponentMultiplier(mc.getMeasuringComponentMultiplier());
        // Set the numberOfDigitsLeft derived from MC
        calculateScalarInput.setNumberOfDials(mc.getNumberOfDigitsLeft());
        calculateScalarInput.setRolloverThresholdFactor(mcType.getRolloverThreshold());
        
		CalculateScalarConsumptionInputOutputData calculationData = 
                    CalculateScalarConsumptionInputOutputData.Factory.newInstance();
        
        // Only non-null values are put on the calculation data; the routine computes whichever of
        // start read, end read or consumption the mode needs.
        if (notNull(startRead) )
        	
           calculationData.setStartRead(startRead);
        
        if (notNull(endRead) )
        	
           calculationData.setEndRead(endRead);
         
		if (notNull(consumption) ) 
	        calculationData.setConsumption(consumption);
		
        CalculateScalarConsumption calculate = CalculateScalarConsumption.Factory.newInstance();
        
        // The routine fills calculationData in place, and its threshold result replaces the field
        // for the caller to read.
        hasConsumptionExceededThreshold = calculate.calculateConsumption(calculateScalarInput,calculationData);
        		
        return calculationData;
	}
	
	/** 
	 * Stores VEE rule variables for use
	 * in Trace Page
	 */
	private void setTrace(String fieldName, String value) {
		// Obtains VEE Tracemap from input /output data
		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty() && notNull(value)) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(value);
			this.veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	/**
	 * Calls the field-label business service with the field name and returns its long label.
	 */
	private String retrieveFieldDescription(String fieldName) {

		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);

		String fieldDescription = result.getString("longLabel");

		return fieldDescription;
	}
	
	/**
	 * Sets trace list using the list of VeeRuleVariablesData
	 */
	private void setTraceList() {
		// retrieve current trace list
		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			// get the last trace list item which contains the used rule and its variables
			int veeRuleTraceListSize = this.veeRuleTraceList.size();
			VeeRuleTraceData veeRuleTraceData = this.veeRuleTraceList.get(veeRuleTraceListSize - 1);
			// set the veeRuleVariables list
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			// replace the trace item with the current veeRuleVariablesDataList
			this.veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			this.inputOutputData.setVeeTraceList(this.veeRuleTraceList);
		}
	}

	/** Retrieve all BO soft parameter configurations */
	private void retrieveParameters() {

		/** Retrieve configured options from VEE rule business object */
		this.veeRuleBOInstance = readVeeRuleBo();

		/** extract VEE rule business object soft parameters */
		scalarProrationBOData.extract();

		/** extract VEE rule business object exception soft parameters */
		boExceptionData.extract();
		
		/** extract the soft parameters for use by the spot */
		retrieveSoftParameters();
	}
	
	/** Add an exception to this VEE rule exceptions */
	private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
			ServerMessage serverMessage) {

		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}

		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

		// Type and severity are both set when either is present; when neither is present, both are
		// left unset.
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}

		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());

		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));

		veeExceptions.add(veeRuleExceptionData);
		inputOutputData.setVeeExceptionList(veeExceptions);

	}

	/** Holds VEE rule business object configuration soft parameters */
	private class ScalarProrationBOData {
		private static final String SCALAR_PRORATION_DATA = "scalarProrationData";
		private static final String MIN_COND_TO_PRESERVE_MEASUREMENT = "minimumConditionToPreserveMeasurement";
		private static final String IMD_CREATED_CONDITION = "initialMeasurementCreatedCondition";
		private static final String PRIOR_READ_QUALITY_THRESHOLD = "priorReadQualityThreshold";
		private static final String SUBSEQUENT_READ_QUALITY_THRESHOLD = "subsequentReadQualityThreshold";
		private static final String HIGH_QUALITY_ESTIMATE_CONFIGURATION = "highQualityEstimateConfiguration";
		private static final String MIN_COND_QULTY_TO_OVERRIDE_FLG = "minimumConditionQualitytoOverride";
		private static final String OVERRIDE_COND_VALUE_FLG = "overrideConditionValue";
		private static final String MIN_RELATED_MEASUREMENT_CONDITION = "minimumRelatedMeasurementCondition";

		private String minimumConditionToPreserveMeasurement;
		private String imdCreationConditionValue;
		private String minimumPrecedingReadConditionQuality;
		private String minimumSubsequentReadConditionQuality;
		private String minimumConditionQualitytoOverride;
		private String overrideConditionValue;
		private String minRelatedMeasurementCondition;

		/** for loading the VEE rule business object soft parameters */
		private void extract() {
			// The override threshold and override value come from the high-quality estimate group;
			// every other setting comes from the scalar proration group.
			COTSInstanceNode scalarProrationDataInstance = veeRuleBOInstance.getGroupFromPath(SCALAR_PRORATION_DATA);
			COTSInstanceNode highQualityEstimateConfiguration = veeRuleBOInstance.getGroupFromPath(HIGH_QUALITY_ESTIMATE_CONFIGURATION);
			
			/*
			 * Minimum condition to preserve the measurement 
			 */
			ExtendedLookupValue_Id minimumConditionToPreserveMeasurementMD = scalarProrationDataInstance
					.getExtendedLookupId(MIN_COND_TO_PRESERVE_MEASUREMENT);
			minimumConditionToPreserveMeasurement = notNull(minimumConditionToPreserveMeasurementMD)
					&& notNull(minimumConditionToPreserveMeasurementMD.getValue())
					? minimumConditionToPreserveMeasurementMD.getValue() : "";
			
			/*
			 * IMD created condition 
			 */
			ExtendedLookupValue_Id imdCreationConditionValueMD = scalarProrationDataInstance
					.getExtendedLookupId(IMD_CREATED_CONDITION);
			imdCreationConditionValue = notNull(imdCreationConditionValueMD)
					&& notNull(imdCreationConditionValueMD.getValue()) ? imdCreationConditionValueMD.getValue() : "";
			
			/*
			 * Preceding Read Quality threshold Condition Accepted 
			 */
			ExtendedLookupValue_Id minimumPrecedingReadConditionQualityMD = scalarProrationDataInstance
					.getExtendedLookupId(PRIOR_READ_QUALITY_THRESHOLD);
			minimumPrecedingReadConditionQuality = notNull(minimumPrecedingReadConditionQualityMD)
					&& notNull(minimumPrecedingReadConditionQualityMD.getValue()) ? minimumPrecedingReadConditionQualityMD.getValue() : "";
			
			/*
			 * Subsequent Read Quality threshold Condition Accepted 
			 */
			ExtendedLookupValue_Id minimumSubsequentReadConditionQualityMD = scalarProrationDataInstance
					.getExtendedLookupId(SUBSEQUENT_READ_QUALITY_THRESHOLD);
			minimumSubsequentReadConditionQuality = notNull(minimumSubsequentReadConditionQualityMD)
					&& notNull(minimumSubsequentReadConditionQualityMD.getValue()) ? minimumSubsequentReadConditionQualityMD.getValue() : "";
			
        	/*
			 * MINIMUM_CONDITION_QUALITYTO_OVERRIDE
			 */
			ExtendedLookupValue_Id minimumConditionQualitytoOverrideMD = highQualityEstimateConfiguration
					.getExtendedLookupId(MIN_COND_QULTY_TO_OVERRIDE_FLG);
			minimumConditionQualitytoOverride = notNull(minimumConditionQualitytoOverrideMD)
					&& notNull(minimumConditionQualitytoOverrideMD.getValue()) ? minimumConditionQualitytoOverrideMD.getValue(): "";
			
			/*
			 * OVERRIDE_CONDITION_VALUE
			 */
			ExtendedLookupValue_Id overrideConditionValueMD = highQualityEstimateConfiguration
					.getExtendedLookupId(OVERRIDE_COND_VALUE_FLG);
			overrideConditionValue = notNull(overrideConditionValueMD)
					&& notNull(overrideConditionValueMD.getValue()) ? overrideConditionValueMD.getValue() : "";
			
			/*
			 * Mimimum condition of the interval MC to include in the post IMD period calculation
			 */
			ExtendedLookupValue_Id minRelatedMeasurementConditionMD = scalarProrationDataInstance
					.getExtendedLookupId(MIN_RELATED_MEASUREMENT_CONDITION);
			minRelatedMeasurementCondition = notNull(minRelatedMeasurementConditionMD)
					&& notNull(minRelatedMeasurementConditionMD.getValue()) ? minRelatedMeasurementConditionMD.getValue() : "";
		}

		
	}

	/** Holds VEE rule business object exception soft parameters */
	private class BOExceptionData {
		private static final String READING_QUALITY_EXCP = "readingQualityException";
		private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		private static final String ROLLOVER_EXCP = "rolloverException";
		private static final String NEGATIVE_PRORATION_EXCP = "negativeProrationException";
		
		
		private ExceptionType readingQualityExceptionType;
		private ExceptionSeverityLookup readingQualityExceptionSeverity;
		private ExceptionType insufficientInputDataExceptionType;
		private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;
		private ExceptionType rolloverExceptionType;
		private ExceptionSeverityLookup rolloverExceptionSeverity;
		private ExceptionType negativeProrationExceptionType;
		private ExceptionSeverityLookup negativeProrationExceptionSeverity;
		
		/**
		 * Each group is read the same way: the type as an entity and the severity as a lookup cast
		 * to the severity type.
		 */
		private void extract() {
			COTSInstanceNode group;
			group = veeRuleBOInstance.getGroupFromPath(READING_QUALITY_EXCP);
			readingQualityExceptionType = group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			readingQualityExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);

			group = veeRuleBOInstance.getGroupFromPath(INSUFFIC_INP_EXCP);
			insufficientInputDataExceptionType = group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);

			group = veeRuleBOInstance.getGroupFromPath(ROLLOVER_EXCP);
			rolloverExceptionType = group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			rolloverExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
			
			group = veeRuleBOInstance.getGroupFromPath(NEGATIVE_PRORATION_EXCP);
			negativeProrationExceptionType = group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			negativeProrationExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
		}
	}
}
