/*
 * Sets estimation indicators on a usage transaction request before it is processed, by comparing
 * measurement condition codes with soft-parameter ranges. invoke first loads and checks the ranges
 * and the excluded condition into fields, and reads the estimation threshold percentage from the
 * export configuration business object. It then walks the summary usage periods and finally the
 * scalar details. For each summary usage period, the highlight date times under its SQs get a
 * highlight indicator from the derived-condition range. Each SPSQ gets an indicator either from
 * its own highlight conditions (peak-quantity UOM) or from the matching usage period SQ's data
 * quality assessment and source measurement quality records. Every change is made in place on the
 * instance passed to setRequest, which must be called before invoke.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.EstimationIndicatorLookup;
import com.norritec.d1.api.lookup.HighlightEstimationIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;

/**
 * This custom algorithm populates the Estimation Indicator flag at all hierarchy
 * 
 */

public class PopulateEstimationIndicatorAlgComp_Impl extends PopulateEstimationIndicatorAlgComp_Gen implements
        PreprocessBusinessObjectRequestAlgorithmSpot {

    /**
     * 
     Consts for Send Details Groups
     */
    private static final String SEND_DETAILS_GROUP = "sendDetails";
    /**
     * Group and list element names come in pairs: each group holds a list of the same name with a
     * List suffix, and every list in this class is read through its group first.
     */
    private static final String SUMMARY_USAGE_PERIODS_GROUP = "summaryUsagePeriods";
    private static final String SUMMARY_USAGE_PERIODS_LIST = "summaryUsagePeriodsList";
    private static final String USAGE_PERIOD_GROUP = "usagePeriods";
    private static final String USAGE_PERIOD_LIST = "usagePeriodsList";
    private static final String SCALAR_DETAILS_GROUP = "scalarDetails";
    private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";
    private static final String SQS_GROUP = "SQs";
    private static final String SQS_LIST = "SQsList";
    private static final String SP_SQS_GROUP = "spSQs";
    private static final String SP_SQS_LIST = "spSQsList";
    private static final String HIGHLIGHT_DATE_TIMES_GROUP = "highlightDateTimes";
    private static final String HIGHLIGHT_DATE_TIMES_LIST = "highlightDateTimesList";

    /**
     * Element names read from SQ and SPSQ nodes to build the UOM, TOU, SQI and service point key
     * used to match summary SPSQs with usage period SQs.
     */
    private static final String UOM = "uom";
    private static final String TOU = "tou";
    private static final String SQI = "sqi";
    private static final String SP_ID = "spId";
    private static final String SOURCE_MEASUREMENT_QUALITY_GROUP = "sourceMeasurementQuality";
    private static final String SOURCE_MEASUREMENT_QUALITY_LIST = "sourceMeasurementQualityList";

    /**
     * Start measurement Condition, End Measurement Condition
     */
    private static final String START_MEASUREMENT_CONDITION = "startMeasurementCondition";
    private static final String END_MEASUREMENT_CONDITION = "endMeasurementCondition";
    /**
     * constants
     */
    private static final String USAGE_TRAN_EXPORT_CONFIG_BO = "D2-UsageTranExportConfig";
    /**
     * Field of the export configuration business object holding the percentage that a summarized
     * in-range quantity must exceed, relative to the SQ quantity, for an SPSQ to be marked
     * estimated.
     */
    private static final String ESTIMATION_THRESHOLD_PERCENTAGE = "estimationThresholdPercentage";
    private static final String HIGHLIGHT_CONDITION = "highlightCondition";
    private static final String HIGHLIGHT_ESTIMATION_INDICATOR = "highlightEstimationIndicator";
    private static final String HIGHLIGHT_DERIVED_CONDITION = "highlightDerivedCondition";
    private static final String DATA_QUALITY_ASSESSMENT = "dataQualityAssessment";
    private static final String ESTIMATION_INDICATOR = "estimationIndicator";
    /**
     * Element on each source measurement quality record that holds its condition code as text; it
     * is parsed with Integer.parseInt.
     */
    private static final String SOURCE_MSRMT_QUALITY_FC = "fc";
    private static final String SUMMARIZED_QUANTITY = "summarizedQuantity";
    private static final String START_ESTIMATION_INDICATOR = "startEstimationIndicator";
    private static final String END_ESTIMATION_INDICATOR = "endEstimationIndicator";
    private static final String QUANTITY = "quantity";

    /**
     * Send details group of the current request, stored by invoke so that
     * processSummaryUPSpSQsList can reach the usage periods list; it is only meaningful after
     * invoke has set it.
     */
    private COTSInstanceNode sendDetailsGroup;

    /**
     * Stays null when the configuration read returns null, in which case
     * deriveAndSetEstimationIndicator never marks an SPSQ estimated.
     */
    private BigDecimal estimationThresholdPercentage;
    /**
     * Filled by populateAndValidateSoftParameters at the start of each invoke. The derived bounds
     * and the excluded condition are only assigned when their parameter is present, so otherwise
     * they keep their current value, which is 0 on a new instance. The checks that use these
     * fields treat 0 as not configured.
     */
    private int estimationBottomRangeCondition;
    private int estimationTopRangeCondition;
    private int estimationBottomRangeDerivedCondition;
    private int estimationTopRangeDerivedCondition;
    private int excludedCondition;

    /**
     * Request being preprocessed: setRequest stores it, invoke edits it in place, and getRequest
     * returns the same instance.
     */
    private BusinessObjectInstance inputBusinessObjectInstance = null;

    public BusinessObjectInstance getRequest() {
        return inputBusinessObjectInstance;
    }

    /**
     * Has no body, so the action is not used by this algorithm.
     */
    public void setAction(BusinessObjectActionLookup boAction) {

    }

    /**
     * Has no body; the business object passed in is not kept or used.
     */
    public void setBusinessObject(BusinessObject bo) {

    }

    public void setRequest(BusinessObjectInstance businessObjectInstance) {
        this.inputBusinessObjectInstance = businessObjectInstance;

    }

    /*
     * The invoke processes summary UP first (including matching usage periods) and then scalar details.
     */
    @SuppressWarnings("unchecked")
    public void invoke() {

        // Must run first, because every range check below reads the fields it fills.
        populateAndValidateSoftParameters();

        /**
         * getting the estimation threshold percentage from BO D2-UsageTranExportConfig
         */
        BusinessObjectInstance utExportConfigObjectInstance = BusinessObjectInstance.create(USAGE_TRAN_EXPORT_CONFIG_BO);
        utExportConfigObjectInstance.set("bo", USAGE_TRAN_EXPORT_CONFIG_BO);
        // The read result replaces the template instance, and only a non-null result updates the
        // threshold.
        utExportConfigObjectInstance = BusinessObjectDispatcher.read(utExportConfigObjectInstance, true);
        if (notNull(utExportConfigObjectInstance)) {
            this.estimationThresholdPercentage = utExportConfigObjectInstance.getNumber(ESTIMATION_THRESHOLD_PERCENTAGE);
        }

        this.sendDetailsGroup = inputBusinessObjectInstance.getGroup(SEND_DETAILS_GROUP);
        /**
         * Process summary usage periods group first
         */
        COTSInstanceNode summaryUsagePeriodGroup = this.sendDetailsGroup.getGroup(SUMMARY_USAGE_PERIODS_GROUP);
        // Summary usage periods are handled before scalar details; the two passes write to
        // different nodes of the send details group.
        COTSInstanceList summaryUsagePeriodList = summaryUsagePeriodGroup.getList(SUMMARY_USAGE_PERIODS_LIST);
        processSummaryUsagePeriodsFirst(summaryUsagePeriodList);
        /**
         * Process Scalar Details Group
         */
        COTSInstanceNode scalarDetailsGroup = sendDetailsGroup.getGroup(SCALAR_DETAILS_GROUP);
        populateScalarDetails(scalarDetailsGroup);

    }

    /**
     * Populate estimation indicator at summary usage periods level:
     * HighlightDateTimes at SQs level and
     * SPSQs at summary usage period level
     * @param summaryUsgPeriodList
     */
    @SuppressWarnings("unchecked")
    private void processSummaryUsagePeriodsFirst(COTSInstanceList summaryUsgPeriodList) {
        /**
         * Summary Usage Periods
         */
        for (COTSInstanceListNode summaryUsagePeriodListNode : summaryUsgPeriodList) {
            /**
             * SQSList
             */
            processSummaryUPSqsList(summaryUsagePeriodListNode);
            /**
             * SPSQs at summary usage period level
             */
            processSummaryUPSpSQsList(summaryUsagePeriodListNode);

        }

    }

    /**
     * Sets the highlight estimation indicator of the SQs highlight date times from their derived condition
     * @param summaryUsagePeriodListNode
     */
    @SuppressWarnings("unchecked")
    private void processSummaryUPSqsList(COTSInstanceListNode summaryUsagePeriodListNode) {
        int highlightDerviedCondition = 0;
        COTSInstanceNode summaryUPSqsGroup = summaryUsagePeriodListNode.getGroup(SQS_GROUP);
        COTSInstanceList summaryUPSqsList = summaryUPSqsGroup.getList(SQS_LIST);
        /**
         * process Highlight Date Times group at SQs level
         */
        for (COTSInstanceListNode summaryUPSqsListNode : summaryUPSqsList) {

            // Each SQ of the summary usage period is handled separately, and its highlight date
            // times are the only nodes this method changes.
            COTSInstanceNode highlightDateTimeGroup = summaryUPSqsListNode.getGroup(HIGHLIGHT_DATE_TIMES_GROUP);
            COTSInstanceList highlightDateTimeInstanceList = highlightDateTimeGroup
                    .getList(HIGHLIGHT_DATE_TIMES_LIST);
            // A null or empty highlight list is skipped.
            if (notNull(highlightDateTimeInstanceList) && (highlightDateTimeInstanceList.getSize() > 0)) {
                for (COTSInstanceListNode highlightDateTimeListNode : highlightDateTimeInstanceList) {
                    // Entries without a derived condition are left unchanged. The condition's
                    // lookup value is parsed as an integer, which throws NumberFormatException for
                    // non-numeric text.
                    if (notNull(highlightDateTimeListNode.getExtendedLookupId(HIGHLIGHT_DERIVED_CONDITION))) {
                        highlightDerviedCondition = Integer.parseInt(highlightDateTimeListNode.getExtendedLookupId(
                                HIGHLIGHT_DERIVED_CONDITION).getValue());
                        /**
                         * Skip if Excluded Condition Present and matches with the condition at hand
                         */
                        if (!((excludedCondition != 0) && (excludedCondition == highlightDerviedCondition))) {
                            // Entries whose derived condition equals a configured (non-zero)
                            // excluded condition are left untouched. Otherwise, a hit in the
                            // inclusive derived range marks the entry ESTIMATED; for example, with
                            // a derived range of 3 to 5, condition 4 is estimated and 7 is not.
                            if (isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(highlightDerviedCondition)) {
                                highlightDateTimeListNode.set(HIGHLIGHT_ESTIMATION_INDICATOR,
                                        HighlightEstimationIndicatorLookup.constants.ESTIMATED);
                            } else if ((estimationBottomRangeDerivedCondition != 0)
                                    && (estimationTopRangeDerivedCondition != 0)) {
                                // A miss is marked NOT_ESTIMATED only when both derived bounds are
                                // non-zero, so with no derived range configured a miss keeps
                                // whatever indicator it already had. With both bounds at 0, a
                                // condition of 0 still counts as a hit above.
                                highlightDateTimeListNode.set(HIGHLIGHT_ESTIMATION_INDICATOR,
                                        HighlightEstimationIndicatorLookup.constants.NOT_ESTIMATED);
                            }
                        }

                    }

                }
            }

        }

    }

    /**
     * Sets the estimation indicator of the summary usage period SPSQs
     * @param summaryUsagePeriodListNode
     */
    @SuppressWarnings("unchecked")
    private void processSummaryUPSpSQsList(COTSInstanceListNode summaryUsagePeriodListNode) {
        // Each SPSQ gets its indicator by one of two routes chosen by its UOM. A UOM that does not
        // measure peak quantity goes through the usage period SQs; one that does goes through the
        // SPSQ's own highlight date times. With no UOM, or no peak setting, neither route runs and
        // the indicator is left as it was.
        COTSInstanceNode summaryUPSpSQsGroup = summaryUsagePeriodListNode.getGroup(SP_SQS_GROUP);
        COTSInstanceList summaryUPSpSQsList = summaryUPSpSQsGroup.getList(SP_SQS_LIST);
        for (COTSInstanceListNode summaryUPSpSQsListNode : summaryUPSpSQsList) {
            // Reset for each SPSQ; only the peak route reads it, to know whether any highlight
            // entry has already marked the SPSQ estimated.
            Boolean notEstimatedFlag = Boolean.TRUE;
            UnitOfMeasureD1 summaryUPUom = (UnitOfMeasureD1) summaryUPSpSQsListNode.getEntity(UOM,
                    UnitOfMeasureD1.class);
            TimeOfUseD1 summaryUPTou = (TimeOfUseD1) summaryUPSpSQsListNode.getEntity(TOU, TimeOfUseD1.class);
            ServiceQuantityIdentifierD1 summaryUPSqi = (ServiceQuantityIdentifierD1) summaryUPSpSQsListNode.getEntity(
                    SQI, ServiceQuantityIdentifierD1.class);
            // The summary SPSQ's spId is compared as it stands, whereas each usage period SQ's
            // spId is first turned into the service point's external identifier, so a match needs
            // the summary value to equal that identifier.
            String summaryUPSPExtId = summaryUPSpSQsListNode.getString(SP_ID);
            String upSPExtId = null;

            // No Peak UOM then find in Usage period and populate estimation indicator
            if (notNull(summaryUPUom) && notNull(summaryUPUom.getMeasuresPeakQuantity())
                    && !(summaryUPUom.getMeasuresPeakQuantity().isMeasurePeakQuantity())) {
                // find data quality assessment for UOM+TOU+SQI tuple
                COTSInstanceNode usagePeriodGroup = sendDetailsGroup.getGroup(USAGE_PERIOD_GROUP);
                // Every SQ of every usage period is compared with no early exit, so when several
                // SQs match, each may write the indicator and the last write wins.
                COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);

                for (COTSInstanceListNode usagePeriodListNode : usagePeriodList) {
                    COTSInstanceNode usagePeriodSQsGroup = usagePeriodListNode.getGroup(SQS_GROUP);
                    COTSInstanceList usagePeriodSQsList = usagePeriodSQsGroup.getList(SQS_LIST);

                    for (COTSInstanceListNode usagePeriodSQsListNode : usagePeriodSQsList) {

                        UnitOfMeasureD1 usagePeriodUom = (UnitOfMeasureD1) usagePeriodSQsListNode.getEntity(UOM,
                                UnitOfMeasureD1.class);
                        TimeOfUseD1 usagePeriodTou = (TimeOfUseD1) usagePeriodSQsListNode.getEntity(TOU,
                                TimeOfUseD1.class);
                        ServiceQuantityIdentifierD1 usagePeriodSqi = (ServiceQuantityIdentifierD1) usagePeriodSQsListNode
                                .getEntity(SQI, ServiceQuantityIdentifierD1.class);
                        // Looked up for every SQ before the match test, so each SQ costs one
                        // service point identifier read.
                        upSPExtId = retrieveExternalIdFromSP(usagePeriodSQsListNode.getString(SP_ID));

                        // for a matching usage period SQ, normal data is not estimated; for non-normal data the
                        // indicator is derived from the source measurement quality records
                        if (checkIfUOMTOUSQISPCombinationMatch(summaryUPUom, usagePeriodUom, summaryUPTou,
                                usagePeriodTou, summaryUPSqi, usagePeriodSqi, summaryUPSPExtId, upSPExtId)) {

                            // A null assessment, or one that is neither normal nor non-normal,
                            // leaves the SPSQ unchanged for this SQ.
                            DataQualityAssessmentLookup assessmentLookup = (DataQualityAssessmentLookup) usagePeriodSQsListNode
                                    .getLookup(DATA_QUALITY_ASSESSMENT);

                            if (notNull(assessmentLookup) && (assessmentLookup.isNormalData())) {
                                // Normal data on a matching SQ is enough to mark the SPSQ not
                                // estimated.
                                summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                                        EstimationIndicatorLookup.constants.NOT_ESTIMATED);
                            }

                            if (notNull(assessmentLookup) && (assessmentLookup.isNonNormalData())) {
                                // Non-normal data hands the decision to the SQ's source
                                // measurement quality records and the threshold percentage.
                                deriveAndSetEstimationIndicator(usagePeriodSQsListNode, summaryUPSpSQsListNode);
                            }

                        }

                    }
                }

            }

            if (notNull(summaryUPUom) && notNull(summaryUPUom.getMeasuresPeakQuantity())
                    && (summaryUPUom.getMeasuresPeakQuantity().isMeasurePeakQuantity())) {
                // Both values are kept per SPSQ; the flag records whether any highlight entry
                // carried the excluded condition.
                int highlightCondition = 0;
                Boolean excludeCondition = Boolean.FALSE;
                COTSInstanceNode summaryUPHighligtDateTimeGroup = summaryUPSpSQsListNode
                        .getGroup(HIGHLIGHT_DATE_TIMES_GROUP);
                COTSInstanceList summaryUPHighligtDateTimeList = summaryUPHighligtDateTimeGroup
                        .getList(HIGHLIGHT_DATE_TIMES_LIST);

                // With a null or empty highlight list, the SPSQ indicator is not touched at all.
                if (notNull(summaryUPHighligtDateTimeList) && (summaryUPHighligtDateTimeList.getSize() > 0)) {
                    for (COTSInstanceListNode summaryUPHighligtDateTimeListNode : summaryUPHighligtDateTimeList) {
                        // Entries without a highlight condition are skipped and change no flag,
                        // but they still count toward the list size tested below.
                        if (notNull(summaryUPHighligtDateTimeListNode.getExtendedLookupId(HIGHLIGHT_CONDITION))) {
                            highlightCondition = Integer.parseInt(summaryUPHighligtDateTimeListNode.getExtendedLookupId(
                                    HIGHLIGHT_CONDITION).getValue());
                            // NO CODE REQUIRED - NO ESTIMATION INDICATOR SHOULD BE POPULATED FOR EXCLUDED CONDITION
                            if ((excludedCondition != 0) && (excludedCondition == highlightCondition)) {
                                if (excludedCondition == highlightCondition) {
                                    excludeCondition = Boolean.TRUE;
                                }

                            } else if (isSoftParamFallsBetweenEstBottomAndTopRange(highlightCondition)) {
                                // One in-range highlight marks both the entry and the SPSQ
                                // estimated and clears notEstimatedFlag. Later out-of-range
                                // entries then only mark themselves NOT_ESTIMATED and cannot
                                // downgrade the SPSQ.
                                summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                                        EstimationIndicatorLookup.constants.ESTIMATED);
                                summaryUPHighligtDateTimeListNode.set(HIGHLIGHT_ESTIMATION_INDICATOR,
                                        HighlightEstimationIndicatorLookup.constants.ESTIMATED);
                                notEstimatedFlag = Boolean.FALSE;
                            } else {
                                summaryUPHighligtDateTimeListNode.set(HIGHLIGHT_ESTIMATION_INDICATOR,
                                        HighlightEstimationIndicatorLookup.constants.NOT_ESTIMATED);
                            }

                        }

                    }
                    // NO CODE REQUIRED -- NO ESTIMATION INDICATOR SHOULD BE POPULATED FOR EXCLUDED CONDITION

                    if (!(excludeCondition && (summaryUPHighligtDateTimeList.getSize() == 1)) && notEstimatedFlag) {
                        // The SPSQ becomes NOT_ESTIMATED unless some entry was estimated or the
                        // list is a single excluded entry. Examples: [excluded] leaves it unset;
                        // [excluded, out of range] gives NOT_ESTIMATED; [out of range, in range]
                        // stays ESTIMATED.
                        summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                                EstimationIndicatorLookup.constants.NOT_ESTIMATED);
                    }

                }

            }

        }
    }

    /**
     * The method checks for the estimation percentage and set the estimation indicator flag.
     * @param usagePeriodSQsListNode
     * @param summaryUPSpSQsListNode
     */
    @SuppressWarnings("unchecked")
    private void deriveAndSetEstimationIndicator(COTSInstanceListNode usagePeriodSQsListNode,
            COTSInstanceListNode summaryUPSpSQsListNode) {

        // check the Quantity and total Quantity with Source Measurement Quality
        // If Quantity exceeds estimate Threshold then parent SPSQ is Estimated Summary Usage Periods
        COTSInstanceNode upSourceMsrmtQualityGroup = usagePeriodSQsListNode
                .getGroup(SOURCE_MEASUREMENT_QUALITY_GROUP);
        COTSInstanceList upSourceMsrmtQualityList = upSourceMsrmtQualityGroup
                .getList(SOURCE_MEASUREMENT_QUALITY_LIST);
        // The SQ quantity is the denominator for every record's percentage. The counters below
        // separate in-range records under the threshold from records outside the estimation range.
        double totalQuantity = usagePeriodSQsListNode.getNumber(QUANTITY).doubleValue();
        int notestimationConditionCountter = 0;
        int conditionCheckCounter = 0;
        Bool setEstimationIndicator = Bool.FALSE;
        double hundredPercentage = 100.00;
        double summarisedQuantity = 0;
        double percentageOfEstimatedbyTotal = 0;
        int sourceMsrmtQualityCondition = 0;

        // A null or empty record list leaves the SPSQ indicator unchanged.
        if (notNull(upSourceMsrmtQualityList) && (upSourceMsrmtQualityList.getSize() > 0)) {
            for (COTSInstanceListNode upSourceMsrmtQualityListNode : upSourceMsrmtQualityList) {
                // Each record's condition code is parsed as an integer; non-numeric text throws
                // NumberFormatException.
                sourceMsrmtQualityCondition = Integer.parseInt(upSourceMsrmtQualityListNode
                        .getString(SOURCE_MSRMT_QUALITY_FC));

                if (isSoftParamFallsBetweenEstBottomAndTopRange(sourceMsrmtQualityCondition)) {
                    if (notNull(upSourceMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY))) {
                        summarisedQuantity = upSourceMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY).doubleValue();

                    }
                    // A total of 0 or less skips the percentage calculation, which avoids dividing
                    // by zero.
                    if (totalQuantity > 0) {
                        // Example: a summarized quantity of 30 against a total of 120 gives 25
                        // percent. With a threshold of 20 this marks the SPSQ estimated; with a
                        // threshold of 25 it does not, because the comparison is strictly greater.
                        percentageOfEstimatedbyTotal = (summarisedQuantity / totalQuantity) * hundredPercentage;
                    }
                    if (notNull(estimationThresholdPercentage)
                            && (percentageOfEstimatedbyTotal > estimationThresholdPercentage.doubleValue())) {
                        summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                                EstimationIndicatorLookup.constants.ESTIMATED);
                        // Once any record passes, this flag stops the final checks below from
                        // overwriting ESTIMATED.
                        setEstimationIndicator = Bool.TRUE;
                        // if the condition is in range but summarized quantity/ quantity does not exceed the
                        // threshold percentage, the record counts as not estimated
                    } else {
                        notestimationConditionCountter++;
                    }
                } else {
                    conditionCheckCounter++;
                }
            }
            // Out-of-range records and in-range records under the threshold both end in
            // NOT_ESTIMATED here; only a record that passed the threshold leaves ESTIMATED in
            // place.
            if (conditionCheckCounter == upSourceMsrmtQualityList.getSize()) {
                summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                        EstimationIndicatorLookup.constants.NOT_ESTIMATED);
            }

            if ((notestimationConditionCountter == upSourceMsrmtQualityList.getSize())
                    || (setEstimationIndicator.isFalse())) {
                summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
                        EstimationIndicatorLookup.constants.NOT_ESTIMATED);
            }

        }

    }

    /**
     * the method checks whether the condition in question is in between/ equal to estimated bottom range and estimated
     * top range
     * @param msrmtConditionValue
     * @return
     */
    private boolean isSoftParamFallsBetweenEstBottomAndTopRange(int msrmtConditionValue) {

        // Inclusive at both ends: with bottom 3 and top 5, conditions 3, 4 and 5 are in range and
        // 2 or 6 are not. Used for SPSQ highlight conditions, source measurement quality records
        // and scalar details.
        if ((msrmtConditionValue >= estimationBottomRangeCondition)
                && (msrmtConditionValue <= estimationTopRangeCondition)) {
            return true;
        }

        return false;
    }

    /**
     * Same inclusive test against the derived-condition range; it is used only for highlight date
     * times under summary usage period SQs.
     */
    private boolean isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(int msrmtDervConditionValue) {

        if ((msrmtDervConditionValue >= estimationBottomRangeDerivedCondition)
                && (msrmtDervConditionValue <= estimationTopRangeDerivedCondition)) {
            return true;
        }

        return false;
    }

    /**
     * Sets the start and end estimation indicators of every scalar detail: ESTIMATED when the start/end measurement
     * condition falls within the estimation range, otherwise NOT ESTIMATED
     * @param scalarDetailsGroup
     */

    private void populateScalarDetails(COTSInstanceNode scalarDetailsGroup) {
        // Start and end conditions are reset for each scalar detail, so one node never reuses
        // another's value. A missing condition leaves that indicator unchanged.
        COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList(SCALAR_DETAILS_LIST);
        String startMeasurementCondition = null;
        String endMeasurementCondition = null;
        for (COTSInstanceListNode scalarDetailsListNode : scalarDetailsList) {
            startMeasurementCondition = null;
            endMeasurementCondition = null;
            if (notNull(scalarDetailsListNode.getExtendedLookupId(START_MEASUREMENT_CONDITION))) {
                startMeasurementCondition = scalarDetailsListNode.getExtendedLookupId(START_MEASUREMENT_CONDITION)
                        .getValue();
            }
            if (notNull(scalarDetailsListNode.getExtendedLookupId(END_MEASUREMENT_CONDITION))) {
                endMeasurementCondition = scalarDetailsListNode.getExtendedLookupId(END_MEASUREMENT_CONDITION)
                        .getValue();
            }

            if (notNull(startMeasurementCondition)) {
                // A condition that is present is always resolved: ESTIMATED when it falls in the
                // inclusive estimation range, NOT_ESTIMATED otherwise. The excluded condition
                // plays no part here.
                if (isSoftParamFallsBetweenEstBottomAndTopRange(Integer.parseInt(startMeasurementCondition))) {
                    scalarDetailsListNode.set(START_ESTIMATION_INDICATOR,
                            EstimationIndicatorLookup.constants.ESTIMATED);
                } else {
                    scalarDetailsListNode.set(START_ESTIMATION_INDICATOR,
                            EstimationIndicatorLookup.constants.NOT_ESTIMATED);
                }
            }
            if (notNull(endMeasurementCondition)) {
                if (isSoftParamFallsBetweenEstBottomAndTopRange(Integer.parseInt(endMeasurementCondition))) {
                    scalarDetailsListNode.set(END_ESTIMATION_INDICATOR,
                            EstimationIndicatorLookup.constants.ESTIMATED);
                } else {
                    scalarDetailsListNode
                            .set(END_ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.NOT_ESTIMATED);
                }
            }

        }

    }

    private void populateAndValidateSoftParameters() {
        // The bottom and top estimation range are read with no null check, while the derived
        // bounds and the excluded condition are optional.
        estimationBottomRangeCondition = getEstimationBottomRangeCondition().intValue();
        estimationTopRangeCondition = getEstimationTopRangeCondition().intValue();
        if (notNull(getEstimationBottomRangeDerivedCondition())) {
            estimationBottomRangeDerivedCondition = getEstimationBottomRangeDerivedCondition().intValue();
        }
        if (notNull(getEstimationTopRangeDerivedCondition())) {
            estimationTopRangeDerivedCondition = getEstimationTopRangeDerivedCondition().intValue();
        }
        if (notNull(getExcludedCondition())) {
            excludedCondition = getExcludedCondition().intValue();
        }

        // Equal bounds are accepted and form a one-value range; a reversed range is reported
        // through addError with the values as given.
        if (estimationBottomRangeCondition > estimationTopRangeCondition) {
            addError(MessageRepository.estBottomRangeMustBeLessThanTopRange(estimationBottomRangeCondition,
                    estimationTopRangeCondition));
        }

        // When neither derived bound is configured, both are 0 and this check passes.
        if (estimationBottomRangeDerivedCondition > estimationTopRangeDerivedCondition) {
            addError(MessageRepository.derivedBottomRangeMustBeLessThanTopRange(estimationBottomRangeDerivedCondition,
                    estimationTopRangeDerivedCondition));
        }

    }

    /**
     * This method retrieves the external ID from the given service point id
     * 
     * @param spId
     * @return
     */
    private String retrieveExternalIdFromSP(String spId) {
        // Returns null when spId is null or the service point has no external ID identifier; a
        // null result matches only a null summary spId.
        String spExtId = null;
        if (notNull(spId)) {
            ServicePointIdentifier_Id spIdentifierId = new ServicePointIdentifier_Id(new ServicePointD1_Id(spId),
                    ServicePointIdentifierTypeLookup.constants.EXTERNAL_ID);
            ServicePointIdentifier spIdentifier = spIdentifierId.getEntity();
            if (notNull(spIdentifier)) {
                spExtId = spIdentifier.getIdValue();
            }
        }
        return spExtId;
    }

    /**
     * checks if UOM+TOU+SQI+SP of summary up and usage period are same or not
     * @param summaryUPUom
     * @param usagePeriodUom
     * @param summaryUPTou
     * @param usagePeriodTou
     * @param summaryUPSqi
     * @param usagePeriodSqi
     * @param summaryUPSPExtId
     * @param upSPExtId
     * @return
     */
    private boolean checkIfUOMTOUSQISPCombinationMatch(UnitOfMeasureD1 summaryUPUom, UnitOfMeasureD1 usagePeriodUom,
            TimeOfUseD1 summaryUPTou, TimeOfUseD1 usagePeriodTou, ServiceQuantityIdentifierD1 summaryUPSqi,
            ServiceQuantityIdentifierD1 usagePeriodSqi, String summaryUPSPExtId, String upSPExtId) {

        // Each of the four parts matches when both sides are non-null and equal, or when both are
        // null; a single null side fails the whole match. Example: equal UOM, TOU and SQI, but a
        // null summary SP ID against a present usage period external ID, does not match.
        if (((notNull(summaryUPUom) && notNull(usagePeriodUom) && summaryUPUom.equals(usagePeriodUom)) || (isNull(summaryUPUom) && isNull(usagePeriodUom)))
                && ((notNull(summaryUPTou) && notNull(usagePeriodTou) && summaryUPTou.equals(usagePeriodTou)) || (isNull(summaryUPTou) && isNull(usagePeriodTou)))
                && ((notNull(summaryUPSqi) && notNull(usagePeriodSqi) && summaryUPSqi.equals(usagePeriodSqi)) || (isNull(summaryUPSqi) && isNull(usagePeriodSqi)))
                && ((notNull(summaryUPSPExtId) && notNull(upSPExtId) && summaryUPSPExtId.equals(upSPExtId)) || (isNull(summaryUPSPExtId) && isNull(upSPExtId)))) {
            return true;
        }
        return false;
    }

}
