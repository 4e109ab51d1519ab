/*
 * Estimates a measuring component's interval measurements by copying values from a second
 * "profile" measuring component that a profile factor points to. invoke first reads the range
 * conditions and the rule's settings. It then builds a consumption list from the post-VEE
 * measurement data and runs the common eligibility check. Only when the check passes does it find
 * the profile component and query its measurements in the window. It converts them when unit or
 * seconds-per-interval differ, then overwrites quantity and condition of each measurement the
 * check marked. Results, exceptions and trace variables go back into the shared input/output data.
 * All working state lives in instance fields, so each step relies on the fields set by the steps
 * invoke runs before it.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalEstimationCommonEligibility;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class IntervalProfileAlgComp_Impl extends IntervalProfileAlgComp_Gen
        implements ApplyVeeRuleAlgorithmSpot {

    /**
     * Field and group names used as paths into the VEE rule business object and into the post-VEE
     * initial measurement data schema.
     */
    private static final String START_DATE = "stDt";
    private static final String END_DATE = "enDt";
    private static final String INTERVAL_PROFILE_ESTIMATION_DATA = "intervalProfileEstimationData";
    private static final String ESTIMATE_IF_NOT_ATTACHED_TO_SP = "estimateIfNotAttachedToSp";
    private static final String MAXIMUM_MISSING_INTERVALS = "maximumMissingIntervals";
    private static final String MAXIMUM_MISSING_INTERVALS_EXCEEDED_EXCEPTION = "maximumMissingIntervalsExceededException";
    private static final String ESTIMATE_CONDITION = "estimatesCreatedConditionValue";
    private static final String EXCEPTION_TYPE = "exceptionType";
    private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
    private static final String POST_VEE_GROUP = "postVEE";
    private static final String MEASUREMENT_GROUP = "msrs";
    private static final String MEASUREMENT_LIST = "mL";
    private static final String CONSUMPTION_QTY = "q";
    private static final String CONDITION_FLAG = "fc";
    private static final String PROFILE_FACTOR = "profileFactor";

    private ApplyVeeRuleAlgorithmInputData inputData;
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
    private String missingBottomRange;
    private String missingTopRange;
    private String outageBottomRange;
    private String outageTopRange;
    private MeasuringComponent mc;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private TimeInterval spi;
    private ExceptionType exceptionType;
    private ExceptionSeverityLookup exceptionSeverity;
    private BigDecimal maximumMissingIntervals;
    private EstimateIfNotAttachedToSpLookup estimateIfNotLinkToSP;
    /**
     * One entry per post-VEE measurement, in list order, holding the quantity and trimmed
     * condition code; it is handed to the eligibility check.
     */
    private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
    private Boolean isEligibleForEstimation;
    private Boolean isExceptionCreated;
    /**
     * Per-measurement results from the eligibility check, read by position in the estimation loop;
     * an entry equal to zero means that measurement is skipped.
     */
    private List<ResultsData> resultsList;
    private BusinessObjectInstance veeRuleInstance;
    private COTSInstanceNode estimationDataInstance;
    private SchemaInstance imdInstance;
    private COTSInstanceNode postVEEGroup;
    /**
     * Condition code written onto every measurement that receives a profile value; it is taken
     * from the rule without a default, so it may be null.
     */
    private String estimatesCreatedConditionValue;
    /**
     * Stays null until setTraceListToCheckEligibility finds a non-empty trace list; the later
     * trace helpers add to it under the same trace-list condition.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
    private List<VeeRuleTraceData> veeRuleTraceList;
    private static final String ELIGIBLE_FOR_ESTIMATION = "ELIGIBLE_FOR_ESTIMATION";
    private static final String PROFILE_MEASURING_COMPONENT = "PROFILE_MEASURING_COMPONENT";
    private static final String PROFILE_MEASUREMENT_VALUE = "PROFILE_MEASUREMENT_VALUE";
    private String profileFactor;
    /**
     * Running suffix for profile value trace labels; it starts at 1 and grows by one for each
     * labelled entry added while the measurement list has more than one node.
     */
    private int i = 1;
    private static final Logger logger = LoggerFactory.getLogger(IntervalAveragingAlgComp.class);

    @Override
    public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData iData) {

        this.inputData = iData;

    }

    @Override
    public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

        return inputOutputData;
    }

    @Override
    public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData ioData) {

        inputOutputData = ioData;
    }

    /**
     * Fixed order: range conditions, then rule and measurement details, then eligibility.
     * Estimation and the final trace update run only when eligibility passes, so an ineligible run
     * changes at most the exception list and trace list.
     */
    @Override
    public void invoke() {

        retrieveSoftParameters();
        retrieveDetails();
        isEligibleForEstimation();

        if (!this.isEligibleForEstimation) {
            return;
        }
        intervalProfileEstimate();
        setTraceList();
    }

    /**
     * Attaches the variables collected during this run to the last trace entry, then writes the
     * trace list back. Nothing happens when there is no trace list or it is empty.
     */
    private void setTraceList() {
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
            VeeRuleTraceData veeRuleTraceData = null;
            int veeRuleTraceListSize = veeRuleTraceList.size();
            veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
            veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
            veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
            inputOutputData.setVeeTraceList(veeRuleTraceList);
        }
    }

    /**
     * Starts a new variables list for this run whenever a non-empty trace list exists, even if the
     * flag is null. This must run before the profile trace helpers, which add to the list it
     * creates. The first variable records the eligibility flag under its field label.
     */
    private void setTraceListToCheckEligibility(Boolean isEligibleForEstimation) {
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
            veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
            if (notNull(isEligibleForEstimation)) {
                VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
                String fieldDesc = retrieveNextTransitionState(ELIGIBLE_FOR_ESTIMATION);
                veeRuleVariablesData.setDescription(fieldDesc);
                veeRuleVariablesData.setValue(isEligibleForEstimation.toString());
                veeRuleVariablesDataList.add(veeRuleVariablesData);
            }
        }
    }

    /**
     * Records the profile measuring component's id as a trace variable; it is skipped when no
     * profile component was found or there is no trace list.
     */
    private void setTraceListForProfileMC(MeasuringComponent measuringComponentId) {
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty() && notNull(measuringComponentId)) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            String fieldDesc = retrieveNextTransitionState(PROFILE_MEASURING_COMPONENT);
            veeRuleVariablesData.setDescription(fieldDesc);
            veeRuleVariablesData.setValue(measuringComponentId.getId().getIdValue());
            veeRuleVariablesDataList.add(veeRuleVariablesData);
        }
    }

    /**
     * Adds one trace variable per profile value found. With more than one measurement node, each
     * label gets a number, so a label L yields "L1", "L2" and so on, continuing from field i. With
     * a single node the label is used unchanged.
     */
    private void setTraceListForProfileMCValue(BigDecimal profileMeasurementValue,COTSInstanceList measurementDataListForRead) {
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty() && notNull(profileMeasurementValue)) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            String fieldDesc = retrieveNextTransitionState(PROFILE_MEASUREMENT_VALUE);
            if(measurementDataListForRead.getSize()>1) {
                veeRuleVariablesData.setDescription(fieldDesc.concat("")+i);
                  i++;
            }else{
                veeRuleVariablesData.setDescription(fieldDesc);
            }
          
            veeRuleVariablesData.setValue(profileMeasurementValue.toString());
            veeRuleVariablesDataList.add(veeRuleVariablesData);
        }
    }

    /**
     * Looks up a field's long label through the F1-GetFieldLabel business service; the label, not
     * the field name, is shown as the trace variable description.
     */
    private String retrieveNextTransitionState(String fieldName) {
        BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        bsInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;

    }

    /**
     * Order matters here: the rule BO must be read before the exception group and estimation data
     * are taken from it. The post-VEE group must be set before retrieveMeasurementList and the
     * start/end dates can read from it.
     */
    private void retrieveDetails() {

        logger.debug("Retrieve IntervalProfileAlgComp_Impl details");
        long startTime = System.currentTimeMillis();

        this.veeRuleInstance = readVeeRuleBo();

        // Keeps a reference to the input/output schema instance; intervalProfileEstimate edits its
        // measurement nodes in place and writes it back at the end.
        this.imdInstance = inputOutputData.getVeeInitialMeasurementData();
        this.postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);

        retrieveMeasurementList();
        this.startDateTime = this.postVEEGroup.getDateTime(START_DATE);
        this.endDateTime = this.postVEEGroup.getDateTime(END_DATE);

        MeasuringComponent_Id measuringComponentId = inputData.getMeasuringComponent().getId();

        // SPI is taken from the measuring component type, not from the soft parameters
        spi = ((MeasuringComponent) measuringComponentId.getEntity()).getMeasuringComponentType()
                .getSecondsPerInterval();

        this.mc = inputData.getMeasuringComponent();

        // Exception type and severity used by the eligibility check when the maximum number of
        // missing intervals is exceeded.
        COTSInstanceNode exceptionGroup =
                veeRuleInstance.getGroupFromPath(MAXIMUM_MISSING_INTERVALS_EXCEEDED_EXCEPTION);
        this.exceptionType = (ExceptionType) exceptionGroup.getEntity(EXCEPTION_TYPE, ExceptionType.class);
        this.exceptionSeverity =
                (ExceptionSeverityLookup) exceptionGroup.getLookup(EXCEPTION_SEVERITY);

        extractIntervalProfileEstimationData();

        long endTime = System.currentTimeMillis();
        logger.debug(
                "Reading BO:" + veeRuleInstance.getSchemaName()
                        + ", in IntervalProfileAlgComp_Impl (D2-INTPROEST), Reason: To retrieve the Interval Profile Estimation Rule values to be used during rule execution. Time taken: "
                        + (endTime - startTime) + "ms");

    }

    private void extractIntervalProfileEstimationData() {
        logger.debug("Extract interval profile estimation data");
        this.estimationDataInstance = veeRuleInstance.getGroupFromPath(INTERVAL_PROFILE_ESTIMATION_DATA);
        extractEligibilityAttibutes();
        extractEstimationAttributes();
    }

    /**
     * Empty fields fall back to defaults: zero maximum missing intervals, and do-not-estimate when
     * the component is not attached to a service point.
     */
    private void extractEligibilityAttibutes() {
        logger.debug("Retrieve eligibility attributes");
        COTSFieldDataAndMD maximumMissingIntervalsMD =
                this.estimationDataInstance.getFieldAndMDForPath(MAXIMUM_MISSING_INTERVALS);
        this.maximumMissingIntervals = BigDecimal.ZERO;
        if (!isNull(maximumMissingIntervalsMD.getValue())) {
            this.maximumMissingIntervals =
                    (BigDecimal) maximumMissingIntervalsMD.getValue();
        }

        COTSFieldDataAndMD estimateIfNotLinkToSPMethodMD =
                this.estimationDataInstance.getFieldAndMDForPath(ESTIMATE_IF_NOT_ATTACHED_TO_SP);
        this.estimateIfNotLinkToSP = EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE;
        if (!isNull(estimateIfNotLinkToSPMethodMD.getValue())) {
            this.estimateIfNotLinkToSP =
                    (EstimateIfNotAttachedToSpLookup) estimateIfNotLinkToSPMethodMD.getValue();
        }

    }

    private void extractEstimationAttributes() {
        logger.debug("Retrieve estimation extra attributes");
        COTSFieldDataAndMD profileFactorMD =
                this.estimationDataInstance.getFieldAndMDForPath(PROFILE_FACTOR);
        // A missing profile factor code stays null rather than an empty string.
        this.profileFactor = isNull(profileFactorMD.getValue()) ? null : profileFactorMD.getValue().toString();
        COTSFieldDataAndMD estimatesCreatedConditionValueMD =
                this.estimationDataInstance.getFieldAndMDForPath(ESTIMATE_CONDITION);
        estimatesCreatedConditionValue =
                (String) estimatesCreatedConditionValueMD.getValue();
    }

    /**
     * Reads the four range conditions through the inherited getters. The missing range is later
     * passed to the eligibility check as the include range and the outage range as the exclude
     * range.
     */
    private void retrieveSoftParameters() {
        logger.debug("Retrieve soft parms");
        this.missingBottomRange = getMissingBottomRangeCondition();
        this.missingTopRange = getMissingTopRangeCondition();
        this.outageBottomRange = getOutageBottomRangeCondition();
        this.outageTopRange = getOutageTopRangeCondition();
    }

    /**
     * Reads the rule's configured business object, keyed by the VEE group id and the rule's own
     * id, and returns the populated instance.
     */
    private BusinessObjectInstance readVeeRuleBo() {
        logger.debug("read vee rule");
        // Read the rule BO
        BusinessObjectInstance boInst =
                BusinessObjectInstance.create(this.inputData.getVeeRuleBo());
        boInst.set("veeGroup", this.inputData.getVeeGroup().getId().getIdValue());
        boInst.set("veeRule", this.inputData.getVeeRule().fetchIdVeeRule());
        return BusinessObjectDispatcher.read(boInst);
    }

    /**
     * Copies each node's quantity and condition code into intervalConsumptionList, keeping node
     * order. The condition is trimmed so comparisons against range codes are not thrown off by
     * padding.
     */
    private void retrieveMeasurementList() {
        logger.debug("Retrieve measurement from post vee measurement list");
        COTSInstanceList measurementDataListForRead =
                this.postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
        this.intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        COTSInstanceListNode measurementDataNode;
        ConsumptionAmountAndConditionData intervalConsumptionNode;
        Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
        while (iter.hasNext()) {
            measurementDataNode = iter.next();
            intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
            intervalConsumptionNode.setConsumptionAmount(measurementDataNode.getNumber(CONSUMPTION_QTY));
            intervalConsumptionNode.setCondition((measurementDataNode.getExtendedLookupId(CONDITION_FLAG))
                    .getValue().trim());
            this.intervalConsumptionList.add(intervalConsumptionNode);
        }
    }

    /**
     * Fetches the profile component's measurements whose timestamp lies after the start and at or
     * before the end, so the start instant itself is excluded. Each row carries the measurement
     * date/time and value under the two result names that convertIntoIntervalConsumptionDataList
     * reads.
     */
    private List<QueryResultRow> getMeasurementsFromProfileMC(MeasuringComponent mcId) {
        logger.debug("HQL retrieve list of profile measurement");
        StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM Measurement MEASUREMENT ");
        queryHql.append("WHERE MEASUREMENT.id.measuringComponent.id = :measuringComponentId ");
        queryHql.append("AND MEASUREMENT.id.measurementDateTime > :startDate ");
        queryHql.append("AND MEASUREMENT.id.measurementDateTime <= :endDate ");
        Query<QueryResultRow> query = createQuery(queryHql.toString(), this.getClass().getName());
        query.bindEntity("measuringComponentId", mcId);
        query.bindDateTime("startDate", this.startDateTime);
        query.bindDateTime("endDate", this.endDateTime);
        query.addResult("measurementDateTime", "MEASUREMENT.id.measurementDateTime");
        query.addResult("measurementValue", "MEASUREMENT.measurementValue");
        return query.list();
    }

    /**
     * Resolves the profile component from the factor's values for the period, asking for no error
     * when none exist. Only the first factor value is used, and its string value is taken as a
     * measuring component id. Null is returned when the processor gives no output, no values, or a
     * blank id.
     */
    private MeasuringComponent retrieveProfileFactorMC(MeasuringComponent measuringComponent,
            String factorCode, DateTime periodStart, DateTime periodEnd) {

        Factor pFactor = (Factor) new Factor_Id(factorCode.trim()).getEntity();
        FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
        fpInput.setMeasuringComponent(measuringComponent);
        fpInput.setErrorIfNoValue(Bool.FALSE);
        fpInput.setPeriodStartDateTime(periodStart);
        fpInput.setPeriodEndDateTime(periodEnd);
        
        FactorProcessorOutputData fpOutput = pFactor.retrieveFactorValues(fpInput);
        if (isNull(fpOutput))
            return null;
        List<FactorValues> factorValuesList = fpOutput.getFactorValues();
        if (isNull(factorValuesList))
            return null;
        if (factorValuesList.size() == 0)
            return null;
        FactorValues factorValues = (factorValuesList.iterator()).next();
        String profileMCId = factorValues.getStringValue();

        if (isBlankOrNull(profileMCId))
            return null;

        MeasuringComponent profileMC =
                (MeasuringComponent) (new MeasuringComponent_Id(profileMCId)).getEntity();
        return profileMC;

    }

    /**
     * Feeds the fields gathered so far into the shared eligibility routine and keeps its verdict,
     * exception flag and per-measurement results. The exception list is copied back only when the
     * component is ineligible and the routine created an exception.
     */
    private void isEligibleForEstimation() {
        logger.debug("Checking eligibility");
        IntervalEstimationCommonEligibility eligibility =
                IntervalEstimationCommonEligibility.Factory.newInstance();
        eligibility.setMeasuringComponent(this.mc);
        eligibility.setVeeRule(this.inputData.getVeeRule());

        eligibility.setExcludeBottomRange(this.outageBottomRange);
        eligibility.setExcludeTopRange(this.outageTopRange);

        eligibility.setIncludeBottomRange(this.missingBottomRange);
        eligibility.setIncludeTopRange(this.missingTopRange);
        eligibility.setMaximumMissingIntervals(this.maximumMissingIntervals);
        eligibility.setEstimateIfNotAttachedToSpLookup(this.estimateIfNotLinkToSP);
        eligibility.setStartDateTime(this.startDateTime);
        eligibility.setEndDateTime(this.endDateTime);
        eligibility.setSpi(this.spi);
        eligibility.setIntervalConsumptionList(this.intervalConsumptionList);
        eligibility.setVeeExceptionDataList(inputOutputData.getVeeExceptionList());
        eligibility.setExceptionType(this.exceptionType);
        eligibility.setExceptionSeverity(this.exceptionSeverity);

        eligibility.intervalEstimationEligibility();

        // The verdict is recorded in the trace before the early return in invoke, so ineligible
        // runs still carry it in this run's variables list.
        this.isEligibleForEstimation = eligibility.getIsEligibleForEstimation();
        setTraceListToCheckEligibility(isEligibleForEstimation);
        this.isExceptionCreated = eligibility.getIsExceptionCreated();
        this.resultsList = eligibility.getResultsList();

        if (!this.isEligibleForEstimation) {
            logger.debug("Not elegible for estimation");
            if (this.isExceptionCreated)
                inputOutputData.setVeeExceptionList(eligibility.getVeeExceptionDataList());
            setApplyVeeRuleAlgorithmInputOutputData(inputOutputData);
        }

        return;

    }

    /**
     * Linear search by exact date/time match. If several entries share the timestamp, the last one
     * wins; with no match, or a null or empty list, the result is null.
     */
    private BigDecimal findProfileMeasurementValue(List<IntervalConsumptionData> intervalConsumptionDataList,
            DateTime msrmtDateTime) {
        BigDecimal msrmtVal = null;

        if (notNull(intervalConsumptionDataList) && intervalConsumptionDataList.size() > 0) {
            for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionDataList) {
                DateTime currMsrmtDateTime = intervalConsumptionData.getDateTime();
                BigDecimal currMsrmtVal = intervalConsumptionData.getConsumptionAmount();
                if (currMsrmtDateTime.equals(msrmtDateTime)) {
                    msrmtVal = currMsrmtVal;
                }
            }
        }
        return msrmtVal;
    }

    /**
     * Fills eligible measurements with profile values. When no profile component is found, an
     * insufficient-input exception is added and nothing is changed. When the profile query returns
     * nothing, the exception is added but the loop still runs; every lookup then returns null, so
     * no measurement changes.
     */
    private void intervalProfileEstimate() {

        MeasuringComponent profileMC = retrieveProfileFactorMC(this.mc, this.profileFactor,
                this.startDateTime, this.endDateTime);
        setTraceListForProfileMC(profileMC);
        logger.debug("Retrieving factor profile - mc: " + this.mc.toString() + ", profileFactor: "
                + this.profileFactor.toString() + ", startDateTime: " + this.startDateTime.toString()
                + ", endDateTime: " + this.endDateTime.toString());
        // Type and severity for insufficient-input exceptions are read from their own group in the
        // rule, separate from the maximum-missing-intervals exception.
        BOExceptionData boExceptionData = new BOExceptionData();
        boExceptionData.extract(veeRuleInstance);
        if (isNull(profileMC)) {
            this.addException(
                    boExceptionData.insufficientInputDataExceptionType,
                    boExceptionData.insufficientInputDataExceptionSeverity,
                    MessageRepository.noAssociatedMeasuringComponentFoundForFactor(this.profileFactor));
            logger.debug("Factor profile MC id not found");
            return;
        } else {
            logger.debug(" factor profile MC id found as: " + profileMC.toString());
            List<QueryResultRow> profileResultRowList = getMeasurementsFromProfileMC(profileMC);
            if (isNull(profileResultRowList) || profileResultRowList.isEmpty()) {
                // Message dates are shown in the measuring component's time zone
                DeviceConfiguration dc = isNull(this.mc.getDeviceConfigurationId().getEntity()) ? null
                        : (DeviceConfiguration) this.mc.getDeviceConfigurationId().getEntity();
                TimeZone installationTimeZone =
                        (TimeZone) (new TimeZone_Id(InstallationHelper.getTimeZoneCode())).getEntity();
                TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
                TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, dc, this.mc);
                String derivedStartDateTime =
                        shiftDateTimeWithDuplicateHourForMessage(this.startDateTime, dc, installationTimeZone,
                                mcTimeZone);
                String derivedEndDateTime =
                        shiftDateTimeWithDuplicateHourForMessage(this.endDateTime, dc, installationTimeZone,
                                mcTimeZone);
                this.addException(
                        boExceptionData.insufficientInputDataExceptionType,
                        boExceptionData.insufficientInputDataExceptionSeverity,
                                MessageRepository.noDataFoundExceptionOnProfileMeasuringComponent(
                                         profileMC.getId().getIdValue(),derivedStartDateTime ,
                                     derivedEndDateTime)
                        );

            }

            List<IntervalConsumptionData> intervalConsumptionDataList =
                    convertIntoIntervalConsumptionDataList(profileResultRowList);

            // Conversion only happens when profile data exists and either the unit or the
            // seconds-per-interval differs from the target component's.
            if (!intervalConsumptionDataList.isEmpty()) {
                TimeInterval sourceSPI =
                        profileMC.getMeasuringComponentType().getSecondsPerInterval();
                UnitOfMeasureD1 sourceUOM =
                        profileMC.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                                .fetchUnitOfMeasure();
                TimeInterval targetSPI = this.spi;
                UnitOfMeasureD1 targetUOM =
                        mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                                .fetchUnitOfMeasure();

                // Start: Axis conversion (if either of UOM/SPI do not match) - Unit Conversion of input
                // measurements
                if (compareInputUomSpiAndSourceUomSpi(sourceSPI, sourceUOM, targetSPI, targetUOM)) {
                    List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList =
                            convertIntoConsumptionList(intervalConsumptionDataList);
                    // The start passed is the first profile timestamp minus one source interval,
                    // because the query treats timestamps as interval ends. A first reading at
                    // 01:00 with a 3600-second interval gives a start of 00:00.
                    AxisConversionOutputData outputData =
                            invokeAxisConversion(sourceSPI, sourceUOM, targetSPI, targetUOM,
                                    intervalConsumptionDataList.get(0).getDateTime().subtract(sourceSPI),
                                    consumptionAmountAndConditionDataList);
                    // The converted values are re-stamped from the converter's start in steps of
                    // the target interval, so the lookups below can match them against target
                    // timestamps.
                    intervalConsumptionDataList =
                            createIntervals(outputData.getStartDateTime(), this.endDateTime,
                                    outputData.getConsumptionList(), targetSPI);
                }
                // End Of Axis Conversion

            }

            // The position in the measurement list, not a timestamp on the node, decides the
            // profile time looked up, and the same position indexes resultsList.
            int measurementSeq = 0;
            BigDecimal profileMeasurementValue;
            COTSInstanceList measurementDataListForRead =
                    this.postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
            COTSInstanceNode measurementDataNode;
            // Seconds per interval as an int, taken from the interval's seconds string, for the
            // date arithmetic below.
            int secondsPerInterval = Integer.parseInt(this.spi.toSecondsString());
            logger.debug("spi value: " + this.spi.toSecondsString());
            Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
            while (iter.hasNext()) {
                profileMeasurementValue = null;
                measurementDataNode = iter.next();
                // Skip measurements whose eligibility result is zero; they are not to be estimated
                if (resultsList.get(measurementSeq).getResult().compareTo(BigDecimal.ZERO) == 0) {
                    measurementSeq++;
                    continue;
                }
                // Measurement n (counting from 0) is matched to start plus (n + 1) intervals. With
                // a 00:00 start and 900 seconds, position 0 looks up 00:15 and position 2 looks up
                // 00:45.
                profileMeasurementValue =
                        findProfileMeasurementValue(intervalConsumptionDataList,
                                this.startDateTime.addSeconds(secondsPerInterval * (measurementSeq + 1)));
                setTraceListForProfileMCValue(profileMeasurementValue,measurementDataListForRead);
                if (notNull(profileMeasurementValue)) {
                    logger.debug("DateTime passed to find profile measurement value: "
                            + this.startDateTime.addSeconds(secondsPerInterval * (measurementSeq + 1))
                                    .toString());
                    logger.debug("ProfileMeasurementValue: " + profileMeasurementValue.toString());
                } else {
                    logger.debug("ProfileMeasurementValue is null ");
                }
                // if value is null, the measurement is left unchanged
                if (notNull(profileMeasurementValue)) {
                	// The profile value is copied as it stands, replacing both condition and
                	// quantity of the node.
                	measurementDataNode.setXMLString(CONDITION_FLAG, this.estimatesCreatedConditionValue);
                    measurementDataNode.set(CONSUMPTION_QTY, profileMeasurementValue);
                }
                measurementSeq++;
            }
           
        }
        // Writes the edited measurement data back; this is only reached when a profile component
        // was found.
        inputOutputData.setVeeInitialMeasurementData(imdInstance);

        return;

    }

    /**
     * Turns query rows into date/time and value pairs in row order. A null or empty input gives an
     * empty list, never null, so the caller's isEmpty check needs no null guard.
     */
    private List<IntervalConsumptionData> convertIntoIntervalConsumptionDataList(
            List<QueryResultRow> profileResultRowList) {

        List<IntervalConsumptionData> intervalConsumptionDataList =
                new ArrayList<IntervalConsumptionData>();
        QueryResultRow resultRow;
        DateTime currMsrmtDateTime;
        BigDecimal currMsrmtVal;

        if (notNull(profileResultRowList) && profileResultRowList.size() > 0) {
            ListIterator<QueryResultRow> queryIterator = profileResultRowList.listIterator();
            while (queryIterator.hasNext()) {
                resultRow = queryIterator.next();
                currMsrmtDateTime = resultRow.getDateTime("measurementDateTime");
                currMsrmtVal = (BigDecimal) resultRow.get("measurementValue");
                IntervalConsumptionData data = IntervalConsumptionData.Factory.newInstance();
                data.setDateTime(currMsrmtDateTime);
                data.setConsumptionAmount(currMsrmtVal);
                intervalConsumptionDataList.add(data);
            }
        }
        return intervalConsumptionDataList;
    }

    /**
     * Copies only the amounts; conditions are left unset, so converted values carry no condition
     * into createIntervals.
     */
    private List<ConsumptionAmountAndConditionData> convertIntoConsumptionList(
            List<IntervalConsumptionData> intervalConsumptionDataList) {
        List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList =
                new ArrayList<ConsumptionAmountAndConditionData>();
        if (notNull(intervalConsumptionDataList) && intervalConsumptionDataList.size() > 0) {
            for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionDataList) {
                ConsumptionAmountAndConditionData data =
                        ConsumptionAmountAndConditionData.Factory.newInstance();
                data.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());
                consumptionAmountAndConditionDataList.add(data);
            }
        }

        return consumptionAmountAndConditionDataList;
    }

    /**
     * Runs the source unit's algorithms registered for the axis-conversion system event, passing
     * the data through an executer. The converted start and consumption list are read back from
     * that same executer.
     */
    private AxisConversionOutputData invokeAxisConversion(TimeInterval sourceSPI,
            UnitOfMeasureD1 sourceUOM, TimeInterval targetSpi, UnitOfMeasureD1 targetUOM,
            DateTime startDateTimeOnProfileMC,
            List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList) {
        AxisConversionInputData axisConversionInputData = null;

        // Input SPI and UOM does not match with target SPI and UOM - Unit Conversion of input
        // measurements
        axisConversionInputData = AxisConversionInputData.Factory.newInstance();
        axisConversionInputData.setSourceSpi(sourceSPI);
        axisConversionInputData.setSourceUom(sourceUOM);
        axisConversionInputData.setTargetSpi(targetSpi);
        axisConversionInputData.setTargetUom(targetUOM);
        axisConversionInputData.setStartDateTime(startDateTimeOnProfileMC);
        axisConversionInputData.setConsumptionList(consumptionAmountAndConditionDataList);
        AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter =
                new AxisConversionAlgorithmExecuter(axisConversionInputData);
        BusinessObjectDispatcher
                .executeBusinessObjectAlgorithms(sourceUOM,
                        BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION,
                        axisConversionAlgorithmExecuter, AxisConversionAlgorithmSpot.class);
        return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
    }

    /**
     * True as soon as both units are present and their trimmed ids differ. If either unit is
     * missing or both match, the answer comes from the seconds-per-interval comparison.
     */
    private Boolean compareInputUomSpiAndSourceUomSpi(TimeInterval sourceSPI, UnitOfMeasureD1 sourceUOM,
            TimeInterval targetSpi, UnitOfMeasureD1 targetUOM) {
        if (notNull(sourceUOM) && notNull(targetUOM)) {
            if (sourceUOM.getId().getTrimmedValue().compareTo(targetUOM.getId().getTrimmedValue()) != 0)
                return Boolean.TRUE;
        }

        return compareInputSpi(sourceSPI, targetSpi);
    }

    /**
     * True only when both intervals are present, non-zero and unequal. A null or zero interval on
     * either side gives false, so no conversion is triggered by it.
     */
    private Boolean compareInputSpi(TimeInterval sourceSPI, TimeInterval targetSPI) {
        if (notNull(sourceSPI) && (sourceSPI.compareTo(TimeInterval.ZERO) != 0) && notNull(targetSPI)
                && (targetSPI.compareTo(TimeInterval.ZERO) != 0)) {
            if (sourceSPI.compareTo(targetSPI) != 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Each value gets the previous timestamp plus one target interval, starting from the
     * converter's start. The loop stops at the first timestamp past the end, dropping the rest.
     * With a 00:00 start, 900 seconds, a 00:30 end and three values, stamps 00:15 and 00:30 are
     * kept and the third value, at 00:45, is dropped.
     */
    private List<IntervalConsumptionData> createIntervals(DateTime startMsrmtDateTime,
            DateTime endMsrmtDateTime, List<ConsumptionAmountAndConditionData> consumptionList,
            TimeInterval targetSPI) {
        DateTime measurementDateTime = startMsrmtDateTime;
        List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
        for (ConsumptionAmountAndConditionData consumptionData : consumptionList) {
            measurementDateTime = measurementDateTime.add(targetSPI);
            if (measurementDateTime.compareTo(endMsrmtDateTime) > 0) {
                break;
            }
            IntervalConsumptionData intervalConsumption =
                    IntervalConsumptionData.Factory.newInstance();
            intervalConsumption.setDateTime(measurementDateTime);
            intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
            intervalConsumption.setCondition(consumptionData.getCondition());
            intervalsList.add(intervalConsumption);
        }
        return intervalsList;
    }

    /**
     * Formats a date for exception messages, converting it from the installation time zone to the
     * component's time zone. The input is flagged as not legal time and legal-time output is
     * requested. When a device configuration exists, its maintenance object and id are passed too.
     * A null date gives a single space.
     */
    private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime,
            DeviceConfiguration deviceConfig, TimeZone installationTZ, TimeZone mcTZ) {
        if (isNull(dateTime))
            return " ";
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData =
                ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
        shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
        shiftDateinputOutputData.setTimeZone(installationTZ);
        shiftDateinputOutputData.setTargetTimeZone(mcTZ);
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

        if (notNull(deviceConfig)) {
            shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject()
                    .getMaintenanceObject());
            shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
        }

        ShiftDateTimeWithDuplicateHour shiftDateTime =
                ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData.getFormattedDateTime();
    }

    /**
     * Appends an exception to the shared list, creating the list if absent. The sequence continues
     * from the current size, so with two existing exceptions the new one gets 3. Type and severity
     * are set only when at least one of them is non-null.
     */
    private void addException(ExceptionType excpType, ExceptionSeverityLookup excpSeverity,
            ServerMessage serverMessage) {
        List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }
        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
        if (notNull(excpType) || notNull(excpSeverity)) {
            veeRuleExceptionData.setExceptionType(excpType);
            veeRuleExceptionData.setExceptionSeverity(excpSeverity);
        }
        veeRuleExceptionData.setVeeRule(this.inputData.getVeeRule());
        ServerMessageToMdmMessageConverter msgConv =
                ServerMessageToMdmMessageConverter.Factory.newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
        veeRuleExceptionData.setMdmMessageData(mdmMsg);
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
        veeExceptions.add(veeRuleExceptionData);
        inputOutputData.setVeeExceptionList(veeExceptions);
    }

    /**
     * Holds the insufficient-input exception type and severity read from the rule BO;
     * intervalProfileEstimate fills it through extract before adding any exception.
     */
    private class BOExceptionData {
        private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
        private static final String EXCEPTION_TYPE = "exceptionType";
        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
        private ExceptionType insufficientInputDataExceptionType;
        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

        private void extract(BusinessObjectInstance boInst) {
            COTSInstanceNode group = boInst.getGroupFromPath(INSUFFIC_INP_EXCP);
            this.insufficientInputDataExceptionType =
                    (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
            this.insufficientInputDataExceptionSeverity =
                    (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);

        }

    }

}
