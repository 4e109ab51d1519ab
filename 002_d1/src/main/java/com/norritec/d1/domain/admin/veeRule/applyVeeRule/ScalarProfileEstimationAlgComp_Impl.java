/*
 * Estimates the consumption of a scalar measuring component for one VEE rule run, using a profile
 * measuring component found through a factor. invoke first parses the six condition-range soft
 * parameters. It skips the run when the component is not scalar or when any measurement already
 * has a final condition in the system-estimated, regular or no-read range, and otherwise reads the
 * rule business object for its estimation settings. It then shifts the period end points into the
 * component's legal time zone, resolves the profile component from the factor, and asks a
 * historical estimation routine for a value over the period. That value is scaled and handed to a
 * validation routine, whose start and end reads, consumption and condition are written back into
 * the shared measurement data. A missing start date, a missing profile component or missing
 * profile data each become a VEE exception instead, and trace variables gathered along the way are
 * attached to the last trace entry in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeNonNormalData;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.admin.veeRule.routines.DetermineEstimatedRangeValuesForPerf;
import com.norritec.d1.domain.admin.veeRule.routines.ValidateScalarEstimatedConsumption;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An algorithm component that estimates the consumption of a scalar measuring component using the profile measuring
 * component associated with the estimation profile factor.
 */
