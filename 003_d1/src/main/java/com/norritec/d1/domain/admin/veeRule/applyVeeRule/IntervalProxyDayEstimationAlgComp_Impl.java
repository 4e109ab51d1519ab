/*
 * Fills the missing intervals of a VEE initial measurement by averaging the values recorded at the
 * same time of day on historical days. invoke reads the rule parameters from the rule's XML and
 * stops when too many intervals are missing. Otherwise it picks the history source (the input
 * measuring component, a related one, or a usage subscription's snapshot intervals) and the
 * component whose comparison periods apply, then gathers per-period history for performEstimation,
 * which rewrites the q and fc elements in place. Failures add a VEE exception, or only trace data
 * when none is configured; the finally block attaches the collected trace variables to the output.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AlternativeEstimationBasisTypeLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.McComparisonPeriodSourceLookup;
import com.norritec.d1.api.lookup.RelatedMCEstimationBasisLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.formulae.ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities.McComparisonPeriod;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * The caller sets the input and input/output data through the two setters before calling invoke,
 * and reads the result back through getApplyVeeRuleAlgorithmInputOutputData.
 * veeRuleVariablesDataList is rebuilt at the start of each invoke. boExceptionData is created once
 * per instance and refilled from the rule XML only when a failure branch needs an exception type
 * and severity.
 */
