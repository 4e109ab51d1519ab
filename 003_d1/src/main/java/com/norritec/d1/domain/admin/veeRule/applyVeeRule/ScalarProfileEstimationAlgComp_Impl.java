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
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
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
 *  @BuiltFromSpot
 *   For schema description see Algorithm Spot:  - ScalarProfileEstimation
 */

public class ScalarProfileEstimationAlgComp_Impl extends ScalarProfileEstimationAlgComp_Gen implements
        ApplyVeeRuleAlgorithmSpot {

    /**
     * XPath names into the initial measurement data: the postVEE group holds the start and end
     * dates and quantities, and its msrs group holds the mL list with one node per measurement.
     */
    private static final String POST_VEE_GROUP = "postVEE"; // corresponds to XPATH
    private static final String MEASUREMENT_GROUP = "msrs";
    private static final String MEASUREMENT_LIST = "mL";
    private static final String START_QTY = "stQty";
    private static final String START_DATE = "stDt";
    private static final String END_QTY = "enQty";
    private static final String END_DATE = "enDt";

    /**
     * Field names inside each mL node: fc is read by the condition-range check and overwritten
     * after a successful validation, and q receives the validated consumption.
     */
    private static final String FINAL_CONDITION = "fc";
    private static final String QUANTITY = "q";

    /**
     * Debugging specific RuleVariables for Trace
     */
    private static final String PROFILE_MEASURING_COMPONENT = "PROFILE_MEASURING_COMPONENT";
    /**
     * Each of these names is passed to F1-GetFieldLabel, and the long label it returns becomes the
     * description of a trace variable.
     */
    private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";

    private static final String IS_TRACE_ON_XPATH = "isTraceOn";

    /**
     * Paths into the VEE rule business object: this group carries the three historical percentages
     * and the factor code used to find the profile measuring component.
     */
    private static final String SCALAR_EST_DATA = "scalarProfileEstimationData";
    private static final String HIST_PCT_REQD = "historicalPercentageRequired";
    private static final String HIST_SYSTEM_EST_PCT = "historicalSystemEstimatedPercentage";
    private static final String HIST_USER_EDIT_PCT = "historicalUserEditedPercentage";
    private static final String PROFILE_FACTOR = "estimationProfileFactor";

    // -------------------------------------
    // Instance variables
    // -------------------------------------
    private static final Logger logger = LoggerFactory.getLogger(ScalarProfileEstimationAlgComp.class);
    /**
     * Both are set through the setters before invoke; inputOutputData is read for the measurement
     * data, trace list and exception list, and the updated values are written back to it.
     */
    private ApplyVeeRuleAlgorithmInputData inputData;
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;

    // soft parameters
    private BigInteger systemEstimatedBottomRangeInt;
    /**
     * Inclusive condition-code bounds, parsed from soft parameters at the start of each invoke;
     * when a value fails to parse, addError is called and the field keeps whatever it held before,
     * which is null on the first run.
     */
    private BigInteger systemEstimatedTopRangeInt;
    private BigInteger regularBottomRangeInt;
    private BigInteger regularTopRangeInt;
    private BigInteger noReadBottomRangeInt;
    private BigInteger noReadTopRangeInt;
    /**
     * Created once with the instance and only ever appended to, so entries added by earlier invoke
     * calls on the same instance remain in it when setTraceList attaches it.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
    /**
     * Re-read from inputOutputData whenever it is used; only its last element is changed.
     */
    private List<VeeRuleTraceData> veeRuleTraceList;
    /**
     * Null until invoke reads it. Every trace guard checks notNull before isYes, so a missing
     * lookup means tracing is off.
     */
    private TraceOnLookup isTraceOn = null;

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

        // Returns the same object that was handed to the setter, which by now carries the updated
        // measurement data, exceptions and trace list.
        return inputOutputData;
    }

    @Override
    public void invoke() {

        /**
         * Algorithms must be treated as a constructor in that the fields are not reset between invocations. Hence, do
         * not put any reset code here.
         * 
         */
        BOExceptionData boExceptionData = null;
        // Step 1 - Validate input parameters; the info is all from the input data
        validateInput();
        // Validation and soft-parameter parsing run before the try block, so the finally step that
        // attaches trace variables only covers the steps after them.
        retrieveSoftParameters();
        try {
            MeasuringComponent mc = inputData.getMeasuringComponent();

            /**
             * Step 2 and 2.1 and 2.2
             */
            isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(IS_TRACE_ON_XPATH);
            // The trace flag is read before this check because setTraceListForField records a
            // variable only when the flag is Yes; a non-scalar component therefore still leaves an
            // eligibility entry in the trace.
            if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
                // set trace list
                this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
                logger.warn("MC Type is not Scalar");
                return;
            }
            SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();
            // This node is changed in place at step 8, and imdInstance, the schema instance that
            // contains it, is the one set back on inputOutputData.
            COTSInstanceNode postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);

            // -- Step 3
            if (isSystemEstimatedOrRegularOrNoReadConditionFound(postVEEGroup)) {
                logger.warn("Skipped estimation: System Estimated Or Regular Condition found");
                // set trace list
                this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
                return;
            }

            // -- Step 2.1
            BusinessObjectInstance veeRuleInstance = readVeeRuleBo();
            COTSInstanceNode scalarEstData = veeRuleInstance.getGroupFromPath(SCALAR_EST_DATA);

            // -- Step 2.2
            DateTime startDateTime = postVEEGroup.getDateTime(START_DATE);
            DateTime endDateTime = postVEEGroup.getDateTime(END_DATE);
            // The factor code is trimmed inside retrieveProfileFactorMC and is also quoted
            // unchanged in the no-component exception message.
            String profileFactor = scalarEstData.getString(PROFILE_FACTOR);
            // A null result covers several cases: no factor output, no value list, an empty list,
            // or a blank id. Each one leads to the insufficient-input exception below.
            MeasuringComponent profileMC = retrieveProfileFactorMC(mc, profileFactor, startDateTime, endDateTime);

            // set trace list
            this.setTraceListForField(PROFILE_MEASURING_COMPONENT, isNull(profileMC) ? "null" : profileMC.getId()
                    .getIdValue());

            // -- Step 2.3
            boExceptionData = new BOExceptionData();
            // The insufficient-input exception type and severity come from the rule BO, and both
            // exception paths below use them.
            boExceptionData.extract(veeRuleInstance);

            // -- Step 2.3.1
            if (isNull(profileMC)) {

                // Adds a rule exception and returns normally, leaving the measurements unchanged;
                // the finally block still attaches the trace variables gathered so far.
                this.addException(boExceptionData.insufficientInputDataExceptionType,
                        boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor));
                logger.warn("Profile MC not found");
                return;

            }

            // -- Step 4 (via sub-algorithm)
            DetermineEstimatedRangeValuesOutputData estimateOutput = determineEstimatedValue(profileMC, startDateTime,
                    endDateTime, scalarEstData);

            // add to debugging trace list
            if (notNull(estimateOutput.getVeeRuleVariablesDataList())
                    && !estimateOutput.getVeeRuleVariablesDataList().isEmpty()) {
                // Variables reported by the range-values routine are appended after the profile
                // component entry, which keeps the trace in execution order.
                veeRuleVariablesDataList.addAll(estimateOutput.getVeeRuleVariablesDataList());
            }

            // -- Step 4.1
            if (estimateOutput.getNoDataAvailable()) {
                // dc may be null. It is passed on to the time zone deriver and to the message
                // formatter, which adds device configuration keys only when dc is present.
                DeviceConfiguration dc = isNull(mc.getDeviceConfigurationId().getEntity()) ? null
                        : mc.getDeviceConfigurationId().getEntity();
                // The derived dates are converted from the installation time zone to the
                // component's time zone before they appear in the message.
                TimeZone installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

                TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
                TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);

                // A null derived date prints as a single space, so the message can still be built
                // when the routine gives no start or end.
                String derivedStartDateTime = shiftDateTimeWithDuplicateHourForMessage(
                        estimateOutput.getDerivedStartDateTime(), dc, installationTimeZone, mcTimeZone);
                String derivedEndDateTime = shiftDateTimeWithDuplicateHourForMessage(
                        estimateOutput.getDerivedEndDateTime(), dc, installationTimeZone, mcTimeZone);

                this.addException(boExceptionData.insufficientInputDataExceptionType,
                        boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository.noDataFoundExceptionOnProfileMeasuringComponent(profileMC.getId()
                                .getIdValue(), derivedStartDateTime, derivedEndDateTime));
                logger.warn("No data available");

                return;
            }

            // -- Step 5
            BigDecimal estimatedConsumption = estimateOutput.getEstimatedValue();
            // The estimate is rounded only when the component defines digits to the right; for
            // example, with 2 the value is scaled to two decimal places by RoundingHelper, and
            // with null the raw estimate goes on unchanged.
            BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();
            if (notNull(numberOfDigitsRight)) {
                estimatedConsumption = RoundingHelper.Factory.newInstance().scaleValue(numberOfDigitsRight,
                        estimatedConsumption);
            }

            // -- Step 6(via sub-algorithm)
            ValidateScalarEstimatedConsumptionInputData validationInput = ValidateScalarEstimatedConsumptionInputData.Factory
                    .newInstance();
            validationInput.setMeasuringComponent(mc);
            validationInput.setEndDateTime(endDateTime);
            validationInput.setStartDateTime(startDateTime);
            validationInput.setEstimatedConsumption(estimatedConsumption);
            // Only the no-read range is passed to the validator; toString here needs both no-read
            // soft parameters to have parsed, because a null field would throw.
            validationInput.setNoReadBottomRangeValue(noReadBottomRangeInt.toString());
            validationInput.setNoReadTopRangeValue(noReadTopRangeInt.toString());
            validationInput.setVeeGroup(inputData.getVeeGroup());
            validationInput.setVeeRule(inputData.getVeeRule());
            validationInput.setVeeRuleBo(inputData.getVeeRuleBo());
            validationInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());
            // The validator also receives the name of the rule BO group read above, along with the
            // rule BO itself.
            ValidateScalarEstimatedConsumptionOutputData validationOutput = ValidateScalarEstimatedConsumption.Factory
                    .newInstance().validateScalarEstimatedConsumption(validationInput, SCALAR_EST_DATA);

            // -- Step 8
            if (notNull(validationOutput.getVeeRuleTraceData())
                    && notNull(validationOutput.getVeeRuleTraceData().getVeeRuleVariables())
                    && !validationOutput.getVeeRuleTraceData().getVeeRuleVariables().isEmpty()) {
                // The validator's trace variables are appended after those of the estimation
                // routine.
                veeRuleVariablesDataList.addAll(validationOutput.getVeeRuleTraceData().getVeeRuleVariables());
            }
            // The start and end reads from the validator replace the postVEE quantities whether or
            // not validation succeeded.
            postVEEGroup.set(START_QTY, validationOutput.getStartRead());
            postVEEGroup.set(END_QTY, validationOutput.getEndRead());

            // -- Step 8.1
            COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
            Iterator<COTSInstanceListNode> iter = measurementList.iterator();
            while (iter.hasNext()) {
                COTSInstanceNode measurement = iter.next();
                // Every measurement gets the same consumption. The final condition is overwritten
                // only when validation succeeded, so after a failed validation each measurement
                // keeps its existing condition.
                measurement.set(QUANTITY, validationOutput.getConsumption());
                if (validationOutput.getIsSuccessfullyValidated()) {
                    measurement.setXMLString(FINAL_CONDITION, validationOutput.getEstimatesCreatedConditionValue());
                }
            }
            // Writes back the modified instance, so that callers reading inputOutputData see the
            // new quantities and conditions.
            inputOutputData.setVeeInitialMeasurementData(imdInstance);

            // -- Step 8.2
            inputOutputData.setVeeExceptionList(validationOutput.getVeeExceptions());
        } finally {
            // Runs on every exit from the try block, including the early returns, so the variables
            // gathered up to that point are attached to the trace.
            setTraceList();
        }
    }

    /**
     * Set Variable Description and Value for trace
     * 
     * @param fieldName
     * @param value
     */
    private void setTraceListForField(String fieldName, String value) {
        // Records nothing unless tracing is Yes and the caller has already put at least one entry
        // in the trace list; in any other case the variable is dropped.
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            veeRuleTraceList = inputOutputData.getVeeTraceList();
            if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
                VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();

                // Each recorded variable costs one business service call to look up its label.
                String fieldDesc = this.retrieveFieldDescription(fieldName);
                veeRuleVariablesData.setDescription(fieldDesc);
                if (notBlank(value)) {
                    veeRuleVariablesData.setValue(value);
                } else {
                    // Null or blank values are stored as the text NULL, so every trace variable
                    // shows a value.
                    veeRuleVariablesData.setValue("NULL");
                }
                veeRuleVariablesDataList.add(veeRuleVariablesData);
            }
        }
    }

    /**
     * Retrieve the Longlabel for a field name
     * 
     * @param fieldName
     * @return
     */
    private String retrieveFieldDescription(String fieldName) {
        // Runs the F1-GetFieldLabel business service with the field name and returns the longLabel
        // of the result.
        BusinessServiceInstance BSInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        BSInstance.set("field", fieldName);

        BusinessServiceInstance result = BusinessServiceDispatcher.execute(BSInstance);

        String fieldDescription = result.getString("longLabel");

        return fieldDescription;

    }

    /**
     * Set TraceList for extracting trace list to database for the VEE rule execution
     */
    private void setTraceList() {
        // Only the last trace entry receives the variables, and they replace any it already had;
        // with a three-entry list, index 2 is updated. A null or empty list is left alone.
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
            int veeRuleTraceListSize = veeRuleTraceList.size();
            VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
            veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
            veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
            inputOutputData.setVeeTraceList(veeRuleTraceList);
        }
    }

    /**
     * Validate all the input data
     */
    private void validateInput() {

        // Only the measuring component is checked here; addError reports it as a missing
        // MEASR_COMP_ID.
        if (isNull(inputData.getMeasuringComponent())) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
        }
    }

    /**
     * Read the VEE Rule BO
     * 
     */

    private BusinessObjectInstance readVeeRuleBo() {

        // The BO instance is keyed by the VEE group id and the rule id, and the read returns it
        // populated with the estimation settings and exception settings.
        BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
        boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
        boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
        return BusinessObjectDispatcher.read(boInst);

    }

    /**
     * Determine the estimated value
     * 
     * @param mc
     * @param startDateTime
     * @param endDateTime
     * @param scalarEstData
     * @return
     */
    private DetermineEstimatedRangeValuesOutputData determineEstimatedValue(MeasuringComponent mc,
            DateTime startDateTime, DateTime endDateTime, COTSInstanceNode scalarEstData) {

        DetermineEstimatedRangeValuesInputData estimateInput = DetermineEstimatedRangeValuesInputData.Factory
                .newInstance();
        // A component whose measurement UOM does not measure peak quantity compares history by
        // AVERAGE; one that does uses MAXIMUM.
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
        // The historical lookup starts from the input dates, and the required historical
        // percentage comes from the rule BO group.
        estimateInput.setHistoricalLookFirst(HistoricalLookFirstLookup.constants.INPUT_DATES);
        estimateInput.setHistoricalPercentageRequired(scalarEstData.getNumber(HIST_PCT_REQD));

        VeeSystemEstimatedData systemEst = VeeSystemEstimatedData.Factory.newInstance();

        // The system-estimated history check pairs the BO's system-estimated percentage with the
        // system-estimated soft range.
        systemEst.setAcceptablePercentage(scalarEstData.getNumber(HIST_SYSTEM_EST_PCT));
        systemEst.setBottomRangeValue(systemEstimatedBottomRangeInt);
        systemEst.setTopRangeValue(systemEstimatedTopRangeInt);
        estimateInput.setSystemEstimatedData(systemEst);

        VeeNonNormalData veeNonNormalData = VeeNonNormalData.Factory.newInstance();
        veeNonNormalData.setAcceptablePercentage(scalarEstData.getNumber(HIST_USER_EDIT_PCT));
        // The user-edited percentage pairs with the regular range, which is parsed here again from
        // the raw soft parameters rather than taken from the fields.
        veeNonNormalData.setBottomRangeValue(new BigInteger(this.getRegularBottomRangeCondition()));
        veeNonNormalData.setTopRangeValue(new BigInteger(this.getRegularTopRangeCondition()));
        estimateInput.setNonNormalData(veeNonNormalData);
        estimateInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());
        // The output carries the estimate, the no-data flag, the derived start and end dates, and
        // optional trace variables, all of which invoke uses.
        return DetermineEstimatedRangeValuesForPerf.Factory.newInstance().determineEstimatedRangeValues(estimateInput);

    }

    /**
     * Step 3.1, 3.2, 3.3
     * 
     * @param postVEEGroup
     * @return
     */
    private Boolean isSystemEstimatedOrRegularOrNoReadConditionFound(COTSInstanceNode postVEEGroup) {
        // ---- postVEEGroup.msrs.mL[i].fc
        COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
        Iterator<COTSInstanceListNode> iter = measurementList.iterator();
        while (iter.hasNext()) {
            // fc is read as raw field data and parsed as an integer from its string form.
            COTSFieldDataAndMD condition = iter.next().getFieldAndMD(FINAL_CONDITION);
            // Starts at zero, so the range checks below still have a value to compare when parsing
            // fails.
            BigInteger conditionInt = BigInteger.ZERO;
            try {
                // For example, a condition stored as 15 parses to 15; text that is not an integer
                // leads to the MSRMT_COND_FLG invalid-field error.
                conditionInt = new BigInteger(condition.getValue().toString());
            } catch (RuntimeException e) {
                addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
            }
            // All three ranges are inclusive, and the method returns at the first match in any
            // measurement; for example, with a system-estimated range of 10 to 20 and an fc of 15,
            // it returns true without looking at later measurements.
            if ((conditionInt.longValue() >= systemEstimatedBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= systemEstimatedTopRangeInt.longValue())) {
                return true;
            }
            if ((conditionInt.longValue() >= regularBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= regularTopRangeInt.longValue())) {
                return true;
            }
            // Noread
            if ((conditionInt.longValue() >= noReadBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= noReadTopRangeInt.longValue())) {
                return true;
            }

        }
        // Returns false only when every measurement's condition lies outside all three ranges; an
        // empty measurement list also gives false.
        return false;
    }

    /**
     * Retrieve The soft parameters
     */
    private void retrieveSoftParameters() {
        try {
            // Each parse has its own try block, so one bad soft parameter does not stop the others
            // from being parsed or reported.
            systemEstimatedBottomRangeInt = new BigInteger(this.getSystemEstimatedBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getSystemEstimatedBottomRangeCondition()));
        }
        try {
            systemEstimatedTopRangeInt = new BigInteger(this.getSystemEstimatedTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getSystemEstimatedTopRangeCondition()));
        }
        try {
            regularBottomRangeInt = new BigInteger(this.getRegularBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getRegularBottomRangeCondition()));
        }
        try {
            regularTopRangeInt = new BigInteger(this.getRegularTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getRegularTopRangeCondition()));
        }
        try {
            noReadBottomRangeInt = new BigInteger(this.getNoReadBottomRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getNoReadBottomRangeCondition()));
        }
        try {
            noReadTopRangeInt = new BigInteger(this.getNoReadTopRangeCondition());
        } catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) this.getAlgorithmId(),
                    this.getNoReadTopRangeCondition()));
        }

    }

    /**
     * Retrieve the Profile Factor MC
     * 
     * @param measuringComponent
     * @param factorCode
     * @param periodStart
     * @param periodEnd
     * @return
     */
    private MeasuringComponent retrieveProfileFactorMC(MeasuringComponent measuringComponent, String factorCode,
            DateTime periodStart, DateTime periodEnd) {

        // The factor code is trimmed before the Factor id is built.
        Factor pFactor = new Factor_Id(factorCode.trim()).getEntity();

        FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
        fpInput.setMeasuringComponent(measuringComponent);
        // A missing value is not an error here; it shows up as null output or an empty list, and
        // both give a null result.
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

        // Only the first factor value returned for the period is used, and its string value is
        // taken as the profile component id.
        FactorValues factorValues = factorValuesList.iterator().next();

        String profileMCId = factorValues.getStringValue();

        if (isBlankOrNull(profileMCId)) {
            return null;
        }

        // The id from the factor value is turned straight into the component entity.
        MeasuringComponent profileMC = new MeasuringComponent_Id(profileMCId).getEntity();

        return profileMC;

    }

    /**
     * Shift DateTime with duplicate hour for message display
     * 
     * @param dateTime
     * @param deviceConfig
     * @param installationTZ
     * @param mcTZ
     * @return
     */
    private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, DeviceConfiguration deviceConfig,
            TimeZone installationTZ, TimeZone mcTZ) {

        // A missing date formats as a single space in the exception message.
        if (isNull(dateTime)) {
            return " ";
        }

        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
        shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
        shiftDateinputOutputData.setTimeZone(installationTZ);
        shiftDateinputOutputData.setTargetTimeZone(mcTZ);
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        // The maintenance object and primary key are supplied only when a device configuration
        // exists.
        if (notNull(deviceConfig)) {
            shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
            shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
        }
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

        // The routine writes its result into the same data object, so the formatted text is read
        // back from it.
        return shiftDateinputOutputData.getFormattedDateTime();
    }

    /**
     * Holds the insufficient-input exception type and severity from the rule BO. invoke creates a
     * new one after the BO read, so both fields stay null until extract runs.
     */
    private class BOExceptionData {

        private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
        private static final String EXCEPTION_TYPE = "exceptionType";
        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

        private ExceptionType insufficientInputDataExceptionType;

        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

        private void extract(BusinessObjectInstance boInst) {

            COTSInstanceNode group;

            // Both values come from the insufficientInputDataExceptions group of the rule BO read
            // in invoke.
            group = boInst.getGroupFromPath(INSUFFIC_INP_EXCP);
            insufficientInputDataExceptionType = group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
            insufficientInputDataExceptionSeverity = group.getLookup(EXCEPTION_SEVERITY);
        }

    }

    private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
            ServerMessage serverMessage) {
        // Starts a new list when none exists yet, appends to it, and stores it back on
        // inputOutputData.
        List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }
        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
        // Type and severity are set together when either one is present; when both are null,
        // neither is set.
        if (notNull(exceptionType) || notNull(exceptionSeverity)) {
            veeRuleExceptionData.setExceptionType(exceptionType);
            veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
        }
        veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
        ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
        veeRuleExceptionData.setMdmMessageData(mdmMsg);
        // The sequence is one past the current list size; with two exceptions already listed, the
        // new one gets sequence 3.
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
        veeExceptions.add(veeRuleExceptionData);
        inputOutputData.setVeeExceptionList(veeExceptions);
    }
}