public class ScalarProfileEstimationAlgComp_Impl extends ScalarProfileEstimationAlgComp_Gen implements
        ApplyVeeRuleAlgorithmSpot {

    /**
     * Element names in the initial measurement data: the postVEE group holds the period dates and
     * quantities, plus a msrs group whose mL list carries each measurement's q quantity and fc
     * final condition.
     */
    private static final String POST_VEE_GROUP = "postVEE";
    private static final String MEASUREMENT_GROUP = "msrs";
    private static final String MEASUREMENT_LIST = "mL";
    private static final String START_QTY = "stQty";
    private static final String START_DATE = "stDt";
    private static final String END_QTY = "enQty";
    private static final String END_DATE = "enDt";
    private static final String FINAL_CONDITION = "fc";
    private static final String QUANTITY = "q";
    /**
     * Field names whose long labels become the descriptions of trace variables.
     */
    private static final String PROFILE_MEASURING_COMPONENT = "PROFILE_MEASURING_COMPONENT";
    private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
    /**
     * Lookup path of the trace flag in the measurement data; SCALAR_EST_DATA names the rule
     * business object group that holds the estimation settings below.
     */
    private static final String IS_TRACE_ON_XPATH = "isTraceOn";
    private static final String SCALAR_EST_DATA = "scalarProfileEstimationData";

    /**
     * Element names inside the scalarProfileEstimationData group: the three percentages feed the
     * historical estimation routine, and the factor code leads to the profile measuring component.
     */
    private static final String HIST_PCT_REQD = "historicalPercentageRequired";
    private static final String HIST_SYSTEM_EST_PCT = "historicalSystemEstimatedPercentage";
    private static final String HIST_USER_EDIT_PCT = "historicalUserEditedPercentage";
    private static final String PROFILE_FACTOR = "estimationProfileFactor";

    private static final Logger logger = LoggerFactory.getLogger(ScalarProfileEstimationAlgComp.class);

    /**
     * Set through the setters before invoke runs; invoke reads the measuring component, VEE group,
     * rule and rule BO name from inputData, and reads and rewrites the measurement data, exception
     * list and trace list in inputOutputData.
     */
    private ApplyVeeRuleAlgorithmInputData inputData;
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;

    /**
     * Inclusive condition ranges parsed by retrieveSoftParameters; a field stays null when its
     * soft parameter does not parse as an integer.
     */
    private BigInteger systemEstimatedBottomRangeInt;
    private BigInteger systemEstimatedTopRangeInt;
    private BigInteger regularBottomRangeInt;
    private BigInteger regularTopRangeInt;
    private BigInteger noReadBottomRangeInt;
    private BigInteger noReadTopRangeInt;
    /**
     * Trace variables gathered during invoke from this class and from the estimation and
     * validation routines; setTraceList hands the whole list to the last trace entry.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
    private List<VeeRuleTraceData> veeRuleTraceList;
    /**
     * Read from the measurement data at the start of invoke; trace variables are produced here and
     * requested from the routines only when it is present and set to yes.
     */
    private TraceOnLookup isTraceOn = null;

    /**
     * Both setters must be called before invoke; the getter returns the same input-output object
     * that invoke updates in place.
     */
    @Override
    public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData inputData) {
        this.inputData = inputData;
    }

    @Override
    public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
        this.inputOutputData = inputOutputData;
    }

    @Override
    public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
        return this.inputOutputData;
    }

    /**
     * Call order matters: the range fields must be parsed before the condition check and the
     * estimation input use them, and the trace flag must be read before any setTraceListForField
     * call. Each early return leaves the measurement quantities unchanged, while the finally block
     * still attaches the trace variables gathered so far.
     */
    @Override
    public void invoke() {
        // A missing measuring component is reported as a missing field error before any other
        // work.
        validateInput();
        retrieveSoftParameters();
        try {
            MeasuringComponent mc = this.inputData.getMeasuringComponent();
            isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(IS_TRACE_ON_XPATH);

            // Only scalar components are estimated here; for any other type, ineligibility is
            // traced and the run ends without adding an exception.
            if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
                setTraceListForField("EXECUTION_ELIGIBILITY", "false");
                logger.warn("MC Type is not Scalar");
                return;
            }

            SchemaInstance imdInstance = this.inputOutputData.getVeeInitialMeasurementData();
            COTSInstanceNode postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);

            // If any measurement's final condition falls in one of the three ranges, the rule does
            // nothing further; this is traced as not eligible.
            if (isSystemEstimatedOrRegularOrNoReadConditionFound(postVEEGroup)) {
                logger.warn("Skipped estimation: System Estimated Or Regular Condition found");
                setTraceListForField("EXECUTION_ELIGIBILITY", "false");
                return;
            }

            // The rule business object supplies the estimation settings and, through
            // BOExceptionData, the exception type and severity used for insufficient input.
            BusinessObjectInstance veeRuleInstance = readVeeRuleBo();
            COTSInstanceNode scalarEstData = veeRuleInstance.getGroupFromPath(SCALAR_EST_DATA);
            DateTime startDateTime = postVEEGroup.getDateTime(START_DATE);
            DateTime endDateTime = postVEEGroup.getDateTime(END_DATE);

            String profileFactor = scalarEstData.getString(PROFILE_FACTOR);
            COTSInstanceNode processDataGroup = imdInstance.getGroupFromPath("processData");
            ScalarFirstReadLookup isScalarFirstRead = (ScalarFirstReadLookup) LookupHelper.getLookupInstance(
                    ScalarFirstReadLookup.class, processDataGroup.getLookup("isScalarFirstRead"));
            // A null start date on a read flagged as the first scalar read leaves no period to
            // estimate, so an insufficient input exception is added and the run ends. A null start
            // date on any other read carries on and stays null after the shift below.
            if (isNull(startDateTime) && notNull(isScalarFirstRead) && isScalarFirstRead.isYes()) {
                BOExceptionData boExceptionData = new BOExceptionData();
                boExceptionData.extract(veeRuleInstance);
                addException(boExceptionData.insufficientInputDataExceptionType, boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository.startDateTimeIsNullForScalarFirstRead());
                logger.warn("StartDateTime is null for Scalar First Read.");
                return;
            }
            // The device configuration may be null; it is passed as is to the time zone deriver
            // and, when present, identifies the record for the date shift.
            DeviceConfiguration dc = isNull(mc.getDeviceConfigurationId().getEntity()) ? null
                    : (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
            // The period dates are converted from the installation time zone to the component's
            // legal time, and only these legal dates are used for the factor lookup.
            TimeZone installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
            TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
            TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
            // A null start date is kept null rather than shifted.
            DateTime legalStartDateTime = isNull(startDateTime) ? null : shiftDateTimeWithDuplicateHour(startDateTime, dc,
                    installationTimeZone, mcTimeZone).getOutputDateTime();
            DateTime legalEndDateTime = shiftDateTimeWithDuplicateHour(endDateTime, dc, installationTimeZone,
                    mcTimeZone).getOutputDateTime();

            //Retrieving profile measuring component
            MeasuringComponent profileMC = retrieveProfileFactorMC(mc, profileFactor, legalStartDateTime, legalEndDateTime);
            // The trace records the profile component id, or the text null when none was found.
            this.setTraceListForField(PROFILE_MEASURING_COMPONENT,
                    isNull(profileMC) ? "null" : profileMC.getId().getIdValue());
            // The exception settings are extracted again because the earlier extraction exists
            // only inside the first-read branch.
            BOExceptionData boExceptionData = new BOExceptionData();
            boExceptionData.extract(veeRuleInstance);
            // Without a profile component there is nothing to estimate from, so an insufficient
            // input exception naming the factor code is added.
            if (isNull(profileMC)) {
                addException(boExceptionData.insufficientInputDataExceptionType, boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor));
                logger.warn("Profile MC not found");
                return;
            }

            //Estimating consumption for start and end date time
            DetermineEstimatedRangeValuesOutputData estimateOutput = determineEstimatedValue(profileMC, startDateTime,
                    endDateTime, scalarEstData);
            //Updating trace data
            if (notNull(estimateOutput.getVeeRuleVariablesDataList()) && !(estimateOutput.getVeeRuleVariablesDataList()).isEmpty()) {
                // The estimation routine received the profile component and the unshifted start
                // and end dates; any trace variables it returns are merged into this run's list.
                veeRuleVariablesDataList.addAll(estimateOutput.getVeeRuleVariablesDataList());
            }
            
            // When the profile component has no usable data, the period the routine derived is
            // shifted to legal time and formatted, so the exception message shows dates in the
            // component's time zone.
            if (estimateOutput.getNoDataAvailable()) {
                String derivedStartDateTime = shiftDateTimeWithDuplicateHour(estimateOutput.getDerivedStartDateTime(),
                        dc, installationTimeZone, mcTimeZone).getFormattedDateTime();
                String derivedEndDateTime = shiftDateTimeWithDuplicateHour(estimateOutput.getDerivedEndDateTime(), dc,
                        installationTimeZone, mcTimeZone).getFormattedDateTime();
                addException(boExceptionData.insufficientInputDataExceptionType, boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository.noDataFoundExceptionOnProfileMeasuringComponent(profileMC.getId().getIdValue(),
                                derivedStartDateTime, derivedEndDateTime));
                logger.warn("No data available");
                return;
            }

            // The estimate is scaled to the component's number of digits right of the decimal
            // point; for example, two digits gives a value with two decimals. With no digit count
            // set, the estimate is passed on as returned.
            BigDecimal estimatedConsumption = estimateOutput.getEstimatedValue();
            //Scaling estimated value as per decimal point as of measuring component
            BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();
            if (notNull(numberOfDigitsRight)) {
                estimatedConsumption = RoundingHelper.Factory.newInstance().scaleValue(numberOfDigitsRight,
                        estimatedConsumption);
            }

            //Validating estimated consumption
            ValidateScalarEstimatedConsumptionInputData validationInput = ValidateScalarEstimatedConsumptionInputData.Factory.newInstance();
            // The validation routine receives the unshifted period, the scaled estimate, the
            // no-read range as strings, the rule identity and the trace flag.
            validationInput.setMeasuringComponent(mc);
            validationInput.setEndDateTime(endDateTime);
            validationInput.setStartDateTime(startDateTime);
            validationInput.setEstimatedConsumption(estimatedConsumption);
            validationInput.setNoReadBottomRangeValue(noReadBottomRangeInt.toString());
            validationInput.setNoReadTopRangeValue(noReadTopRangeInt.toString());
            validationInput.setVeeGroup(this.inputData.getVeeGroup());
            validationInput.setVeeRule(this.inputData.getVeeRule());
            validationInput.setVeeRuleBo(this.inputData.getVeeRuleBo());
            validationInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());

            // Its output carries the start and end reads, the consumption, a success flag, the
            // condition value for estimates, and its own exceptions and trace variables.
            ValidateScalarEstimatedConsumptionOutputData validationOutput = ValidateScalarEstimatedConsumption.Factory.newInstance().validateScalarEstimatedConsumption(validationInput,SCALAR_EST_DATA);
            //Updating trace data
            if (notNull(validationOutput.getVeeRuleTraceData()) && notNull(validationOutput.getVeeRuleTraceData().getVeeRuleVariables()) && !validationOutput.getVeeRuleTraceData().getVeeRuleVariables().isEmpty()) {
                veeRuleVariablesDataList.addAll(validationOutput.getVeeRuleTraceData().getVeeRuleVariables());
            }
            
            //Updating measurement group by calculated values
            postVEEGroup.set(START_QTY, validationOutput.getStartRead());
            // The start and end quantities go on the postVEE group itself, while the consumption
            // is copied to every measurement in the list below.
            postVEEGroup.set(END_QTY, validationOutput.getEndRead());
            COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(
                    MEASUREMENT_LIST);
            java.util.Iterator<COTSInstanceListNode> iter = measurementList.iterator();

            // Every measurement gets the same consumption value; the exception list is then
            // replaced by the validation output's list, since this path has added no exceptions of
            // its own.
            while (iter.hasNext()) {
                COTSInstanceNode measurement = iter.next();
                measurement.set(QUANTITY, validationOutput.getConsumption());
                // A failed validation keeps each measurement's existing final condition, although
                // its quantity is still overwritten.
                if (validationOutput.getIsSuccessfullyValidated()) {
                    measurement.setXMLString(FINAL_CONDITION, validationOutput.getEstimatesCreatedConditionValue());
                }
            }

            // Setting updated measurement data to input output
            this.inputOutputData.setVeeInitialMeasurementData(imdInstance);
            //Storing exceptions if any returned from sub-routine.
            this.inputOutputData.setVeeExceptionList(validationOutput.getVeeExceptions());
        } finally {
            //Updating trace data
            setTraceList();
        }
    }

    /**
     * Adds one described trace variable, but only when tracing is on and the trace list has at
     * least one entry, so that setTraceList has an entry to attach it to. A null or blank value is
     * stored as NULL, while the text false or null is kept as given.
     */
    private void setTraceListForField(String fieldName, String value) {
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            veeRuleTraceList = inputOutputData.getVeeTraceList();
            if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
                VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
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
    }

    /**
     * Looks up the field's long label through the F1-GetFieldLabel business service, so each
     * traced variable costs one service call.
     */
    private String retrieveFieldDescription(String fieldName) {
        BusinessServiceInstance BSInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        BSInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(BSInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;
    }

    /**
     * Runs from the finally block of invoke, so it also runs after the early returns and after an
     * exception. It replaces the variables of the last trace entry with the whole list gathered in
     * this run, then stores the trace list back. With no trace list, or an empty one, nothing
     * changes.
     */
    private void setTraceList() {
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
            int veeRuleTraceListSize = veeRuleTraceList.size();
            VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
            veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
            veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
            this.inputOutputData.setVeeTraceList(veeRuleTraceList);
        }
    }

    /*
     * Validates input
     */
    private void validateInput() {
        // Uses the standard missing field message with the column name of the measuring component
        // id.
        if (isNull(this.inputData.getMeasuringComponent())) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
        }
    }

    /*
     * Reads the VEE Rule BO
     */
    private BusinessObjectInstance readVeeRuleBo() {
        // The business object named by the rule is read by its VEE group and rule keys, so the
        // result holds the rule's configured groups.
        BusinessObjectInstance boInst = BusinessObjectInstance.create(this.inputData.getVeeRuleBo());
        boInst.set("veeGroup", this.inputData.getVeeGroup().getId().getIdValue());
        boInst.set("veeRule", this.inputData.getVeeRule().fetchIdVeeRule());
        return BusinessObjectDispatcher.read(boInst);
    }

    /*
     * Calls the routine to estimate the values from the start date to the
     * end date, using historical behavior.
     */
    private DetermineEstimatedRangeValuesOutputData determineEstimatedValue(MeasuringComponent mc,
            DateTime startDateTime, DateTime endDateTime, COTSInstanceNode scalarEstData) {
        // Builds the input for the historical estimation routine; here mc is the profile measuring
        // component, not the component being estimated.
        DetermineEstimatedRangeValuesInputData estimateInput = DetermineEstimatedRangeValuesInputData.Factory
                .newInstance();
        // The comparison method follows the profile component's measurement unit: average for a
        // unit that does not measure peak quantity, and maximum for one that does.
        if (mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT).getMeasuresPeakQuantity()
                .isDoesNotMeasurePeakQuantity()) {
            estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.AVERAGE);
        } else {
            estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.MAXIMUM);
        }
        estimateInput.setMeasurementStartDateTime(startDateTime);
        estimateInput.setMeasurementEndDateTime(endDateTime);
        estimateInput.setMeasuringComponent(mc);
        estimateInput.setExecutionMode(ExecutionModeLookup.constants.ESTIMATE_SCALAR);
        estimateInput.setHistoricalLookFirst(HistoricalLookFirstLookup.constants.INPUT_DATES);
        estimateInput.setHistoricalPercentageRequired(scalarEstData.getNumber(HIST_PCT_REQD));
        VeeSystemEstimatedData systemEst = VeeSystemEstimatedData.Factory.newInstance();
        systemEst.setAcceptablePercentage(scalarEstData.getNumber(HIST_SYSTEM_EST_PCT));
        // System-estimated history uses the parsed range fields, while the non-normal data below
        // parses the regular range soft parameters again from their strings.
        systemEst.setBottomRangeValue(systemEstimatedBottomRangeInt);
        systemEst.setTopRangeValue(systemEstimatedTopRangeInt);
        estimateInput.setSystemEstimatedData(systemEst);
        VeeNonNormalData veeNonNormalData = VeeNonNormalData.Factory.newInstance();
        veeNonNormalData.setAcceptablePercentage(scalarEstData.getNumber(HIST_USER_EDIT_PCT));
        veeNonNormalData.setBottomRangeValue(new BigInteger(getRegularBottomRangeCondition()));
        veeNonNormalData.setTopRangeValue(new BigInteger(getRegularTopRangeCondition()));
        estimateInput.setNonNormalData(veeNonNormalData);
        estimateInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());
        // Marks the input as coming from a profile component, and the routine's result is returned
        // unchanged to invoke.
        estimateInput.setProfileMeasuringComponent(true);
        return DetermineEstimatedRangeValuesForPerf.Factory.newInstance().determineEstimatedRangeValues(estimateInput);
    }

    /*
     * Checks for System estimated, regular or no read condition.
     * Returns true if found
     */
    private Boolean isSystemEstimatedOrRegularOrNoReadConditionFound(COTSInstanceNode postVEEGroup) {

        // Scans each measurement's final condition and returns true on the first match, so one
        // matching measurement is enough; an empty list returns false.
        COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
        java.util.Iterator<COTSInstanceListNode> iter = measurementList.iterator();

        while (iter.hasNext()) {
            COTSInstanceListNode temp = iter.next();
            COTSFieldDataAndMD condition = temp.getFieldAndMD(FINAL_CONDITION);
            // A condition that does not parse as an integer is reported as an invalid condition
            // flag and is then checked as zero.
            BigInteger conditionInt = BigInteger.ZERO;
            try {
                conditionInt = new BigInteger(condition.getValue().toString());
            } catch (RuntimeException e) {
                addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
            }
            // Each range is inclusive at both ends and compared as long values. For example, with
            // a system-estimated range of 100 to 199, conditions 100, 150 and 199 match, while 200
            // goes on to the regular and no-read checks.
            if (conditionInt.longValue() >= systemEstimatedBottomRangeInt.longValue()
                    && conditionInt.longValue() <= systemEstimatedTopRangeInt.longValue()) {
                return true;
            } else if (conditionInt.longValue() >= regularBottomRangeInt.longValue()
                    && conditionInt.longValue() <= regularTopRangeInt.longValue()) {
                return true;
            } else if (conditionInt.longValue() >= noReadBottomRangeInt.longValue()
                    && conditionInt.longValue() <= noReadTopRangeInt.longValue()) {
                return true;
            }

        }

        return false;
    }

    /*
     * Converts soft parameter values to BigInteger values.
     */

    private void retrieveSoftParameters() {
        // Each of the six soft parameters is parsed in its own try block, so a bad value is
        // reported with its raw text without stopping the others from being parsed.
        try {
            systemEstimatedBottomRangeInt = new BigInteger(getSystemEstimatedBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),
                    getSystemEstimatedBottomRangeCondition()));
        }
        try {
            systemEstimatedTopRangeInt = new BigInteger(getSystemEstimatedTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getSystemEstimatedTopRangeCondition()));
        }
        try {
            regularBottomRangeInt = new BigInteger(getRegularBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularBottomRangeCondition()));
        }
        try {
            regularTopRangeInt = new BigInteger(getRegularTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularTopRangeCondition()));
        }
        try {
            noReadBottomRangeInt = new BigInteger(getNoReadBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadBottomRangeCondition()));
        }
        try {
            noReadTopRangeInt = new BigInteger(getNoReadTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadTopRangeCondition()));
        }
    }

    /*
     * retrieve profile factor and get the MC associated wrt that factor
     */
    private MeasuringComponent retrieveProfileFactorMC(MeasuringComponent measuringComponent, String factorCode,
            DateTime periodStart, DateTime periodEnd) {
        // The factor code is trimmed before the lookup, so surrounding spaces stored in the rule
        // do not change which factor is used.
        Factor pFactor = (Factor) (new Factor_Id(factorCode.trim()).getEntity());
        FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
        fpInput.setMeasuringComponent(measuringComponent);
        // Asks the factor for its values over the legal period without raising an error when it
        // has none; a null output, a null list or an empty list each yield no profile component.
        fpInput.setErrorIfNoValue(Bool.FALSE);
        fpInput.setPeriodStartDateTime(periodStart);
        fpInput.setPeriodEndDateTime(periodEnd);
        FactorProcessorOutputData fpOutput = pFactor.retrieveFactorValues(fpInput);
        if (isNull(fpOutput)) {
            return null;
        }
        List<FactorValues> factorValuesList = fpOutput.getFactorValues();
        if (isNull(factorValuesList)) {
            return null;
        }
        if (factorValuesList.size() == 0) {
            return null;
        }

        // Only the first factor value is used; its string value is read as a measuring component
        // id, and a blank one yields no profile component.
        FactorValues factorValues = factorValuesList.iterator().next();
        String profileMCId = factorValues.getStringValue();
        if (isBlankOrNull(profileMCId)) {
            return null;
        }
        MeasuringComponent profileMC = (MeasuringComponent) (new MeasuringComponent_Id(profileMCId).getEntity());
        return profileMC;
    }

    /*
     * shifts DateTime value in the installation TimeZone to the measuring component's legal TimeZone.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime,
            DeviceConfiguration deviceConfig, TimeZone installationTZ, TimeZone mcTZ) {
        // A null date returns null instead of an input-output object, so callers must check for
        // null before reading its output.
        if (isNull(dateTime)) {
            return null;
        }
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        // The input is read as standard time in the installation zone and the output is produced
        // as legal time in the component's zone, with a formatted text form also requested for use
        // in messages.
        shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
        shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
        shiftDateinputOutputData.setTimeZone(installationTZ);
        shiftDateinputOutputData.setTargetTimeZone(mcTZ);
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        // When a device configuration is present, its maintenance object and id are passed along
        // with the dates.
        if (notNull(deviceConfig)) {
            shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
            shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
        }

        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        // The routine writes its results into the object it receives, and that same object is
        // returned to the caller.
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData;
    }

    /*
     * Add exception to list of exceptions
     */
    private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
            ServerMessage serverMessage) {
        // Appends to the existing exception list, creating a new one when none exists, and writes
        // the list back.
        List<VeeRuleExceptionData> veeExceptions = this.inputOutputData.getVeeExceptionList();
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }
        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
        // Type and severity are set only when at least one of them is present, so a rule with
        // neither configured leaves both unset on the exception.
        if (notNull(exceptionType) || notNull(exceptionSeverity)) {
            veeRuleExceptionData.setExceptionType(exceptionType);
            veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
        }
        veeRuleExceptionData.setVeeRule(this.inputData.getVeeRule());
        ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
        veeRuleExceptionData.setMdmMessageData(mdmMsg);
        // Sequence numbers count from one in list order; with two exceptions already present, the
        // new one gets sequence 3.
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
        veeExceptions.add(veeRuleExceptionData);
        this.inputOutputData.setVeeExceptionList(veeExceptions);
    }

    /*
     * Gets exception data from the vee rule bo.
     */
    private class BOExceptionData {
        /**
         * Reads the insufficientInputDataExceptions group of the rule business object, whose
         * exception type entity and severity lookup are used for every exception this class adds.
         */
        private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";

        private static final String EXCEPTION_TYPE = "exceptionType";

        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";


        private ExceptionType insufficientInputDataExceptionType;


        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

        /*
         * Extract data from vee rule bo
         */
        private void extract(BusinessObjectInstance boInst) {
            COTSInstanceNode group;

            group = boInst.getGroupFromPath(INSUFFIC_INP_EXCP);
            // The type is resolved as an ExceptionType entity and the severity as a lookup; when
            // both are absent, addException leaves them unset.
            this.insufficientInputDataExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE,
                    ExceptionType.class);
            this.insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);

        }
    }

}