public class IntervalProxyDayEstimationAlgComp_Impl extends IntervalProxyDayEstimationAlgComp_Gen implements
        ApplyVeeRuleAlgorithmSpot {
    /*
     * Interval proxy day estimation with Daylight Savings Time (DST) handling: the time of day of each
     * missing interval is taken in legal time of the installation timezone, matched against each examined
     * period in legal time, and shifted back to standard time to look up the historical measurement.
     */

    private final static String SINGLE_INTERVAL_RET_SS_NAME = "D1_MDSINTRET";
    /**
     * Service script that resolves the alternative estimation basis: for the
     * related-measuring-component option it returns historicalMeasuringComponent, and for the
     * usage-subscription options it returns usageSubscription.
     */
    private final static String RET_ALT_BASIS = "D1_RtAltEstB";

    private static final Logger logger = LoggerFactory.getLogger(CreateEstimationIMDRuleAlgComp_Impl.class);
    /**
     * The rule's data area is wrapped in these tags before parsing, so its sibling parameter
     * groups sit under a single root element as well-formed XML requires; every later lookup
     * starts from that root.
     */
    private static final String ROOT = "<root>";
    private static final String ROOT_END = "</root>";
    private static final String TRACE = "isTraceOn";
    private static final String POST_VEE_GROUP = "postVEE";
    /**
     * Inside the postVEE group, msrs holds one child per interval in time order, and each child
     * carries its amount under q and its condition code under fc. These are the elements read into
     * consumption data and later overwritten with estimates.
     */
    private static final String MEASUREMENT_GROUP = "msrs";
    private static final String CONSUMPTION_QTY = "q";
    private static final String CONDITION_FLAG = "fc";
    /**
     * Group in the rule XML that carries the estimation parameters: maximum missing percentage,
     * comparison type and source, correlation threshold, historical condition range, days to
     * average and the condition code for estimated values.
     */
    private static final String INTERVAL_PROXY_EST_DATA_GROUP = "intervalProxyDayEstimationData";

    /**
     * Group holding the alternative estimation basis type and its settings: related component
     * basis, usage subscription relationship type and measurement data snapshot type.
     */
    private static final String ALTERNATIVE_EST_BASIS_GROUP = "alternativeEstimationBasis";
    private static final String MAX_PCT_MISSING_INTERVALS = "maximumPctMissingIntervals";

    private static final String RELATED_MC_EST_BASIS_LOOKUP = "relatedMCEstBasis";
    /**
     * When this lookup is present and selects the related weather station, comparison periods are
     * read for the weather station component found through the temperature profile factor instead
     * of for the history component.
     */
    private static final String MC_COMPARISON_SOURCE = "mcComparisonPeriodSource";
    /**
     * Start and end of the initial measurement in ISO form. They bound the comparison-period
     * query, and the start is the base from which each interval's timestamp is computed.
     */
    private static final String START_DTTM = "stDt";
    private static final String END_DTTM = "enDt";
    private static final String MC_COMPAR_TYPE = "mcComparisionType";

    private static final String MIN_COMPAR_CORREL_COEFF = "minCompCorrelationCoefficient";
    /**
     * Condition code bounds of acceptable historical data. They are compared as strings, both in
     * the comparison-period SQL and against each historical interval's condition, so ordering is
     * lexicographic.
     */
    private static final String HIST_BOTTOM_RANGE_COND = "histBottomRangeCondition";
    private static final String HIST_TOP_RANGE_COND = "histTopRangeCondition";
    /**
     * Read as a whole number. It is the minimum number of historical values needed to estimate one
     * interval, and also the minimum number of comparison-period rows when all returned rows share
     * one end time.
     */
    private static final String DAYS_TO_AVERAGE = "daysToAverage";

    /**
     * Rounding context name handed to RoundingHelper.scaleValue when each averaged value is
     * scaled.
     */
    private static final String MSRMT_VAL_CONTEXT = "MSRMT_VAL";
    /**
     * Condition code written into fc for every interval that receives an estimate, replacing the
     * condition it had before.
     */
    private static final String ESTIMATED_VALUE_COND = "conditionCodeForEstResult";

    // IDS for tracing
    private static final String MAX_MISSING_INTS_EXCEED_TRC = "MAX_MISSING_INTS_EXCEED_TRC";
    /**
     * These trace identifiers are field names. retrieveFieldDescription turns each one into its
     * long label through the field label business service, and that label becomes the description
     * of a trace variable.
     */
    private static final String RELATED_MC_ESTIMATION_SET_TRC = "RELATED_MC_ESTIMATION_SET_TRC";
    private static final String RELATED_MC_FOUND_TRC = "RELATED_MC_FOUND_TRC";
    private static final String RELATED_WEATHER_STATION_SET_TR = "RELATED_WEATHER_STATION_SET_TR";
    private static final String RELATD_WEATHER_STATION_FND_TRC = "RELATD_WEATHER_STATION_FND_TRC";
    private static final String COMPAR_PERIOD_ENTRY_FOUND_TRC = "COMPAR_PERIOD_ENTRY_FOUND_TRC";
    private static final String NO_OF_COMPAR_ENTRY_FOUND_TRC = "NO_OF_COMPAR_ENTRY_FOUND_TRC";
    private static final String DAYS_TO_AVG_SATISFIED_TRC = "DAYS_TO_AVG_SATISFIED_TRC";
    private static final String PERCENT_MISSING_TRC = "PERCENT_MISSING_TRC";
    private static final String INTERVALS_FOUND_TRC = "INTERVALS_FOUND_TRC";
    private static final String EXAMINED_PERIOD_TRC = "EXAMINED_PERIOD_TRC";
    private static final String COMPAR_PERIOD_TRC = "COMPAR_PERIOD_TRC";
    /**
     * Three more element names read from the alternative estimation basis group: the usage
     * subscription relationship type, the snapshot type used for the snapshot interval lookups,
     * and the basis type that selects which branch of invoke runs.
     */
    private static final String US_REL_TYPE_LOOKUP = "usRelationshipType";
    private static final String MSRMT_DATA_SNAP_TYPE = "measurementDataSnapshotType";
    private static final String ALTERNATIVE_EST_BASIS_TYPE_LOOKUP = "alternativeEstimationBasisType";
    private static final String RELATED_US_FOUND_TRC = "RELATED_US_FOUND_TRC";
    private static final String US_RELATIONSHIP_TRC = "US_RELATIONSHIP_TRC";

    /**
     * Supplies the VEE rule, whose data area holds the parameters, and the input measuring
     * component. The input component's interval length and unit are the target for estimation even
     * when history comes from elsewhere.
     */
    private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
    /**
     * Carries the initial measurement schema instance, the VEE exception list and the trace list.
     * invoke edits all three and pushes the schema instance back when at least one interval is
     * estimated.
     */
    private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

    /**
     * Collects every trace variable added during one invoke. setTraceList then attaches the whole
     * list to the last entry of the output trace list.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
    private BOExceptionData boExceptionData = new BOExceptionData();
    /**
     * Taken from the isTraceOn lookup of the initial measurement. It gates the trace writes on the
     * success and fallback paths, so no labels are fetched when tracing is off.
     */
    private TraceOnLookup traceLookupValue;
    /**
     * Refreshed from the output by setTrace and setTraceListForField, and written back by
     * setTraceList only when it holds at least one entry.
     */
    private List<VeeRuleTraceData> veeRuleTraceList;

    @Override
    public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
        this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
    }

    @Override
    public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
        this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
    }

    @Override
    public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
        return this.applyVeeRuleAlgorithmInputOutputData;
    }

    /**
     * Runs the estimation end to end. Each precondition check (parse, missing percentage,
     * alternative basis lookup, weather station, comparison periods, days to average, historical
     * intervals) either returns early or narrows the inputs handed to performEstimation. Early
     * returns leave the measurement data untouched.
     */
    @Override
    public void invoke() {


        // The try/finally makes setTraceList run on every return path, including the many early
        // returns, so trace variables gathered before a failure still reach the output.
        try {

            Document veeRuleBoDataAreaDocument = null;

            // initialise vee variable data list
            veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();


            // to parse the VEE rule business object data (contains the
            // parameters - that are called values/parameters in the UI).

            // encapsulate in order to avoid potential document exception
            try {
                // On a parse failure the method only logs at debug level and returns. No VEE
                // exception is added and no estimate is made, though the finally block still runs.
                veeRuleBoDataAreaDocument = Dom4JHelper.parseText(ROOT
                        + this.applyVeeRuleAlgorithmInputData.getVeeRule().getBusinessObjectDataArea() + ROOT_END);
            } catch (DocumentException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error reading VEE Rule BO");
                }
                return;
            }

            Element veeRootElement = veeRuleBoDataAreaDocument.getRootElement();

            // The schema instance whose element tree is read here and, in performEstimation,
            // edited and pushed back to the output.
            SchemaInstance imdInstance = this.applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();

            // get trace option
            this.traceLookupValue = (TraceOnLookup) this.applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData()
                    .getLookup(TRACE);

            // Get start and end dttm
            Element postVeeGroupElement = imdInstance.getElement().element(POST_VEE_GROUP);
            // Interval timestamps are later derived as this start plus seconds-per-interval times
            // the interval's position. The first measurement is therefore stamped at the end of
            // its interval, not at stDt.
            DateTime imdStartDttm = DateTime.fromIso(postVeeGroupElement.elementText(START_DTTM));
            DateTime imdEndDttm = DateTime.fromIso(postVeeGroupElement.elementText(END_DTTM));
            // The order of these elements matters: position k in this list matches position k in
            // the missing-interval mask, and performEstimation writes the estimate back to the
            // element at that position.
            List<Element> measurementDataListForRead = postVeeGroupElement.element(MEASUREMENT_GROUP).elements();

            // Builds amount and condition pairs in the same order as the elements, as input to the
            // missing-percentage formula.
            List<ConsumptionAmountAndConditionData> intervalConsumptionList = retrieveMeasurementList(measurementDataListForRead);

            // retrieve percentage of missing intervals from common algorithm
            ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions returnPercentage = ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions.Factory.newInstance();

            // The eligible range marks which condition codes count as missing. The exclusion range
            // is set only when configured, so an unset exclusion leaves the formula's own default
            // in place.
            returnPercentage.setIntervalConsumptionList(intervalConsumptionList);
            returnPercentage.setIncludeTopRange(getEligibleTopRangeConditionForIMD());
            returnPercentage.setIncludeBottomRange(getEligibleBottomRangeConditionForIMD());
            if (notNull(getExclusionTopRangeConditionForIMD())) {
                returnPercentage.setExcludeTopRange(getExclusionTopRangeConditionForIMD());
            }
            if (notNull(getExclusionBottomRangeConditionForIMD())) {
                returnPercentage.setExcludeBottomRange(getExclusionBottomRangeConditionForIMD());
            }
            // Produces both the overall missing percentage and a per-interval result list;
            // performEstimation treats a zero result as present and any other result as missing.
            returnPercentage.returnPercentageOfMissingIntervalsBasedOnConditionFlag();

            BigDecimal percentageMissing = returnPercentage.getPercentage();
            // Get the mask of which intervals are/are not missing
            List<ResultsData> missingIntervalsMaskList = returnPercentage.getResultsList();

            // retrieve VEE parameters from VEE rule BO
            Element intervalProxyDayEstimationDataGroup = veeRootElement.element(INTERVAL_PROXY_EST_DATA_GROUP);
            Element alternativeEstimationBasisGroup = veeRootElement.element(ALTERNATIVE_EST_BASIS_GROUP);

            // Check if the percentage of missing interval value exceeds the
            // tolerance value (if so, then exception) or not
            BigDecimal maximumPctMissingIntervals = new BigDecimal(
                    intervalProxyDayEstimationDataGroup.elementText(MAX_PCT_MISSING_INTERVALS));
            if (percentageMissing.compareTo(maximumPctMissingIntervals) > 0) {
                // retrieve the VEE exception from the BO
                this.boExceptionData.extractForMaximumMissingIntervalsExceededException(veeRuleBoDataAreaDocument);
                // Whether the exception is configured or not, the method returns without
                // estimating. When it is not configured, the outcome shows only in the trace.
                if (notNull(boExceptionData.maximumMissingIntervalsExceededExceptionType)
                        && notNull(boExceptionData.maximumMissingIntervalsExceededExceptionSeverity)) {
                    addException(boExceptionData.maximumMissingIntervalsExceededExceptionType,
                            boExceptionData.maximumMissingIntervalsExceededExceptionSeverity,
                            MessageRepository.maximumMissingIntervalsExceeded(percentageMissing.toString(),
                                    maximumPctMissingIntervals.toString()));
                    return;
                } else {
                    if (this.traceLookupValue.isYes()) {
                        setTrace(MAX_MISSING_INTS_EXCEED_TRC, "Yes");
                    }
                    return;
                }
            } else {
                // The percentage is traced only on the path where it is within tolerance.
                if (this.traceLookupValue.isYes()) {
                    setTrace(PERCENT_MISSING_TRC, percentageMissing.toString());
                }
            }

            // Get MC for historical information from input MC if no alternate
            // estimation basis, else based on alternate basis
            MeasuringComponent mcForTheIMD = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent();
            // isRelatedMCEstimation later enables the unit and interval-length comparison that may
            // trigger axis conversion. isUSRel switches both history retrieval and per-interval
            // lookup to snapshot intervals, and us and mdsType are filled only in that branch.
            Boolean isRelatedMCEstimation = false;
            Boolean isUSRel = false;
            UsageSubscription us = null;
            MeasurementDataSnapshotType mdsType = null;

            // An empty basis type means history comes from the input measuring component, and the
            // whole block is skipped.
            if (!isEmptyOrNull(alternativeEstimationBasisGroup.elementText(ALTERNATIVE_EST_BASIS_TYPE_LOOKUP))) {

                String alternativeEstimationBasisTypeStr = alternativeEstimationBasisGroup.elementText(ALTERNATIVE_EST_BASIS_TYPE_LOOKUP);
                AlternativeEstimationBasisTypeLookup alternativeEstimationBasisType = (AlternativeEstimationBasisTypeLookup) LookupHelper.getLookupInstance(AlternativeEstimationBasisTypeLookup.class,
                        alternativeEstimationBasisTypeStr);

                // Only the related-physical option of the related component basis is acted on. Any
                // other related basis value leaves mcForTheIMD as the input component.
                if (alternativeEstimationBasisType.isRelatedMeasuringComponent()) {
                    if (!isEmptyOrNull(alternativeEstimationBasisGroup.elementText(RELATED_MC_EST_BASIS_LOOKUP))) {
                        String relatedMCEstimationBasisLookupStr = alternativeEstimationBasisGroup.elementText(RELATED_MC_EST_BASIS_LOOKUP);
                        RelatedMCEstimationBasisLookup relatedMCEstimationBasisLookup = (RelatedMCEstimationBasisLookup) LookupHelper.getLookupInstance(RelatedMCEstimationBasisLookup.class,
                                relatedMCEstimationBasisLookupStr);
                        if (relatedMCEstimationBasisLookup.isRelatedPhysicalMC()) {

                            // run the service script in order to retrieve the
                            // relationship. For physical we get the first
                            // relationship ID.
                            ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(RET_ALT_BASIS);

                            // The script receives the current component, the basis type text and
                            // the related component basis text. It returns the related component's
                            // ID, or a blank value when no relationship is found.
                            sscrInstance.getGroup("input").getFieldAndMDForPath("currentMeasuringComponent").setXMLValue(
                                    mcForTheIMD.getId().getIdValue());
                            sscrInstance.getGroup("input").getFieldAndMDForPath("alternativeEstimationBasisTypeFlag").setXMLValue(
                                    alternativeEstimationBasisTypeStr);
                            sscrInstance.getGroup("input").getFieldAndMDForPath("mcRelationshipType").setXMLValue(
                                    relatedMCEstimationBasisLookupStr);

                            ServiceScriptDispatcher.invoke(sscrInstance);

                            String relatedMcStr = sscrInstance.getGroup("output").getFieldAndMDForPath(
                                    "historicalMeasuringComponent").getXMLValue();

                            // Raise exception, exit if no related MC
                            if (isBlankOrNull(relatedMcStr)) {
                                // retrieve the VEE exception from the BO
                                this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                                if (notNull(boExceptionData.insufficientInputDataExceptionType)
                                        && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                                    addException(boExceptionData.insufficientInputDataExceptionType,
                                            boExceptionData.insufficientInputDataExceptionSeverity,
                                            MessageRepository.relatedEstimationMCNotConfigured());
                                    return;
                                } else {
                                    if (this.traceLookupValue.isYes()) {
                                        List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();
                                        varSubData.add(getSubTraceDataForArray(RELATED_MC_FOUND_TRC,
                                                "No", null, null));
                                        setTraceListForField(RELATED_MC_ESTIMATION_SET_TRC, "Yes",
                                                null, varSubData);
                                    }
                                    return;
                                }

                            } else {

                                // 'Switch' over the related MC from which the
                                // profile
                                // is to be retrieved
                                mcForTheIMD = new MeasuringComponent_Id(relatedMcStr).getEntity();
                                // From here on mcForTheIMD names the related component. Its
                                // history is read, and by default its comparison periods are used
                                // as well.
                                isRelatedMCEstimation = true;

                                if (this.traceLookupValue.isYes()) {
                                    List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();
                                    varSubData.add(getSubTraceDataForArray(RELATED_MC_FOUND_TRC,
                                            mcForTheIMD.getId().getIdValue(), null, null));
                                    setTraceListForField(RELATED_MC_ESTIMATION_SET_TRC, "Yes", null,
                                            varSubData);
                                }
                            }
                        }

                        // Note: currently have no related device option

                    }
                } else if (alternativeEstimationBasisType.isUsageSubscriptionRelationship()
                        || alternativeEstimationBasisType.isUsageSubscriptionFromMCAttributes()) {

                    // The snapshot type is resolved before the script runs because it is needed
                    // later for the snapshot interval queries and for every single-interval script
                    // call.
                    mdsType = new MeasurementDataSnapshotType_Id(
                            alternativeEstimationBasisGroup.elementText(MSRMT_DATA_SNAP_TYPE)).getEntity();

                    String usMCRelTypeStr = alternativeEstimationBasisGroup.elementText(US_REL_TYPE_LOOKUP);

                    // Run D1_RtAltEstB to retrieve US
                    ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(RET_ALT_BASIS);

                    // Same script as the related component branch. Here it is asked for a usage
                    // subscription, and the relationship type is passed only when configured.
                    sscrInstance.getGroup("input").getFieldAndMDForPath("currentMeasuringComponent").setXMLValue(
                            mcForTheIMD.getId().getIdValue());
                    sscrInstance.getGroup("input").getFieldAndMDForPath("alternativeEstimationBasisTypeFlag").setXMLValue(
                            alternativeEstimationBasisTypeStr);
                    // Only pass the US relationship type in when it is configured
                    if (!isEmptyOrNull(usMCRelTypeStr)) {
                        sscrInstance.getGroup("input").getFieldAndMDForPath("usMCRelationshipType").setXMLValue(
                                usMCRelTypeStr);
                    }
                    ServiceScriptDispatcher.invoke(sscrInstance);
                    String usStr = sscrInstance.getGroup("output").getFieldAndMDForPath("usageSubscription").getXMLValue();

                    // Raise exception, exit if no related US
                    if (isBlankOrNull(usStr)) {
                        // retrieve the VEE exception from the BO
                        this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                        if (notNull(boExceptionData.insufficientInputDataExceptionType)
                                && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                            addException(boExceptionData.insufficientInputDataExceptionType,
                                    boExceptionData.insufficientInputDataExceptionSeverity,
                                    MessageRepository.relatedUSNotConfigured());
                            return;
                        } else {
                            if (this.traceLookupValue.isYes()) {
                                List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();

                                varSubData.add(getSubTraceDataForArray(RELATED_US_FOUND_TRC, "No",
                                        null, null));
                                setTraceListForField(US_RELATIONSHIP_TRC, "Yes", null, varSubData);
                            }
                            return;
                        }

                    } else {
                        // The usage subscription identifies whose snapshot intervals serve as
                        // history; mcForTheIMD stays as it was.
                        us = new UsageSubscription_Id(usStr).getEntity();
                        isUSRel = true;

                        if (this.traceLookupValue.isYes()) {
                            List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();
                            varSubData.add(getSubTraceDataForArray(RELATED_US_FOUND_TRC, us.getId().getIdValue(), null,
                                    null));
                            setTraceListForField(US_RELATIONSHIP_TRC, "Yes", null, varSubData);
                        }

                    }

                }
            }

            // If the Comparison type application MC isn't set to from an
            // Alternative Measuring Component, then it must either be set to the
            // UTS Related Weather Station from Factor or nothing at all, in
            // either case, the application MC should be set to the input MC for
            // the invocation of this algorithm
            MeasuringComponent mcForComparisonPeriods = mcForTheIMD;
            // Without a comparison source, or with a source other than the related weather
            // station, comparison periods come from the history component chosen above.
            if (!isEmptyOrNull(intervalProxyDayEstimationDataGroup.elementText(MC_COMPARISON_SOURCE))) {
                // Check if we've set Related weather station
                // If so, retrieve the related weather station from common
                // algorithm. and exit if related station not configured

                McComparisonPeriodSourceLookup mcComparisonPeriodSource = (McComparisonPeriodSourceLookup) LookupHelper.getLookupInstance(
                        McComparisonPeriodSourceLookup.class,
                        intervalProxyDayEstimationDataGroup.elementText(MC_COMPARISON_SOURCE));
                // We can't determine if a value is required for this lookup
                // field, so if it is null, we'll take the input MC as the
                // default
                if (mcComparisonPeriodSource.isRelatedWeatherStation()) {
                    // The factor is evaluated for the history component over the initial
                    // measurement's span, and its value names the weather station component.
                    MeasuringComponent weatherStationMC = retrieveWeatherStationMC(mcForTheIMD, imdStartDttm,
                            imdEndDttm);
                    if (isNull(weatherStationMC)) {
                        // retrieve the VEE exception from the BO
                        this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                        if (notNull(boExceptionData.insufficientInputDataExceptionType)
                                && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                            addException(boExceptionData.insufficientInputDataExceptionType,
                                    boExceptionData.insufficientInputDataExceptionSeverity,
                                    MessageRepository.relatedWeatherMCNotConfigured());
                            return;
                        } else {
                            if (this.traceLookupValue.isYes()) {
                                List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();
                                varSubData.add(getSubTraceDataForArray(RELATD_WEATHER_STATION_FND_TRC,
                                        "No", null, null));
                                setTraceListForField(RELATED_WEATHER_STATION_SET_TR, "Yes", null,
                                        varSubData);
                            }
                                return;
                        }
                    } else {
                        // Retrieved station successfully
                        mcForComparisonPeriods = weatherStationMC;
                        if (this.traceLookupValue.isYes()) {
                            List<VeeRuleSubVariablesData> varSubData = new ArrayList<VeeRuleSubVariablesData>();
                            varSubData.add(getSubTraceDataForArray(RELATD_WEATHER_STATION_FND_TRC,
                                    mcForComparisonPeriods.getId().getIdValue(), null, null));
                            setTraceListForField(RELATED_WEATHER_STATION_SET_TR, "Yes", null,
                                    varSubData);
                        }
                    }
                }

            }

            // The comparison type both filters the comparison-period rows and is passed to the MC
            // history path.
            MeasuringComponentComparisonType mcComparType = new MeasuringComponentComparisonType_Id(
                    intervalProxyDayEstimationDataGroup.elementText(MC_COMPAR_TYPE)).getEntity();
            // The query returns periods that overlap the initial measurement, meet the correlation
            // threshold and lie within the historical condition range, ordered by end time and
            // then rank. It returns null instead of an empty list.
            List<SQLResultRow> comparisonPeriodsList = retrieveComparisonPeriods(mcForComparisonPeriods, mcComparType,
                    imdStartDttm, imdEndDttm, intervalProxyDayEstimationDataGroup);

            if (isNull(comparisonPeriodsList) || comparisonPeriodsList.isEmpty()) {
                this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                if (notNull(boExceptionData.insufficientInputDataExceptionType)
                        && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                    addException(boExceptionData.insufficientInputDataExceptionType,
                            boExceptionData.insufficientInputDataExceptionSeverity,
                            MessageRepository.atleastOneComparisonPeriodShouldExist(mcForComparisonPeriods.getId().getIdValue()));
                    return;
                } else {
                    if (this.traceLookupValue.isYes()) {
                        setTrace(COMPAR_PERIOD_ENTRY_FOUND_TRC, "No");
                    }
                    return;
                }
            } else {
                // The loop counts rows until it meets the first end time that differs from the
                // first row's. For example, rows with end times E1, E1, E1 give a count of 3 with
                // no difference found, while E1, E2 stops at 2 and marks multiple end times.
                Boolean isFirstRecord = true;
                DateTime tempEndDateTime = null;
                Boolean multipleDateRecordsFound = false;
                int totalCountOfComparisonPeriods = 0;
                Iterator<SQLResultRow> iter = comparisonPeriodsList.iterator();

                while (iter.hasNext()) {
                    SQLResultRow row = iter.next();
                    totalCountOfComparisonPeriods++;
                    DateTime endDateTime = row.getDateTime("END_DTTM");
                    if (isFirstRecord) {
                        isFirstRecord = false;
                        tempEndDateTime = endDateTime;
                        continue;

                    }

                    if (endDateTime.compareTo(tempEndDateTime) != 0) {
                        multipleDateRecordsFound = true;
                        break;
                    }

                }

                // validate if days to average is having minimum number of
                // profile periods
                int daysToAverage = new BigDecimal(
                        intervalProxyDayEstimationDataGroup.elementText(DAYS_TO_AVERAGE)).intValue();
                // The minimum-count check applies only when every returned period shares one end
                // time. With rows E1, E1, E1 and 5 days to average it fails (3 < 5); once a second
                // end time appears the check is skipped.
                if (!multipleDateRecordsFound && totalCountOfComparisonPeriods < daysToAverage) {
                    this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                    if (notNull(boExceptionData.insufficientInputDataExceptionType)
                            && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                        addException(
                                boExceptionData.insufficientInputDataExceptionType,
                                boExceptionData.insufficientInputDataExceptionSeverity,
                                MessageRepository.minComparisonPeriodsDoNotExist(totalCountOfComparisonPeriods + "",
                                        daysToAverage + ""));
                        return;
                    } else {
                        if (this.traceLookupValue.isYes()) {
                            setTrace(NO_OF_COMPAR_ENTRY_FOUND_TRC, totalCountOfComparisonPeriods + "");
                            setTrace(DAYS_TO_AVG_SATISFIED_TRC, "No");
                        }
                        return;
                    }
                }

                // prepare map of profile reading for all valid profile periods
                List<ComparisonPeriodsData> allIntevalsFromComparisonPeriods = null;
                // The MC path loads the interval values of each examined period into a map. The
                // snapshot path only confirms that each period has snapshot intervals and fetches
                // values later, one at a time.
                if (!isUSRel) {
                    allIntevalsFromComparisonPeriods = retrieveIntervalsFromAllComparisonPeriodsFromMC(mcForTheIMD,
                            mcComparType, comparisonPeriodsList, isRelatedMCEstimation, mcForComparisonPeriods);
                } else {
                    allIntevalsFromComparisonPeriods = retrieveIntervalsFromAllComparisonPeriodsFromMDSI(
                            comparisonPeriodsList, mcForComparisonPeriods, mdsType, us);
                }

                // Perform estimation for each missing interval
                if (isNull(allIntevalsFromComparisonPeriods) || allIntevalsFromComparisonPeriods.isEmpty()) {
                    // Reached when no comparison period has any historical data in its examined
                    // span. The message names the component or the usage subscription depending on
                    // the path.
                    this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
                    if (notNull(boExceptionData.insufficientInputDataExceptionType)
                            && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {

                        if (!isUSRel) {
                            addException(boExceptionData.insufficientInputDataExceptionType,
                                    boExceptionData.insufficientInputDataExceptionSeverity,
                                    MessageRepository.insufficientInputIntervalsFound(mcForTheIMD.getId().getIdValue()));
                            return;
                        } else {
                            // custom exception message
                            addException(
                                    boExceptionData.insufficientInputDataExceptionType,
                                    boExceptionData.insufficientInputDataExceptionSeverity,
                                    MessageRepository.insufficientInputIntervalsFoundMDSI(us.getId().getIdValue()));
                            return;
                        }

                    } else {
                        if (this.traceLookupValue.isYes()) {
                            setTrace(INTERVALS_FOUND_TRC, "No");
                        }
                        return;
                    }
                } else {
                    // Only this path can change the measurement data; every earlier branch returns
                    // without touching it.
                    performEstimation(imdInstance, imdStartDttm, measurementDataListForRead, intervalConsumptionList,
                            missingIntervalsMaskList, intervalProxyDayEstimationDataGroup, daysToAverage,
                            allIntevalsFromComparisonPeriods, veeRuleBoDataAreaDocument, mcForTheIMD, isUSRel, us, mdsType);
                    return;
                }
            }

        } finally {
            setTraceList();
        }

    }

    /**
     * This method will perform estimation of missing interval value for input measurement list
     * 
     * @param imdInstance
     * @param imdStartDttm
     * @param measurementDataListForRead
     * @param intervalConsumptionList
     * @param missingIntervalsMaskList
     * @param intervalProxyDayEstimationDataGroup
     * @param daysToAverage
     * @param allIntevalsFromComparisonPeriods
     * @param veeRuleBoDataAreaDocument
     * @param mcForTheIMD
     * @param isUSRel
     * @param us
     * @param mdsType
     */
    private void performEstimation(SchemaInstance imdInstance, DateTime imdStartDttm,
            List<Element> measurementDataListForRead, List<ConsumptionAmountAndConditionData> intervalConsumptionList,
            List<ResultsData> missingIntervalsMaskList, Element intervalProxyDayEstimationDataGroup, int daysToAverage,
            List<ComparisonPeriodsData> allIntevalsFromComparisonPeriods, Document veeRuleBoDataAreaDocument,
            MeasuringComponent mcForTheIMD, Boolean isUSRel, UsageSubscription us, MeasurementDataSnapshotType mdsType) {
        // The interval length and unit come from the original input component even when history
        // was switched to a related component, because the estimates replace its own intervals.
        TimeInterval spi = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent().getMeasuringComponentType().getSecondsPerInterval();

        UnitOfMeasureD1 uom = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent().getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
        RoundingHelper rh = RoundingHelper.Factory.newInstance();

        // Counts every mask entry, present or missing, so it always equals the 1-based position of
        // the current interval. It drives both the timestamp and the element that is overwritten.
        int missingIntervalSeq = 0;
        Boolean atleastOneEstimationSuccessful = false;

        String estimatedValueCondtion = intervalProxyDayEstimationDataGroup.elementText(ESTIMATED_VALUE_COND);
        Iterator<ResultsData> iter = missingIntervalsMaskList.iterator();
        // Each missing interval is estimated independently with its own sum and count. An interval
        // that gathers too few historical values keeps its original q and fc.
        while (iter.hasNext()) {
            ResultsData resultsData = iter.next();
            missingIntervalSeq++;
            // If result is zero don't do anything.
            if (resultsData.getResult().compareTo(BigDecimal.ZERO) == 0) {
                // It was not missing discard
                continue;
            }

            // It was missing estimate the value
            DateTime intervalDttm = imdStartDttm.add(new TimeInterval(0, 0, 0, 0, spi.getAsSeconds()
                    * missingIntervalSeq));
            // Time of day of the missing interval in legal time
            Time intervalTime = (shiftDateTimeWithDuplicateHour(intervalDttm, Boolean.FALSE, Boolean.TRUE)).getTime();
            // The interval's timestamp is the start plus spi times its position. With 900-second
            // intervals, the third entry is stamped 2700 seconds after the start, at the end of
            // that interval. Its legal time of day is the key matched against each historical day.
            BigDecimal sumofHistValues = BigDecimal.ZERO;
            int noOfIntervalsFound = 0;
            // Every comparison period that contains the interval contributes days, so several
            // overlapping periods can add to one interval's sum.
            Iterator<ComparisonPeriodsData> iterator = allIntevalsFromComparisonPeriods.iterator();

            while (iterator.hasNext()) {

                ComparisonPeriodsData data = iterator.next();

                // A period contains the interval when its start is before the interval timestamp
                // and its end is at or after it, so the bounds are start exclusive and end
                // inclusive.
                if (intervalDttm.compareTo(data.getComaparisonStartDateTime()) > 0) {
                    if (intervalDttm.compareTo(data.getComparisonEndDateTime()) <= 0) {

                        // find corresponding 'Examined Period' interval
                        // date time for
                        // current interval consumption date time
                        DateTime examinedStartDttm = data.getExaminedStartDateTime();
                        // Within the examined period the candidate is built from the examined
                        // start's legal date and the missing interval's legal time of day. A legal
                        // time that falls in a skipped DST hour but not in an ambiguous one does
                        // not exist, so the candidate moves to the next day.
                        DateTime examinedEndDttm = data.getExaminedEndDateTime();

                        // check current interval is within DST gap or not...
                        // compare with install timezone
                        TimeZone installTZ = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

                        // comparison period start dttm in legal format
                        DateTime examinedStartDttmLegal = shiftDateTimeWithDuplicateHour(examinedStartDttm, Boolean.FALSE, Boolean.TRUE);

                        /*
                         * create examinedDttmIntervalLegal dateTime from year, month and day of examinedStartDttmLegal
                         * dateTime and hour, min and sec from intervalTime instead of using
                         * intervalTime.getTime.atDate(yyyy/mm/dd)).
                         */
                        DateTime examinedDttmIntervalLegal = new DateTime(examinedStartDttmLegal.getYear(),
                                examinedStartDttmLegal.getMonth(), examinedStartDttmLegal.getDay(),
                                intervalTime.getHours(), intervalTime.getMinutes(),

                                intervalTime.getSeconds());

                        // check examinedDttmIntervalLegal is within the DST gap, if so, add one day..
                        if (TimeShiftScheduleCache.isInDSTGap(installTZ, examinedDttmIntervalLegal)
                                && !TimeShiftScheduleCache.isInAmbiguousHour(installTZ, examinedDttmIntervalLegal))
                            // Not in amibguous ie non-exists
                            examinedDttmIntervalLegal = examinedDttmIntervalLegal.addDays(1);

                        // The legal candidate is shifted back to standard time in the installation
                        // time zone, which matches the keys of the interval map and the timestamps
                        // sent to the single-interval script.
                        DateTime examinedDttmInterval = shiftDateTimeWithDuplicateHour(examinedDttmIntervalLegal,
                                Boolean.TRUE, Boolean.FALSE);

                        // In the snapshot path this map is null because no map is stored for those
                        // periods. Every use below checks isUSRel first, so short-circuiting keeps
                        // the null map from being touched.
                        TreeMap<DateTime, IntervalConsumptionData> intervalMap = data.getIntervalMap();
                        // The first candidate can fall before the examined span: if the span
                        // starts at 06:00 standard time and the interval's time is 02:00, the
                        // 02:00 on the start day is not after the start and moves to the next day.
                        // In the MC path a candidate with no stored value also moves one day.
                        if ((!isUSRel && !intervalMap.containsKey(examinedDttmInterval))
                                || (isUSRel && examinedDttmInterval.compareTo(examinedStartDttm) <= 0)) {
                            // Select the next day.
                            examinedDttmInterval = examinedDttmInterval.addDays(1);
                        }
                        // Walks one candidate per day across the examined span, with start
                        // exclusive and end inclusive. Every branch adds one day before looping,
                        // which moves the walk forward to the end of the span.
                        while (examinedDttmInterval.compareTo(examinedStartDttm) > 0
                                && examinedDttmInterval.compareTo(examinedEndDttm) <= 0) {
                            IntervalConsumptionData intData = null;

                            if (!isUSRel) {
                                // Days with no recorded interval at this time are skipped without
                                // affecting the count.
                                if (!intervalMap.containsKey(examinedDttmInterval)) {
                                    // Select the next day.
                                    examinedDttmInterval = examinedDttmInterval.addDays(1);
                                    continue;
                                }
                                intData = intervalMap.get(examinedDttmInterval);

                                // Only historical values whose condition lies within the
                                // configured bottom and top codes, both inclusive and compared as
                                // strings, join the average. Values outside the range are skipped
                                // silently.
                                String histBottomRangeCond = intervalProxyDayEstimationDataGroup.elementText(HIST_BOTTOM_RANGE_COND);
                                String histTopRangeCond = intervalProxyDayEstimationDataGroup.elementText(HIST_TOP_RANGE_COND);
                                String intCondition = intData.getCondition();

                                // Check condition
                                if (intCondition.compareTo(histBottomRangeCond) >= 0
                                        && intCondition.compareTo(histTopRangeCond) <= 0) {
                                    noOfIntervalsFound++;
                                    sumofHistValues = sumofHistValues.add(intData.getConsumptionAmount());
                                }
                            } else {

                                // Execute single interval retrieval D1_MDSINTRET SS
                                ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(SINGLE_INTERVAL_RET_SS_NAME);

                                // Asks the script for the value at the candidate timestamp, in
                                // standard time, for the subscription and snapshot type, converted
                                // to the input component's seconds-per-interval and unit.
                                sscrInstance.getFieldAndMDForPath("settItemId").setXMLValue(us.getId().getIdValue());
                                sscrInstance.getFieldAndMDForPath("msrmtDateTime").setXMLValue(
                                        examinedDttmInterval.toString());
                                sscrInstance.getFieldAndMDForPath("measurementDataSnapshotType").setXMLValue(
                                        mdsType.getId().getIdValue());
                                sscrInstance.getFieldAndMDForPath("targetSpi")
                                        .setXMLValue(spi.getAsSeconds() + "");
                                sscrInstance.getFieldAndMDForPath("targetUom").setXMLValue(uom.getId().getIdValue());

                                ServiceScriptDispatcher.invoke(sscrInstance);

                                String irregularDataFlgStr = sscrInstance.getGroup("output").getElement().elementText(
                                        "irregularDataFlg");
                                String msrmtValStr = sscrInstance.getGroup("output").getElement().elementText("msrmtVal");

                                // An empty value means no snapshot interval exists at that time.
                                // The day is skipped without being counted.
                                if (isEmptyOrNull(msrmtValStr)) {
                                    // No value at all result is not found continue
                                    // Select the next day.
                                    examinedDttmInterval = examinedDttmInterval.addDays(1);
                                    continue;
                                }

                                // If the current value is found, check if it is
                                // irregular, if it's not increase count and add
                                // value. Else skip calculating the current value
                                if (isEmptyOrNull(irregularDataFlgStr)) {
                                    // A value that carries any irregular-data flag is skipped;
                                    // only unflagged values are summed and counted.
                                    noOfIntervalsFound++;
                                    sumofHistValues = sumofHistValues.add(new BigDecimal(msrmtValStr));
                                }

                            }
                            // Select the next day.
                            examinedDttmInterval = examinedDttmInterval.addDays(1);
                        }
                    }
                }
            }

            // The average is written only when enough days were found. For example, with 3 days to
            // average, values 2, 4, 6 and 8 give a sum of 20 over 4 values and an average of 5,
            // which the rounding helper then scales.
            if (noOfIntervalsFound >= daysToAverage) {
                atleastOneEstimationSuccessful = true;
                // Estimate value there is sufficient interval values
                BigDecimal estimatedValue = rh.scaleValue(MSRMT_VAL_CONTEXT,
                        sumofHistValues.divide(new BigDecimal(noOfIntervalsFound)));

                // Replace values in XML
                Element measurementDataNode = measurementDataListForRead.get(missingIntervalSeq - 1);

                // Write the condition code.
                measurementDataNode.element(CONDITION_FLAG).setText(estimatedValueCondtion);
                // The elements edited here were taken from imdInstance's element tree; that
                // instance is pushed back to the output after the loop when at least one estimate
                // was made.
                measurementDataNode.element(CONSUMPTION_QTY).setText(estimatedValue + "");

            }

        }

        // When no interval got an estimate, the method reports insufficient input and returns
        // without pushing the schema instance. A partial success pushes it with only the estimated
        // intervals changed.
        if (!atleastOneEstimationSuccessful) {
            this.boExceptionData.extractForInsufficientInputDataException(veeRuleBoDataAreaDocument);
            if (notNull(boExceptionData.insufficientInputDataExceptionType)
                    && notNull(boExceptionData.insufficientInputDataExceptionSeverity)) {
                if (!isUSRel) {
                    addException(
                            boExceptionData.insufficientInputDataExceptionType,
                            boExceptionData.insufficientInputDataExceptionSeverity,
                            MessageRepository.insufficientInputIntervalsFound(mcForTheIMD.getId().getIdValue()));
                } else {
                    // custom exception message
                    addException(
                            boExceptionData.insufficientInputDataExceptionType,
                            boExceptionData.insufficientInputDataExceptionSeverity,
                            MessageRepository.insufficientInputIntervalsFoundMDSI(us.getId().getIdValue()));
                }

            } else {
                if (this.traceLookupValue.isYes()) {
                    setTrace(DAYS_TO_AVG_SATISFIED_TRC, "No");
                }
            }
            return;
        } else {
            // Push schema instance to application
            this.applyVeeRuleAlgorithmInputOutputData.setVeeInitialMeasurementData(imdInstance);
        }

    }

    /**
     * This method will retrieve interval consumption map for all comparison periods
     * 
     * @param mcForTheIMD
     * @param mcComparType
     * @param comparisonPeriodsList
     * @param isRelatedMCEstimation
     * @param mcForComparisonPeriods
     * @return List<ComparisonPeriodsData>
     */
    private List<ComparisonPeriodsData> retrieveIntervalsFromAllComparisonPeriodsFromMC(MeasuringComponent mcForTheIMD,
            MeasuringComponentComparisonType mcComparType, List<SQLResultRow> comparisonPeriodsList,
            Boolean isRelatedMCEstimation, MeasuringComponent mcForComparisonPeriods) {
        // Axis conversion is considered only when history comes from a related component, and then
        // only when its unit or interval length differs from the input component's.
        Boolean performAxisConversion = false;
        TimeInterval sourceSPI = mcForTheIMD.getMeasuringComponentType().getSecondsPerInterval();
        UnitOfMeasureD1 sourceUOM = mcForTheIMD.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
        TimeInterval targetSPI = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent().getMeasuringComponentType().getSecondsPerInterval();
        UnitOfMeasureD1 targetUOM = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent().getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
        if (isRelatedMCEstimation) {
            performAxisConversion = compareInputUomSpiAndSourceUomSpi(sourceSPI, sourceUOM, targetSPI, targetUOM);
        }

        List<ComparisonPeriodsData> allIntevalsFromComparisonPeriods = new ArrayList<ComparisonPeriodsData>();

        Iterator<SQLResultRow> iter = comparisonPeriodsList.iterator();
        // Gives each comparison period a 1-based index shown in square brackets on its trace
        // label.
        int count = 0;
        while (iter.hasNext()) {
            SQLResultRow row = iter.next();

            DateTime comparisonStartDateTime = row.getDateTime("START_DTTM");
            DateTime comparisonEndDateTime = row.getDateTime("END_DTTM");
            DateTime examinedStartDttm = row.getDateTime("EXAM_STRT_DTTM");
            DateTime examinedEndDttm = row.getDateTime("EXAM_END_DTTM");

            // Period bounds are traced as legal time in the comparison component's time zone, so
            // the trace shows local clock time while all matching uses standard time.
            if (this.traceLookupValue.isYes()) {
                List<VeeRuleSubVariablesData> comparisonPeriodsTraceList = new ArrayList<VeeRuleSubVariablesData>();
                comparisonPeriodsTraceList.add(getSubTraceDataForArray(
                        EXAMINED_PERIOD_TRC,
                        shiftDateTimeWithDuplicateHour(examinedStartDttm, mcForComparisonPeriods) + " - "
                                + shiftDateTimeWithDuplicateHour(examinedEndDttm, mcForComparisonPeriods), null, null));
                setTraceListForField(
                        COMPAR_PERIOD_TRC,
                        shiftDateTimeWithDuplicateHour(comparisonStartDateTime, mcForComparisonPeriods) + " - "
                                + shiftDateTimeWithDuplicateHour(comparisonEndDateTime, mcForComparisonPeriods),
                        new BigInteger(++count + ""), comparisonPeriodsTraceList);

            }
            // Measurements are read from the history component (the related one when switched)
            // over the examined span, with start exclusive and end inclusive.
            List<QueryResultRow> intervalsList = getMeasurementsFromMCForTheIMD(mcForTheIMD, examinedStartDttm,
                    examinedEndDttm);
            // Periods whose examined span has no measurements are dropped. If every period is
            // dropped, invoke reports insufficient input.
            if (!intervalsList.isEmpty()) {

                TreeMap<DateTime, IntervalConsumptionData> intervalConsumptionDataMap = convertIntoIntervalConsumptionDataMap(intervalsList);

                if (performAxisConversion) {

                    List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList = convertIntoConsumptionList(intervalConsumptionDataMap);

                    // The conversion start is the first stored timestamp minus the source interval
                    // length, which is the start of the first interval. With 900-second source
                    // intervals and a first key at 00:15 the conversion starts at 00:00.
                    AxisConversionOutputData outputData = invokeAxisConversion(
                            sourceSPI,
                            sourceUOM,
                            targetSPI,
                            targetUOM,
                            intervalConsumptionDataMap.firstEntry().getKey().subtract(sourceSPI),
                            consumptionAmountAndConditionDataList);

                    // The map is rebuilt from the converted values, stamped at the target interval
                    // length and cut at the examined end, so its keys line up with the candidates
                    // performEstimation builds.
                    intervalConsumptionDataMap = createIntervals(outputData.getStartDateTime(), examinedEndDttm,
                            outputData.getConsumptionList(), targetSPI);
                }

                // Add all comparison data form comparison period
                ComparisonPeriodsData comparisonPeriodsData = new ComparisonPeriodsData();
                comparisonPeriodsData.setComparisonStartDateTime(comparisonStartDateTime);
                comparisonPeriodsData.setComparisonEndDateTime(comparisonEndDateTime);
                comparisonPeriodsData.setExaminedStartDateTime(examinedStartDttm);
                comparisonPeriodsData.setExaminedEndDateTime(examinedEndDttm);
                comparisonPeriodsData.setIntervalMap(intervalConsumptionDataMap);

                allIntevalsFromComparisonPeriods.add(comparisonPeriodsData);
            }
        }
        return allIntevalsFromComparisonPeriods;

    }

    /**
     * This method will retrieve the comparison periods that have measurement data snapshot intervals
     * 
     * @param comparisonPeriodsList
     * @param mcForComparisonPeriods
     * @param mdsType
     * @param us
     * @return List<ComparisonPeriodsData>
     */
    private List<ComparisonPeriodsData> retrieveIntervalsFromAllComparisonPeriodsFromMDSI(
            List<SQLResultRow> comparisonPeriodsList, MeasuringComponent mcForComparisonPeriods,
            MeasurementDataSnapshotType mdsType, UsageSubscription us) {

        // Unlike the MC path, these period records carry no interval map. The query only proves
        // that the snapshot has data in the examined span, and values are fetched later by the
        // single-interval script.
        List<ComparisonPeriodsData> allIntevalsFromComparisonPeriods = new ArrayList<ComparisonPeriodsData>();

        Iterator<SQLResultRow> iter = comparisonPeriodsList.iterator();
        int count = 0;
        while (iter.hasNext()) {
            SQLResultRow row = iter.next();

            DateTime comparisonStartDateTime = row.getDateTime("START_DTTM");
            DateTime comparisonEndDateTime = row.getDateTime("END_DTTM");
            DateTime examinedStartDttm = row.getDateTime("EXAM_STRT_DTTM");
            DateTime examinedEndDttm = row.getDateTime("EXAM_END_DTTM");

            if (this.traceLookupValue.isYes()) {
                List<VeeRuleSubVariablesData> comparisonPeriodsTraceList = new ArrayList<VeeRuleSubVariablesData>();
                comparisonPeriodsTraceList.add(getSubTraceDataForArray(
                        EXAMINED_PERIOD_TRC,
                        shiftDateTimeWithDuplicateHour(examinedStartDttm, mcForComparisonPeriods) + " - "
                                + shiftDateTimeWithDuplicateHour(examinedEndDttm, mcForComparisonPeriods), null, null));
                setTraceListForField(
                        COMPAR_PERIOD_TRC,
                        shiftDateTimeWithDuplicateHour(comparisonStartDateTime, mcForComparisonPeriods) + " - "
                                + shiftDateTimeWithDuplicateHour(comparisonEndDateTime, mcForComparisonPeriods),
                        new BigInteger(++count + ""), comparisonPeriodsTraceList);

            }
            // 'Measurement' (Profile) retriever for MDSI
            List<QueryResultRow> intervalsList = getMeasurementsFromMDSIForTheIMD(us, mdsType, examinedStartDttm,
                    examinedEndDttm);

            if (notNull(intervalsList) && !intervalsList.isEmpty()) {
                // Add all comparison from comparison period if profile exists
                ComparisonPeriodsData comparisonPeriodsData = new ComparisonPeriodsData();
                comparisonPeriodsData.setComparisonStartDateTime(comparisonStartDateTime);
                comparisonPeriodsData.setComparisonEndDateTime(comparisonEndDateTime);
                comparisonPeriodsData.setExaminedStartDateTime(examinedStartDttm);
                comparisonPeriodsData.setExaminedEndDateTime(examinedEndDttm);

                allIntevalsFromComparisonPeriods.add(comparisonPeriodsData);

            }

        }
        return allIntevalsFromComparisonPeriods;

    }

    /**
     * Copies the map's entries in ascending timestamp order, since the map is a TreeMap. The axis
     * conversion relies on that order because it works from a start time rather than per-value
     * timestamps.
     */
    private List<ConsumptionAmountAndConditionData> convertIntoConsumptionList(
            TreeMap<DateTime, IntervalConsumptionData> intervalConsumptionDataMap) {
        List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList = new ArrayList<ConsumptionAmountAndConditionData>();

        if (notNull(intervalConsumptionDataMap) && intervalConsumptionDataMap.size() > 0) {
            for (Map.Entry<DateTime, IntervalConsumptionData> intervalConsumptionDataEntry : intervalConsumptionDataMap.entrySet()) {
                ConsumptionAmountAndConditionData data = ConsumptionAmountAndConditionData.Factory.newInstance();
                IntervalConsumptionData intervalConsumptionData = intervalConsumptionDataEntry.getValue();
                data.setDateTime(intervalConsumptionData.getDateTime());
                data.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());
                data.setCondition(intervalConsumptionData.getCondition());
                consumptionAmountAndConditionDataList.add(data);

            }
        }

        return consumptionAmountAndConditionDataList;
    }

    /**
     * Passes the source and target units and interval lengths, the start time and the ordered
     * values to the axis conversion algorithms attached to the source unit for the axis conversion
     * system event. The converted data is read back from the executer.
     */
    private AxisConversionOutputData invokeAxisConversion(TimeInterval sourceSPI, UnitOfMeasureD1 sourceUOM,
            TimeInterval targetSpi, UnitOfMeasureD1 targetUOM, DateTime startDateTimeOnProfileMC,
            List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList) {

        AxisConversionInputData axisConversionInputData = null;

        // PROFILE_MC
        axisConversionInputData = AxisConversionInputData.Factory.newInstance();
        axisConversionInputData.setSourceSpi(sourceSPI);
        axisConversionInputData.setSourceUom(sourceUOM);
        axisConversionInputData.setTargetSpi(targetSpi);
        axisConversionInputData.setTargetUom(targetUOM);
        axisConversionInputData.setStartDateTime(startDateTimeOnProfileMC);
        axisConversionInputData.setConsumptionList(consumptionAmountAndConditionDataList);

        AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
                axisConversionInputData);
        // Invoke Axis conversion algorithm.
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(sourceUOM,
                BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter,
                AxisConversionAlgorithmSpot.class);

        return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
    }

    /**
     * This method will compare usgae and spi of input measurement data and source mc for axis conversion algorithm
     * 
     * @param sourceSPI
     * @param sourceUOM
     * @param targetSpi
     * @param targetUOM
     * @return Boolean
     */
    private Boolean compareInputUomSpiAndSourceUomSpi(TimeInterval sourceSPI, UnitOfMeasureD1 sourceUOM,
            TimeInterval targetSpi, UnitOfMeasureD1 targetUOM) {
        // Returns true when both units are known and their trimmed IDs differ. Otherwise the
        // decision falls to the interval lengths: KWH to KWH with 900 versus 3600 seconds gives
        // true.
        if (notNull(sourceUOM) && notNull(targetUOM)) {
            if (sourceUOM.getId().getTrimmedValue().compareTo(targetUOM.getId().getTrimmedValue()) != 0) {

                return Boolean.TRUE;
            } else {
                return compareInputSpi(sourceSPI, targetSpi);
            }
        } else {
            return compareInputSpi(sourceSPI, targetSpi);
        }
    }

    /**
     * Returns true only when both lengths are present, non-zero and different. A missing or zero
     * length on either side gives false, so no conversion is attempted.
     */
    private Boolean compareInputSpi(TimeInterval sourceSPI, TimeInterval targetSPI) {
        if (notNull(sourceSPI) && sourceSPI.compareTo(TimeInterval.ZERO) != 0) {
            if (notNull(targetSPI) && targetSPI.compareTo(TimeInterval.ZERO) != 0) {
                if (sourceSPI.compareTo(targetSPI) != 0) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    /**
     * This method will create interval map from consumption amount and condition list
     * 
     * @param startMsrmtDateTime
     * @param endMsrmtDateTime
     * @param consumptionList
     * @param targetSPI
     * @return TreeMap<DateTime, IntervalConsumptionData>
     */
    private TreeMap<DateTime, IntervalConsumptionData> createIntervals(DateTime startMsrmtDateTime,
            DateTime endMsrmtDateTime, List<ConsumptionAmountAndConditionData> consumptionList, TimeInterval targetSPI) {
        // The first value is stamped one interval after the start, following the interval-end
        // convention. With a start of 00:00, 3600-second intervals and three values the keys are
        // 01:00, 02:00 and 03:00; an end of 02:00 stops at the third value.
        DateTime measurementDateTime = startMsrmtDateTime;
        TreeMap<DateTime, IntervalConsumptionData> intervalsMap = new TreeMap<DateTime, IntervalConsumptionData>();

        for (ConsumptionAmountAndConditionData consumptionData : consumptionList) {

            measurementDateTime = measurementDateTime.add(targetSPI);
            if (measurementDateTime.compareTo(endMsrmtDateTime) > 0) {
                break;
            }
            IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
            intervalConsumption.setDateTime(measurementDateTime);
            intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
            intervalConsumption.setCondition(consumptionData.getCondition());
            intervalsMap.put(measurementDateTime, intervalConsumption);
        }
        return intervalsMap;

    }

    /**
     * This method will create map of measurement date time and IntervalConsumptionData from measurement list
     * 
     * @param profileResultRowList
     * @return TreeMap<DateTime, IntervalConsumptionData>
     */
    private TreeMap<DateTime, IntervalConsumptionData> convertIntoIntervalConsumptionDataMap(
            List<QueryResultRow> profileResultRowList) {

        // Create Interval map
        TreeMap<DateTime, IntervalConsumptionData> intervalConsumptionDataMap = new TreeMap<DateTime, IntervalConsumptionData>();
        // Keys are the measurement timestamps. A repeated timestamp keeps the later row, and an
        // empty or null input gives an empty map.
        if (notNull(profileResultRowList) && profileResultRowList.size() > 0) {
            ListIterator<QueryResultRow> queryIterator;
            for (queryIterator = profileResultRowList.listIterator(); queryIterator.hasNext();) {
                QueryResultRow resultRow = queryIterator.next();

                DateTime currMsrmtDateTime = resultRow.getDateTime("measurementDateTime");
                BigDecimal currMsrmtVal = (BigDecimal) resultRow.get("measurementValue");

                String condition = resultRow.getString("measurementCondition");
                IntervalConsumptionData data = IntervalConsumptionData.Factory.newInstance();
                data.setDateTime(currMsrmtDateTime);
                data.setConsumptionAmount(currMsrmtVal);
                data.setCondition(condition);

                intervalConsumptionDataMap.put(currMsrmtDateTime, data);

            }
        }
        return intervalConsumptionDataMap;
    }

    /**
     * This method will retrieve profile measurement from measurement table for particular profile mc
     * 
     * @param mcId
     * @param examinedStartDttm
     * @param examinedEndDttm
     * @return List<QueryResultRow>
     */
    private List<QueryResultRow> getMeasurementsFromMCForTheIMD(MeasuringComponent mcId, DateTime examinedStartDttm,
            DateTime examinedEndDttm) {
        // Selects timestamp, value and condition for one component. The start is exclusive and the
        // end inclusive, and rows come back in ascending time order.
        logger.debug("HQL retrieve list of profile measurement");
        StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM Measurement MEASUREMENT ");
        queryHql.append("WHERE MEASUREMENT.id.measuringComponent.id = :measuringComponentId ");
        queryHql.append("AND MEASUREMENT.id.measurementDateTime > :startDate ");
        queryHql.append("AND MEASUREMENT.id.measurementDateTime <= :endDate ");

        Query<QueryResultRow> query = createQuery(queryHql.toString(), getClass().getName());
        query.bindEntity("measuringComponentId", mcId);
        query.bindDateTime("startDate", examinedStartDttm);
        query.bindDateTime("endDate", examinedEndDttm);

        query.addResult("measurementDateTime", "MEASUREMENT.id.measurementDateTime");
        query.addResult("measurementValue", "MEASUREMENT.measurementValue");
        query.addResult("measurementCondition", "MEASUREMENT.measurementCondition");

        // 1 ASC
        query.orderBy("measurementDateTime", 1);

        return query.list();

    }

    /**
     * This method will retrieve profile measurements from measurement data snapshot interval table for
     * particular usage subscription
     * 
     * @param us
     * @param mdsType
     * @param examinedStartDttm
     * @param examinedEndDttm
     * @return List<QueryResultRow>
     */
    private List<QueryResultRow> getMeasurementsFromMDSIForTheIMD(UsageSubscription us,
            MeasurementDataSnapshotType mdsType, DateTime examinedStartDttm, DateTime examinedEndDttm) {

        // Only the start time is selected because the caller merely checks that rows exist. The
        // start is inclusive and the end exclusive, unlike the MC measurement query.
        StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM MeasurementDataSnapshotInterval mdsi ");
        queryHql.append("WHERE mdsi.usageSubscriptionId = :usageSubscriptionId ");
        queryHql.append("AND mdsi.measurementDataSnapshotType = :mdsType ");
        queryHql.append("AND mdsi.startDateTime >= :startDate ");
        queryHql.append("AND mdsi.startDateTime < :endDate ");

        Query<QueryResultRow> query = createQuery(queryHql.toString(), getClass().getName());
        query.bindId("usageSubscriptionId", us.getId());
        query.bindEntity("mdsType", mdsType);
        query.bindDateTime("startDate", examinedStartDttm);
        query.bindDateTime("endDate", examinedEndDttm);

        query.addResult("startDateTime", "mdsi.startDateTime");

        // 1 ASC
        query.orderBy("startDateTime", 1);

        return query.list();

    }

    /**
     * This method will retrieve comparison periods list from mc comparison period table
     * 
     * @param mcForComparisonPeriods
     * @param mcComparType
     * @param imdStartDttm
     * @param imdEndDttm
     * @param intervalProxyDayEstimationDataGroup
     * @return List<SQLResultRow>
     */
    private List<SQLResultRow> retrieveComparisonPeriods(MeasuringComponent mcForComparisonPeriods,
            MeasuringComponentComparisonType mcComparType, DateTime imdStartDttm, DateTime imdEndDttm,
            Element intervalProxyDayEstimationDataGroup) {

        // populate parameter (coeff and low qual cond)
        BigDecimal minComparisonCorrelationCoeff = new BigDecimal(
                intervalProxyDayEstimationDataGroup.elementText(MIN_COMPAR_CORREL_COEFF));
        // The bounds are bound as string properties, so the SQL compares condition codes as text,
        // inclusive at both ends.
        String histBottomRangeCond = intervalProxyDayEstimationDataGroup.elementText(HIST_BOTTOM_RANGE_COND);
        String histTopRangeCond = intervalProxyDayEstimationDataGroup.elementText(HIST_TOP_RANGE_COND);

        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder.append("    SELECT START_DTTM, END_DTTM, EXAM_STRT_DTTM, EXAM_END_DTTM           ");
        queryStringBuilder.append("    FROM D1_MC_COMPAR_PERIOD WHERE MEASR_COMP_ID = :mcId         ");
        queryStringBuilder.append("    AND COMPAR_TYPE_CD = :compareType           ");
        queryStringBuilder.append("    AND END_DTTM > :imdStartDttm        ");
        queryStringBuilder.append("    AND START_DTTM < :imdEndDttm           ");
        queryStringBuilder.append("    AND COMPAR_RES >= :minComparisonCorrelationCoeff           ");
        queryStringBuilder
                .append("    AND LOW_QUAL_COND_CD >= :histBottomRangeCond AND LOW_QUAL_COND_CD <= :histTopRangeCond        ");
        // Ordering by end time first lets invoke detect distinct end times by comparing each row
        // with the first one.
        queryStringBuilder.append("    ORDER BY END_DTTM, RANK   ");
        // The statement is closed in the finally block whether the query succeeds or throws.
        PreparedStatement statement = null;
        try {
            statement = createPreparedStatement(queryStringBuilder.toString(), getClass().getName());
            statement.bindEntity("mcId", mcForComparisonPeriods);
            statement.bindEntity("compareType", mcComparType);
            statement.bindDateTime("imdStartDttm", imdStartDttm);
            statement.bindDateTime("imdEndDttm", imdEndDttm);
            statement.bindBigDecimal("minComparisonCorrelationCoeff", minComparisonCorrelationCoeff);
            statement.bindStringProperty("histBottomRangeCond",
                    McComparisonPeriod.properties.lowestQualityConditionCode, histBottomRangeCond);
            statement.bindStringProperty("histTopRangeCond", McComparisonPeriod.properties.lowestQualityConditionCode,
                    histTopRangeCond);

            // Retrieve comparison period records...
            List<SQLResultRow> comparisonPeriodsList = statement.list();
            // Returns null when nothing matches; the caller tests for null as well as empty.
            if (isNull(comparisonPeriodsList) || comparisonPeriodsList.isEmpty()) {
                return null;
            }

            return comparisonPeriodsList;

        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }

    }

    /**
     * This method will retrive weather station measuring component for input measuring component
     * 
     * @param mcForTheIMD
     * @param imdStartDttm
     * @param imdEndDttm
     * @return MeasuringComponent
     */
    private MeasuringComponent retrieveWeatherStationMC(MeasuringComponent mcForTheIMD, DateTime imdStartDttm,
            DateTime imdEndDttm) {

        // Retrieve the factor configured in the "Temperature Profile" parameter
        String temperatureProfileFactor = getFactorTemperatureProfile();

        // Each missing piece (parameter, factor, output, values, component ID) returns null, which
        // invoke turns into the related-weather-station-not-configured outcome.
        if (isEmptyOrNull(temperatureProfileFactor)) {
            return null;
        }

        Factor pFactor = new Factor_Id(temperatureProfileFactor.trim()).getEntity();

        if (isNull(pFactor)) {
            return null;
        }

        /*
         * The MC for the IMD is set as the measuring component on the factor processor input. The service point
         * is taken from the install information effective at the end date time of the IMD.
         */
        FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
        fpInput.setMeasuringComponent(mcForTheIMD);
        // The service point comes from the installation in effect at the end of the initial
        // measurement and is set only when such an installation is found.
        InstallEvent ie = mcForTheIMD.retrieveCurrentInstallationInformation(imdEndDttm);
        if (notNull(ie)) {
            fpInput.setServicePoint(ie.getServicePoint());
        }
        // errorIfNoValue is set to false; the null and empty checks below handle the case where
        // the factor yields no value.
        fpInput.setErrorIfNoValue(Bool.FALSE);
        fpInput.setPeriodStartDateTime(imdStartDttm);
        fpInput.setPeriodEndDateTime(imdEndDttm);
        FactorProcessorOutputData fpOutput = pFactor.retrieveFactorValues(fpInput);

        if (isNull(fpOutput)) {
            // No factor values
            return null;
        }

        List<FactorValues> factorValuesList = fpOutput.getFactorValues();

        if (isNull(factorValuesList)) {
            // No factor values
            return null;
        }

        // If we find multiple we'll pick the first
        if (factorValuesList.size() == 0) {
            return null;
        }

        Iterator<FactorValues> iter = factorValuesList.iterator();
        FactorValues factorValues;
        // Only the first factor value is used, and its string value is taken as the weather
        // station component's ID.
        factorValues = iter.next();

        String profileMCId = factorValues.getStringValue();

        if (isBlankOrNull(profileMCId)) {
            return null;
        }

        MeasuringComponent profileMC = new MeasuringComponent_Id(profileMCId).getEntity();

        return profileMC;

    }

    /**
     * This method will add exception record in vee rule invocation exception block for current vee rule
     * 
     * @param exceptionType
     * @param exceptionSeverity
     * @param serverMessage
     */
    private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
            ServerMessage serverMessage) {

        // Appends to the output exception list, creating it when absent. The sequence is the list
        // size plus one, so two existing exceptions give sequence 3. Callers pass both type and
        // severity only after checking that each is set.
        List<VeeRuleExceptionData> veeExceptions = this.applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();

        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }

        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

        if (notNull(exceptionType) || notNull(exceptionSeverity)) {

            veeRuleExceptionData.setExceptionType(exceptionType);
            veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);

        }
        veeRuleExceptionData.setVeeRule(this.applyVeeRuleAlgorithmInputData.getVeeRule());
        ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);

        veeRuleExceptionData.setMdmMessageData(mdmMsg);

        // increase sequence number.
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));

        veeExceptions.add(veeRuleExceptionData);

        this.applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);

    }

    /**
     * Holds the type and severity of the two configurable VEE exceptions, read on demand from the
     * named groups under the rule XML root. A field is assigned only when both texts are present;
     * otherwise it keeps its current value, which starts as null.
     */
    private class BOExceptionData {
        private static final String EXCEPTION_TYPE = "exceptionType";
        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

        private static final String VEE_INSUFFICIENT_DATA = "insufficientInputDataException";
        private static final String VEE_MAX_MISSING_INT_EXCEEDED = "maximumMissingIntervalsExceededException";

        private ExceptionType insufficientInputDataExceptionType;
        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

        private ExceptionType maximumMissingIntervalsExceededExceptionType;
        private ExceptionSeverityLookup maximumMissingIntervalsExceededExceptionSeverity;

        private void extractForInsufficientInputDataException(Document veeRuleBoDataAreaDocument) {

            Element group = veeRuleBoDataAreaDocument.getRootElement().element(VEE_INSUFFICIENT_DATA);

            // The exception type text is trimmed before it is used as an ID, while the severity
            // text is passed to the lookup unchanged.
            if (notNull(group.elementText(EXCEPTION_TYPE)) && notNull(group.elementText(EXCEPTION_SEVERITY))) {
                this.insufficientInputDataExceptionType = new ExceptionType_Id(
                        group.elementText(EXCEPTION_TYPE).trim()).getEntity();
                this.insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(
                        ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
            }
        }

        private void extractForMaximumMissingIntervalsExceededException(Document veeRuleBoDataAreaDocument) {
            Element group = veeRuleBoDataAreaDocument.getRootElement().element(VEE_MAX_MISSING_INT_EXCEEDED);

            if (notNull(group.elementText(EXCEPTION_TYPE)) && notNull(group.elementText(EXCEPTION_SEVERITY))) {
                this.maximumMissingIntervalsExceededExceptionType = new ExceptionType_Id(
                        group.elementText(EXCEPTION_TYPE).trim()).getEntity();
                this.maximumMissingIntervalsExceededExceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(
                        ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
            }

        }
    }

    /**
     * One comparison period with its examined span. The interval map is filled only in the MC
     * path; in the snapshot path it stays null.
     */
    private class ComparisonPeriodsData {
        private DateTime comparisonStartDateTime;
        private DateTime comparisonEndDateTime;
        private DateTime examinedStartDateTime;
        private DateTime examinedEndDateTime;
        private TreeMap<DateTime, IntervalConsumptionData> intervalMap;

        public ComparisonPeriodsData() {
            super();

        }

        public DateTime getComaparisonStartDateTime() {
            return comparisonStartDateTime;
        }

        public void setComparisonStartDateTime(DateTime comaparisonStartDateTime) {
            this.comparisonStartDateTime = comaparisonStartDateTime;
        }

        public DateTime getComparisonEndDateTime() {
            return comparisonEndDateTime;
        }

        public void setComparisonEndDateTime(DateTime comparisonEndDateTime) {
            this.comparisonEndDateTime = comparisonEndDateTime;
        }

        public DateTime getExaminedStartDateTime() {
            return examinedStartDateTime;
        }

        public void setExaminedStartDateTime(DateTime examinedStartDateTime) {
            this.examinedStartDateTime = examinedStartDateTime;
        }

        public DateTime getExaminedEndDateTime() {
            return examinedEndDateTime;
        }

        public void setExaminedEndDateTime(DateTime examinedEndDateTime) {
            this.examinedEndDateTime = examinedEndDateTime;
        }

        public TreeMap<DateTime, IntervalConsumptionData> getIntervalMap() {
            return intervalMap;
        }

        public void setIntervalMap(TreeMap<DateTime, IntervalConsumptionData> intervalMap) {
            this.intervalMap = intervalMap;
        }

    }

    /**
     * This method converts the IMD measurement elements into consumption amount and condition data
     * 
     * @return List<ConsumptionAmountAndConditionData>
     */
    private List<ConsumptionAmountAndConditionData> retrieveMeasurementList(
            List<Element> measurementDataListForRead) {

        // Each element's q is trimmed and parsed as a number and its fc is trimmed. The output
        // keeps the element order that the missing mask and write-back depend on.
        Iterator<Element> iter = measurementDataListForRead.iterator();
        List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        while (iter.hasNext()) {
            Element measurementDataNode = iter.next();
            ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
            intervalConsumptionNode.setConsumptionAmount(new BigDecimal(measurementDataNode.elementText(
                    CONSUMPTION_QTY).trim()));
            intervalConsumptionNode.setCondition(measurementDataNode.elementText(CONDITION_FLAG).trim());
            intervalConsumptionList.add(intervalConsumptionNode);
        }
        return intervalConsumptionList;

    }

    /**
     * This method will set Vee Rule Variable data array for trace.
     * 
     * @param fieldName
     * @param value
     */
    private void setTrace(String fieldName, String value) {

        // Appends only when the output already has a trace list with at least one entry and the
        // value is non-null; otherwise the call does nothing.
        this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();

        if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty() && notNull(value)) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            String fieldDesc = retrieveFieldDescription(fieldName);
            veeRuleVariablesData.setDescription(fieldDesc);
            veeRuleVariablesData.setValue(value);

            this.veeRuleVariablesDataList.add(veeRuleVariablesData);

        }

    }

    /**
     * This method will set Vee Rule Variable data array for trace.
     * 
     * @param fieldName
     * @param value
     * @param arrayCount
     * @param subTraceList
     */
    private void setTraceListForField(String fieldName, String value, BigInteger arrayCount,
            List<VeeRuleSubVariablesData> subTraceList) {

        // Unlike setTrace, this always appends a variable. A non-null count adds an index suffix,
        // so a label X with count 2 becomes X[2], and a blank value is stored as the text NULL.
        this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();

        if (isNull(this.veeRuleTraceList) || this.veeRuleTraceList.isEmpty()) {
            this.veeRuleTraceList = new ArrayList<VeeRuleTraceData>();
        }

        VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        String fieldDescription = retrieveFieldDescription(fieldName);

        if (notNull(arrayCount)) {
            fieldDescription = fieldDescription + "[" + arrayCount.intValue() + "]";
        }

        veeRuleVariablesData.setDescription(fieldDescription);

        if (notBlank(value)) {
            veeRuleVariablesData.setValue(value);
        } else {

            veeRuleVariablesData.setValue("NULL");
        }

        if (notNull(subTraceList) && !subTraceList.isEmpty()) {
            veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
        }

        this.veeRuleVariablesDataList.add(veeRuleVariablesData);

    }

    /**
     * This method will set Vee rule trace List.
     */
    private void setTraceList() {

        // Replaces the variables of the last trace entry with everything collected during this
        // invoke. Nothing is written when the trace list is null or empty.
        if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {

            VeeRuleTraceData veeRuleTraceData = null;
            int veeRuleTraceListSize = this.veeRuleTraceList.size();
            veeRuleTraceData = this.veeRuleTraceList.get(veeRuleTraceListSize - 1);
            veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);
            this.veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
            this.applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(this.veeRuleTraceList);
        }

    }

    /**
     * This method will retrieve field description from field field.
     * 
     * @param fieldName
     * @return fieldDescription
     */
    private String retrieveFieldDescription(String fieldName) {

        // Each call runs the field label business service once and returns the long label for the
        // given field name.
        BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        bsInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription = result.getString("longLabel");

        return fieldDescription;

    }

    /**
     * This method will create sub trace data for array.
     * 
     * @param fieldName
     * @param value
     * @param arrayCount1
     * @param arrayCount2
     * @return veeRuleTraceVariablesData
     */
    private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value, Integer arrayCount1,
            Integer arrayCount2) {

        // Both counts produce X[2][3]; only the first produces X[2]; any other combination,
        // including only the second count, leaves the plain label. A blank value is stored as the
        // text NULL.
        VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();

        String fieldDesc = retrieveFieldDescription(fieldName);

        if (notNull(arrayCount1) && notNull(arrayCount2)) {
            veeRuleTraceVariablesData.setDescription(fieldDesc + "[" + arrayCount1 + "][" + arrayCount2 + "]");
        } else if (notNull(arrayCount1) && isNull(arrayCount2)) {

            veeRuleTraceVariablesData.setDescription(fieldDesc + "[" + arrayCount1 + "]");
        } else {
            veeRuleTraceVariablesData.setDescription(fieldDesc);
        }
        if (notBlank(value)) {
            veeRuleTraceVariablesData.setValue(value);
        } else {
            veeRuleTraceVariablesData.setValue("NULL");
        }

        return veeRuleTraceVariablesData;
    }

    /**
     * Formats a standard-time value of the installation time zone as legal time in the component's
     * time zone, for trace display only.
     */
    private String shiftDateTimeWithDuplicateHour(DateTime dateTime, MeasuringComponent mc) {
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, null, mc);
        TimeZone installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(false);
        shiftDateinputOutputData.setOutputLegalSwitch(true);
        shiftDateinputOutputData.setTimeZone(installationTimeZone);
        shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData.getFormattedDateTime();
    }

    /**
     * Converts within the installation time zone in the direction set by the two switches: false
     * and true turns standard time into legal time, and true and false turns legal time back. It
     * returns the shifted DateTime.
     */
    private DateTime shiftDateTimeWithDuplicateHour(DateTime dateTime, Boolean inLegal, Boolean outputInLegal) {
        TimeZone installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(inLegal);
        shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
        shiftDateinputOutputData.setTimeZone(installationTimeZone);
        shiftDateinputOutputData.setTargetTimeZone(installationTimeZone);
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData.getOutputDateTime();
    }
}
