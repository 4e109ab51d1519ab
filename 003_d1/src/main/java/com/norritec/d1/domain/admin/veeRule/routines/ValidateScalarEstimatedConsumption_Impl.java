/*
 * Checks an estimated consumption for a scalar measuring component against the measurements around
 * its period, and reports whether the estimate passes, raising an exception when it does not. For
 * subtractive components, the entry method first takes a start reading from the latest usable
 * measurement before the end date. If that reading is null or zero, it falls back to the post-VEE
 * end quantity of the measurement's original initial measurement data. It then backs into an end
 * reading through CalculateScalarConsumption and reads the VEE rule business object for its
 * condition value, thresholds and exception settings. The estimate is then compared with
 * consumption interpolated from the next usable measurement. The fields for estimated consumption,
 * group, rule and trace flag are set on each call and read by the helpers, while the trace
 * variable list is created once per instance and only appended to.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ValidateScalarEstimatedConsumption_Impl extends GenericBusinessComponent implements ValidateScalarEstimatedConsumption {

	/**
	 * Element names read from the rule's scalar estimation group: the high and low interim
	 * percentage thresholds, and the condition value that is copied to the output when the
	 * estimate passes.
	 */
	private final static String INTERIM_READ_HIGH_THRESHOLD = "interimReadingHighThresholdPercentage";
	private final static String INTERIM_READ_LOW_THRESHOLD = "interimReadingLowThresholdPercentage";
	private final static String EST_CRE_CONDITION = "estimatesCreatedConditionValue";
    /**
     * Group path in the rule business object that holds the exception type and severity, which are
     * used only when validation fails.
     */
    private final static String EST_EXCEEDS_LIMIT_DATA = "estimatedValueExceedsLimitsException";
    private final static String EST_EXCEEDS_LIMIT_EXCP_TYPE = "exceptionType";

    private final static String EST_EXCEEDS_LIMIT_EXCP_SEVERITY = "exceptionSeverity";

    /**
     * Path and element in the D1-IMDLite business object that supply a fallback reading when a
     * measurement's own reading value is null or zero.
     */
    private final static String IMD_POST_VEE = "postVEE";

    private final static String IMD_END_QUANTITY = "enQty";

    /**
     * Business object that is read by initial measurement data id to get its post-VEE end
     * quantity; it is resolved once per instance.
     */
    private BusinessObject IMD_LITE_BO = new BusinessObject_Id("D1-IMDLite").getEntity();
	
	/**
	 * Set from the input on each call, and replaced for subtractive components by the consumption
	 * that the back-into-reading calculation returns; later used in the threshold comparison, the
	 * output and the exception message.
	 */
	private BigDecimal estimatedConsumption;

    private VeeGroup veeGroup;

    private VeeRule veeRule;

	/**
	 * Name passed to RoundingHelper to obtain the MathContext used for the division and
	 * multiplication steps of the interpolation.
	 */
	private final static String D1MAX_NBR_FOR_COMPUTATION = "D1MAX_NBR_FOR_COMPUTATION";

    /**
     * Trace variables collected by setTraceListForField and attached to every output; nothing in
     * this class removes entries from it.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();


    private List<VeeRuleTraceData> veeRuleTraceList;

    /**
     * Copied from the input at the start of each call; when false, setTraceListForField records
     * nothing.
     */
    private boolean isTraceOn = false;

    /**
     * Field names whose long labels describe the trace variables; they are recorded only when an
     * interim threshold check fails.
     */
    private static final String PERCTAGE_READING_TRACE = "PCT_READING_TRC";

    private static final String INTRM_READ_HIGH_THRESHOLD_TRACE = "INTERIM_READ_HI_THRESHOLD_PCT";

    private static final String INTRM_READ_LOW_THRESHOLD_TRACE = "INTERIM_READ_LOW_THRESHOLD_PCT";

	@Override
	public ValidateScalarEstimatedConsumptionOutputData validateScalarEstimatedConsumption(
			ValidateScalarEstimatedConsumptionInputData inputData, String scalarEstDataGroup) {
        isTraceOn = inputData.isTraceOn();

        MeasuringComponent mc = inputData.getMeasuringComponent();
        if (isNull(mc)) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
        }
        DateTime startDateTime = inputData.getStartDateTime();
        if (isNull(startDateTime)) {
            addError(StandardMessages.fieldMissing("START_DTTM"));
        }
        DateTime endDateTime = inputData.getEndDateTime();
        if (isNull(endDateTime)) {
            addError(StandardMessages.fieldMissing("END_DTTM"));
        }
        // Stored in fields because deriveScalarReading, isEstimatedValueSuccesfullyValidated and
        // setOutput read them instead of taking parameters.
        estimatedConsumption = inputData.getEstimatedConsumption();
        veeGroup = inputData.getVeeGroup();
        veeRule = inputData.getVeeRule();

		Boolean updateCondition = false;
        BigDecimal startRead = BigDecimal.ZERO;

        // Only subtractive components look up a start reading; for other types, startRead stays
        // zero and is passed as such to the calculation.
        if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
        	// Find previous meter read
        	QueryResultRow prevMeasurement = retrieveMeasurementForMc(mc, endDateTime, null, null, true);
        	if (!isNull(prevMeasurement)) {
        		DateTime previousMeasurementDateTime = prevMeasurement.getDateTime("msrmtDateTime");
        		Measurement previousMeasurement = new Measurement_Id(mc.getId(), previousMeasurementDateTime).getEntity();
        		startRead = previousMeasurement.getReadingValue();
        		// A null or zero reading is treated as missing, so the start reading comes from
        		// the end quantity that was recorded after VEE on the measurement's original
        		// initial measurement data.
        		if (isNull(startRead) || startRead.compareTo(BigDecimal.ZERO) == 0) {
        			// get it from IMD
                    if (isNull(prevMeasurement.get("originalInitialMeasurementId"))) {
                        addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
                    }
                    InitialMeasurementData_Id origImdID = (InitialMeasurementData_Id) prevMeasurement
                            .getId("originalInitialMeasurementId", InitialMeasurementData.class);
                    if (isNull(origImdID)) {
                        addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
                    }
                    InitialMeasurementData origImd = origImdID.getEntity();
                    if (isNull(origImd)) {
                        addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
                    }
                    // The lite business object is keyed by the initial measurement data id value,
                    // and its postVEE group supplies the quantity.
                    BusinessObjectInstance origImdInstance = BusinessObjectInstance.create(IMD_LITE_BO);
                    origImdInstance.set("initialMeasurementDataId", origImd.getId().getIdValue());
                    BusinessObjectInstance imdBoinst = BusinessObjectDispatcher.read(origImdInstance);
                    startRead = imdBoinst.getGroupFromPath(IMD_POST_VEE).getNumber(IMD_END_QUANTITY);
        		}
        	}
        }
        // Backs into an end reading from the start reading and the current estimate; the returned
        // data carries both the end read and a consumption value.
        CalculateScalarConsumptionInputOutputData scalarConsumptionOutput = deriveScalarReading(mc, startRead, startDateTime);

        BigDecimal endRead = scalarConsumptionOutput.getEndRead();

        // For subtractive components, the calculated consumption replaces the input estimate, so
        // the later comparison, the output and the message all use the calculated value.
        if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
        	estimatedConsumption = scalarConsumptionOutput.getConsumption();
        }

		// Reads the VEE rule business object identified by the group and the rule code, so that
		// its configuration can be taken from the caller-supplied group path.
		BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
		boInst.set("veeGroup", veeGroup);
		boInst.set("veeRule", veeRule.getId().getVeeRule());
        BusinessObjectInstance veeRuleInstance = BusinessObjectDispatcher.read(boInst);
        
        COTSInstanceNode scalarEstData = veeRuleInstance.getGroupFromPath(scalarEstDataGroup);

		// Condition value that is placed in the output only when the estimate passes.
		String estimatedCondition = (String) scalarEstData.getXMLString(EST_CRE_CONDITION);

        UnitOfMeasureD1 uom = mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT);

        // Peak-quantity units and component types that allow negative consumption skip the
        // comparison with later readings and always pass.
        if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() || mc.getMeasuringComponentType().getAllowNegativeConsumption().isAllowed()) {
            updateCondition = true;
            return setOutput(startRead, endRead, estimatedCondition, updateCondition, null, null);
        }
        // Otherwise the estimate passes only when no usable later reading exists, when that
        // reading's data starts at or after the end date, or when it falls within the interim
        // thresholds.
        updateCondition = isEstimatedValueSuccesfullyValidated(mc, startDateTime, endDateTime, startRead, scalarEstData,
        		inputData.getNoReadBottomRangeValue(), inputData.getNoReadTopRangeValue());
		if (updateCondition) {
			return setOutput(startRead, endRead, estimatedCondition, updateCondition, null, null);
		}

        // Exception type and severity are read only on the failure path; the type is resolved by
        // the code stored in the rule.
        COTSInstanceNode exceptionData = veeRuleInstance.getGroupFromPath(EST_EXCEEDS_LIMIT_DATA);
        
        ExceptionType exceptionType = new ExceptionType_Id(exceptionData.getString(EST_EXCEEDS_LIMIT_EXCP_TYPE)).getEntity();
        
        ExceptionSeverityLookup exceptionSeverity = (ExceptionSeverityLookup) exceptionData
        		                          .getLookup(EST_EXCEEDS_LIMIT_EXCP_SEVERITY);

		return setOutput(startRead, endRead, estimatedCondition, updateCondition, exceptionType, exceptionSeverity);
	}

	/**
	 * Builds the result from the given readings and the estimatedConsumption field. On success,
	 * the exception list is null and the condition value is set; on failure, exactly one exception
	 * is added with sequence 1, the current rule, and a message carrying the estimate and the end
	 * read. The trace variable list is attached in both cases.
	 */
	private ValidateScalarEstimatedConsumptionOutputData setOutput(BigDecimal startRead, BigDecimal endRead, String estimatedCondition,
			                                                      Boolean updateCondition, ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity) {

		ValidateScalarEstimatedConsumptionOutputData outputData = ValidateScalarEstimatedConsumptionOutputData.Factory.newInstance();
		outputData.setStartRead(startRead);
		outputData.setEndRead(endRead);
		outputData.setConsumption(estimatedConsumption);
		outputData.setIsSuccessfullyValidated(updateCondition);

        if (updateCondition) {
            outputData.setVeeExceptions(null);
            outputData.setEstimatesCreatedConditionValue(estimatedCondition);
        }
        else {
        	
            List<VeeRuleExceptionData> exceptions = new ArrayList<VeeRuleExceptionData>();
            
            VeeRuleExceptionData exception = VeeRuleExceptionData.Factory.newInstance();
            exception.setExceptionType(exceptionType);
            exception.setExceptionSeverity(exceptionSeverity);
            exception.setSequence(BigInteger.ONE);
            exception.setVeeRule(veeRule);
            exception.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
                    MessageRepository.estimatedValueExceedsLimitBasedOnPreviousReadings(estimatedConsumption, endRead)));
            exceptions.add(exception);

            outputData.setVeeExceptions(exceptions);
        }

        VeeRuleTraceData veeRuleTraceData = VeeRuleTraceData.Factory.newInstance();
        veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
        outputData.setVeeRuleTraceData(veeRuleTraceData);

		return outputData;
	}

	/**
	 * Computes the end reading in BACK_INTO_READING mode from the start reading and
	 * estimatedConsumption. It uses the installation constant in force at the start date, shifted
	 * to legal time, along with the component's multiplier, number of left digits and the type's
	 * rollover threshold. The returned data holds the values that CalculateScalarConsumption
	 * filled in.
	 */
	private CalculateScalarConsumptionInputOutputData deriveScalarReading(MeasuringComponent mc, BigDecimal startRead, DateTime startDateTime) {

		MeasuringComponentType mcType = mc.getMeasuringComponentType();

		// The installation event is looked up at the legal-time start, so the installation
		// constant matches the one in force when the period began.
		InstallEvent ie = mc.fetchDeviceConfiguration()
				.retrieveCurrentInstallationInformation(shiftTolegalDateTime(startDateTime, mc));
		if (isNull(ie)) {
			addError(StandardMessages.fieldMissing("INSTALL_EVT_ID"));
		}

		// Back into the end reading from the start reading and the estimated consumption
		CalculateScalarConsumptionInputData calculateScalarInput = CalculateScalarConsumptionInputData.Factory.newInstance();
		calculateScalarInput.setMeasuringComponent(mc);
		calculateScalarInput.setCalculationModeFlag(CalculationModeLookup.constants.BACK_INTO_READING);
		calculateScalarInput.setConsumptionType(mcType.getConsumptiveSubtractive());
		calculateScalarInput.setInstallationConstant(ie.getInstallationConstant());
		calculateScalarInput.setMeasuringComponentMultiplier(mc.getMeasuringComponentMultiplier());
		calculateScalarInput.setNumberOfDials(mc.getNumberOfDigitsLeft());
		calculateScalarInput.setRolloverThresholdFactor(mcType.getRolloverThreshold());

		CalculateScalarConsumptionInputOutputData calculationData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();
		calculationData.setStartRead(startRead);
		calculationData.setConsumption(estimatedConsumption);

		CalculateScalarConsumption calculate = CalculateScalarConsumption.Factory.newInstance();
		calculate.calculateConsumption(calculateScalarInput, calculationData);

		return calculationData;
	}

    /**
     * Shifts the standard start date/time to legal time, using the installation's time zone as
     * both source and target zone, so that it can be compared with installation event dates.
     */
    private DateTime shiftTolegalDateTime(DateTime startDateTimeArg, MeasuringComponent measuringComponent) {
        DateTime startDateTimeTemp;
        DateTime startDateTimeLocal;

        startDateTimeTemp = startDateTimeArg;

        TimeZone targetLocalTimeZone = InstallationHelper.fetchTimeZone();

        // Always convert startDateTime to the Installation's time zone for comparisons against the Installation date
        // and time

        // Always shift the date and time for comparisons against the MC dates
        ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
        startDateTimeLocal = shiftLegalDateTime.shiftToLegal(targetLocalTimeZone, targetLocalTimeZone, startDateTimeTemp);
        return startDateTimeLocal;
    }

    /**
     * Returns true when no usable measurement follows the end date, or when the next reading falls
     * back to initial measurement data starting at or after the end date. Returns false when the
     * consumption from the start reading to the next reading is not greater than the estimate.
     * Otherwise it compares the estimate with consumption interpolated over the period and returns
     * false if the deviation percentage exceeds the matching threshold.
     */
    private Boolean isEstimatedValueSuccesfullyValidated(MeasuringComponent mc, DateTime startDateTime, DateTime endDateTime, BigDecimal startReading,
                                                         COTSInstanceNode scalarEstData, String noReadBottomRangeCondition, String noReadTopRangeCondition) {

        // Find next meter read
        QueryResultRow nextMeasurement = retrieveMeasurementForMc(mc, endDateTime, noReadBottomRangeCondition, noReadTopRangeCondition, false);
        if (isNull(nextMeasurement)) {
            // Future meter reading does not exists so consider that the estimated read is valid
            return true;
        }

        DateTime nextMeasurementDateTime = nextMeasurement.getDateTime("msrmtDateTime");
        Measurement nextMsrmt = new Measurement_Id(mc.getId(), nextMeasurementDateTime).getEntity();
        BigDecimal nextMeasurementEndRead = nextMsrmt.getReadingValue();
        // As for the start reading, a null or zero next reading falls back to the post-VEE end
        // quantity of the original initial measurement data.
        if (isNull(nextMeasurementEndRead) || nextMeasurementEndRead.compareTo(BigDecimal.ZERO) == 0) {
            // get it from IMD
            if (isNull(nextMeasurement.get("originalInitialMeasurementId"))) {
                addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
            }
            InitialMeasurementData_Id origImdID = (InitialMeasurementData_Id) nextMeasurement.getId("originalInitialMeasurementId",
                    InitialMeasurementData.class);
            if (isNull(origImdID)) {
                addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
            }
            InitialMeasurementData origImd = origImdID.getEntity();
            if (isNull(origImd)) {
                addError(StandardMessages.fieldMissing("ORIG_INIT_MSRMT_ID"));
            }
            if (origImd.getFromDateTime().isSameOrAfter(endDateTime)) {
                // original read is after this period so no effect on estimation
                return true;
            }
            BusinessObjectInstance origImdInstance = BusinessObjectInstance.create(IMD_LITE_BO);
            origImdInstance.set("initialMeasurementDataId", origImd.getId().getIdValue());
            nextMeasurementEndRead = BusinessObjectDispatcher.read(origImdInstance).getGroupFromPath(IMD_POST_VEE)
                    .getNumber(IMD_END_QUANTITY);
        }

        MeasuringComponentType mcType = mc.getMeasuringComponentType();

        // Consumption from the start reading to the next reading in CALCULATE_CONSUMPTION mode,
        // with the installation constant in force at the unshifted end date.
        CalculateScalarConsumptionInputData calculateScalarInput = CalculateScalarConsumptionInputData.Factory.newInstance();
        calculateScalarInput.setMeasuringComponent(mc);
        calculateScalarInput.setCalculationModeFlag(CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
        calculateScalarInput.setConsumptionType(mcType.getConsumptiveSubtractive());

        calculateScalarInput.setInstallationConstant(mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(endDateTime)
                .getInstallationConstant());

        calculateScalarInput.setMeasuringComponentMultiplier(mc.getMeasuringComponentMultiplier());
        calculateScalarInput.setNumberOfDials(mc.getNumberOfDigitsLeft());
        calculateScalarInput.setRolloverThresholdFactor(mcType.getRolloverThreshold());

        CalculateScalarConsumptionInputOutputData calculationData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();
        calculationData.setEndRead(nextMeasurementEndRead);
        calculationData.setStartRead(startReading);

        CalculateScalarConsumption calculate = CalculateScalarConsumption.Factory.newInstance();
        calculate.calculateConsumption(calculateScalarInput, calculationData);

        // Fails when the consumption up to the next read does not exceed the estimated consumption

        if (calculationData.getConsumption().compareTo(estimatedConsumption) < 1) {
            return false;
        }

        // Seconds from the start date to the next measurement; the period length below is also in
        // seconds, so the units cancel in the ratio.
        BigDecimal numberOfDaysDuration = BigDecimal.valueOf(nextMeasurement.getDateTime("msrmtDateTime")
            .difference(startDateTime).getAsSeconds());
        RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		MathContext mathContext = roundingHelper.getContext(D1MAX_NBR_FOR_COMPUTATION);

        // Example: a consumption of 100 to a next read 10 days after the start, over a 4-day
        // period, gives 100 / 864000 per second × 345600 seconds = 40 interpolated.
        BigDecimal averageDailyUsage = calculationData.getConsumption().divide(numberOfDaysDuration, mathContext);
        BigDecimal interpolatedConsumption = averageDailyUsage.multiply(BigDecimal.valueOf(endDateTime.difference(startDateTime).getAsSeconds()), mathContext);

        // Relative deviation as an absolute fraction of the interpolation: an estimate of 50
        // against 40 gives |50 − 40| / 40 = 0.25, i.e. 25 percent. A zero interpolated consumption
        // makes this division throw an ArithmeticException.
        BigDecimal absoluteReading = estimatedConsumption.subtract(interpolatedConsumption, mathContext)
        		                                         .divide(interpolatedConsumption, mathContext).abs();
        BigDecimal percentageReading = absoluteReading.multiply(BigDecimal.valueOf(100), mathContext);

        // An estimate above the interpolation is checked against the high threshold; an equal or
        // lower one is checked against the low threshold. With 25 percent and a high threshold of
        // 20, the check fails and both values are traced.
        if (estimatedConsumption.compareTo(interpolatedConsumption) == 1) {
        	BigDecimal interimReadHighThreshold = scalarEstData.getNumber(INTERIM_READ_HIGH_THRESHOLD);
        	if (percentageReading.compareTo(interimReadHighThreshold) == 1) {
        		setTraceListForField(INTRM_READ_HIGH_THRESHOLD_TRACE, interimReadHighThreshold.toString());
        		setTraceListForField(PERCTAGE_READING_TRACE, percentageReading.toString());
        		return false;
        	}
        }
        else {
        	BigDecimal interimReadLowThreshold = scalarEstData.getNumber(INTERIM_READ_LOW_THRESHOLD);
        	if (percentageReading.compareTo(interimReadLowThreshold) == 1) {
        		setTraceListForField(INTRM_READ_LOW_THRESHOLD_TRACE, interimReadLowThreshold.toString());
        		setTraceListForField(PERCTAGE_READING_TRACE, percentageReading.toString());
        		return false;
        	}
        }

        // A percentage equal to its threshold still passes, since only a strictly greater value
        // fails.
        return true;
    }

    /**
     * Queries the component's measurements that are not marked do-not-use. With findPrevious, it
     * keeps times strictly before the given date/time, newest first; otherwise it keeps times
     * strictly after, oldest first, and excludes conditions between the two no-read bounds
     * inclusive. Returns the first row with its date/time and original initial measurement id, or
     * null when nothing matches.
     */
    private QueryResultRow retrieveMeasurementForMc(MeasuringComponent mc, DateTime measurementDateTime
    		                                       ,String noReadBottomRangeCondition, String noReadTopRangeCondition
                                                   ,Boolean findPrevious) {

        StringBuffer queryString = new StringBuffer();
        queryString.append("from Measurement ms where ms.id.measuringComponent = :mc ");
        queryString.append(" and ms.useMeasurement != :doNotUse");
        if (findPrevious) {
        	queryString.append(" and ms.id.measurementDateTime < :measurementDateTime ");
        }
        else {
        	queryString.append(" and ms.id.measurementDateTime > :measurementDateTime ");
        	queryString.append(" and not (ms.measurementCondition between :noReadBottomRange and :noReadTopRange) ");
        }

        Query<QueryResultRow> measurementQuery = createQuery(queryString.toString());
        measurementQuery.bindEntity("mc", mc);
        measurementQuery.bindDateTime("measurementDateTime", measurementDateTime);
        measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);

        measurementQuery.addResult("msrmtDateTime", "ms.id.measurementDateTime");
        measurementQuery.addResult("originalInitialMeasurementId", "ms.originalInitialMeasurementId");
        if (findPrevious) {
        	measurementQuery.orderBy("msrmtDateTime", -1);
        }
        else {
        	// The range bounds are bound only in the next-read case, because only that query text
        	// contains them.
        	measurementQuery.bindStringProperty("noReadBottomRange", Measurement.properties.measurementCondition, noReadBottomRangeCondition);
        	measurementQuery.bindStringProperty("noReadTopRange", Measurement.properties.measurementCondition, noReadTopRangeCondition);
        	measurementQuery.orderBy("msrmtDateTime", 1);
        }

        if (measurementQuery.list().isEmpty()) {
            return null;
        }
        return measurementQuery.firstRow();
    }
    
    /**
     * This method is used to set the list of variables values and descriptions for the trace
     * 
     * @param field @param value
     */
    private void setTraceListForField(String field, String value) {
        // If the trace is off no value is added to the list
        if (isTraceOn) {

            // The field's long label is both the trace description and the key for duplicate
            // checks, so a field already recorded is not added again, even with a different value.
            String fieldDesc = retrieveFieldDescription(field);

            // Only fields not yet in the list will be added
            if (notNull(value) && !isSameValueExistingInTraceDataList(fieldDesc)) {

                VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
                veeRuleVariablesData.setDescription(fieldDesc);
                if (notNull(value)) {
                    veeRuleVariablesData.setValue(value.toString());
                }
                else {
                    veeRuleVariablesData.setValue("NULL");
                }
                veeRuleVariablesDataList.add(veeRuleVariablesData);
            }
        }
    }

    /**
     * This method is used to retrieve description of the given fieldName
     * 
     * @param fieldName @return string
     */
    private String retrieveFieldDescription(String fieldName) {
        // Calls the F1-GetFieldLabel business service with the field name and returns its long
        // label; each traced field costs one service call.
        BusinessServiceInstance BSInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        BSInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(BSInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;
    }

    /**
     * This method is used to check whether the field description is already in the trace list
     * 
     * @param field @return boolean
     */
    private boolean isSameValueExistingInTraceDataList(String field) {
        // Linear scan comparing descriptions; a null description never counts as a match.
        for (VeeRuleVariablesData veeRuleVarData : veeRuleVariablesDataList) {
            if (notNull(field) && notNull(veeRuleVarData) && field.equals(veeRuleVarData.getDescription()))
                return true;
        }
        return false;
    }

}
