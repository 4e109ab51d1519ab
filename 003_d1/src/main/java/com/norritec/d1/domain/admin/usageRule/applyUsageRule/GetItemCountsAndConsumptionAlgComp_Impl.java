/*
 * Works out item counts and consumption for one usage transaction under one usage rule, and
 * records them on the transaction. The caller first sets the input data and the input/output data,
 * then calls invoke, which runs these steps in order: read the rule, fix the usage periods from
 * the interval or scalar measuring component dates, and call the D1-CalcItemConsumption business
 * service for each period. The service output fills each period's item details list. The item rows
 * are then folded into item-type service quantity rows. Measurement data snapshot entries can also
 * be produced. The steps pass their state through instance fields, and exitFromAlg stops the
 * remaining steps once an exception has been recorded.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ExtractToDifferentUsageSubscriptionLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTransactionIDToUseLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * Calculates the item counts and consumption of the equipment based on the
 * service points of the usage subscription.
 */
public class GetItemCountsAndConsumptionAlgComp_Impl extends GetItemCountsAndConsumptionAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

    /**
     * Field name given in the missing-field message when the input/output data holds no usage
     * transaction.
     */
    private final static String D1_USAGE_ID = "D1_USAGE_ID";

    /**
     * Element, group and list names used to read and write the usage transaction's usage periods,
     * item detail rows and service quantity rows, and to read the usage rule's configuration.
     */
    private static final String ITEM_GRP = "itemDetails";
    private static final String ITEM_LIST = "itemDetailsList";
    private static final String ITEM_ID = "itemId";
    private static final String ITEM_TYPE = "itemType";
    private static final String ITEM_COUNT = "itemCount";
    private static final String QUANTITY = "quantity";
    private static final String DAILY_SERVICE_QUANTITY = "dailyServiceQuantity";
    private static final String ITEM_UOM = "uom";
    private static final String ITEM_SQI = "sqi";
    private static final String ITEM_TOU = "tou";
    private static final String SP_ID = "spId";
    private static final String OVERRIDE_QTY_FLG = "overrideQuantity";
    private static final String START_DTTM = "startDateTime";
    private static final String END_DTTM = "endDateTime";
    private static final String USAGE_GROUP = "usageGroup";
    private static final String USAGE_RULE = "usageRule";
    private static final String RESTRICTTO_ITEM_TYPE = "restrictToItemType";
    private static final String SQ_RESULT_CONFIGURATION = "sqResultConfiguration";
    private static final String SQI_MAPPING_GRP = "sqiMapping";
    private static final String SQI_MAPPING_LIST = "sqiMappingList";
    private static final String SEQUENCE = "sequence";
    private static final String USAGE_PERIODS = "usagePeriods";
    private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
    private static final String ITEM_SEQUENCE = "itemDetailsSeq";
    private static final String INTERVAL_MC = "intervalMC";
    private static final String END_DTTM_TO = "endDateTimeTo";
    private static final String END_DTTM_FROM = "endDateTimeFrom";
    private static final String SCALAR_MC = "scalarMC";
    private static final String USAGE_TYPE = "usageType";
    private static final String USAGE_ID = "usageId";
    private static final String SQS_GRP = "SQs";
    private static final String SQS_LIST = "SQsList";
    private static final String SQ_SEQUENCE = "sqSequence";
    private static final String SQS_SQTYPE = "sqType";

    /**
     * Option type passed to the multi time zone helper when invoke reads the feature configuration
     * into multiTimeZoneSupport.
     */
    private static final String MULTI_TIME_ZONE_OPTION_TYPE = "D1MT";
    private static final String ALIGNMENT_DTTM = "alignmentDateTime";

    /**
     * Exception categories passed to usageRulesHelper.addException: invalid data for failed period
     * validation, usage calculation when the business service raises an ApplicationError, and
     * configuration when the usage subscription for snapshots cannot be resolved.
     */
    private static final String INVALID_DATA_EXP = "invalidDataException";
    private static final String USAGE_CALC_EXP = "usageCalculationException";
    private static final String CONFIGURATION_EXP = "configurationException";

    /**
     * Usage rule element holding a filter algorithm code; retrieveCalculatedItemConsumption
     * forwards it to the business service input only when it is not blank.
     */
    private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";

    /**
     * Elements read from the rule's extractToMDSDetails group. They choose the snapshot type, the
     * transaction ID written to each snapshot and, optionally, a different target usage
     * subscription found through identifier types.
     */
    private static final String USAGE_TRANSACTION_ID_TO_USE = "usageTransactionIDToUse";
    private static final String MEASUREMENT_DATA_SNAPSHOT_TYPE = "measurementDataSnapshotType";
    private static final String EXTRACT_TO_MDS_DETAILS = "extractToMDSDetails";
    private static final String EXTERNAL_ID = "externalId";
    private static final String TARGET_IDENTIFIER_TYPE = "targetIdentifierType";
    private static final String SOURCE_IDENTIFIER_TYPE = "sourceIdentifierType";
    private static final String EXTRACT_TO_DIFFERENT_USAGE_SUBSCRIPTION = "extractToDifferentUsageSubscription";

    /**
     * Created once per invoke, after validation succeeds. Each call to
     * retrieveCalculatedItemConsumption sets its input fields again and replaces this reference
     * with the executed result, so the same instance carries over from one period to the next.
     */
    BusinessServiceInstance calcItemBSInstance = null;
    private static final String CALC_ITEM_BS = "D1-CalcItemConsumption";

    /**
     * Group and field names of the business service's input and output schema, which are separate
     * from the usage transaction names above.
     */
    private final static String INPUT_GROUP_XPATH = "input";
    private final static String OUTPUT_GROUP_XPATH = "output";
    private final static String US_ID_XPATH = "usId";
    private final static String USAGE_TYPE_FLG_XPATH = "usageType";
    private final static String RESTRICT_TO_ITEM_TYPE_CD_XPATH = "restrictToItemType";
    private final static String FLTR_ALG_CD_XPATH = "filterSPDeviceConfAlg";

    private final static String ITEM_GRP_XPATH = "item";
    private final static String ITEM_LIST_XPATH = "itemList";

    /**
     * Output groups of the business service. Each row value is split at the first comma into a key
     * and either a quantity or a service quantity identifier ID, which fill dateQuantityMap and
     * dateSQIMap.
     */
    private final static String DATE_QTY_GRP_XPATH = "dateQuantity";
    private final static String DATE_QTY_LIST_XPATH = "dateQuantityList";
    private final static String DATE_QTY_XPATH = "dateQuantityValue";
    private final static String DATE_SQI_GRP_XPATH = "dateSQI";
    private final static String DATE_SQI_LIST_XPATH = "dateSQIList";
    private final static String DATE_SQI_XPATH = "dateSQIValue";

    private static final String DELIMITER_COMMA = ",";

    /**
     * Used only for the debug timing line written after the usage rule is read.
     */
    private final static Logger logger = LoggerFactory.getLogger(GetItemCountsAndConsumptionAlgComp_Impl.class);

    /**
     * The input data object holding all parameters required for the algorithm.
     */
    private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

    /**
     * The input/output data object for this spot algorithm for sharing data
     * between steps.
     */
    private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

    /**
     * Point at the SQs group and list of the period that processBuildSQ is working on.
     * isItemExistInSqsList, processSqsList and createRowInSQList all act on whichever period was
     * set here last.
     */
    private COTSInstanceNode sqsGroup = null;
    private COTSInstanceList sqsList = null;

    /**
     * Set by loadInputParameters and validateUsagePeriodList and read by every later step.
     * usagePeriodsList is fetched again after processUsagePeriods clears and rebuilds the usage
     * periods group.
     */
    private UsageSubscription usageSubscription;
    private SchemaInstance usageTransacationBoInstance;
    private BusinessObjectInstance usageRuleBoInstance;
    private COTSInstanceNode usagePeriodsGroup;
    private COTSInstanceList usagePeriodsList;

    /**
     * Bounds of the period being handled. The loops overwrite them for each period, and
     * retrieveCalculatedItemConsumption and findDateGap read them, so they must be set before
     * either is called.
     */
    private DateTime processStartDateTime;
    private DateTime processEndDateTime;
    private UsageTypeD2Lookup usageTypeLookup;

    /**
     * Item details group and list of the current period. createRowInItemList appends to this list,
     * so retrieveCalculatedItemConsumption must point it at the right period before setItemList
     * runs.
     */
    private COTSInstanceNode itemGroup = null;
    private COTSInstanceList itemList = null;

    /**
     * Periods registered by determineProcessDateTimesAndGaps, only when there are two or more
     * usage periods. Entries that are not gaps decide which existing periods get the business
     * service call. Gap entries become new usage periods.
     */
    private List<ProcessUsagePeriodData> detUsagePeriodList = null;

    /**
     * Created once in invoke and filled from every period's service output without being cleared,
     * so a later period's entry replaces an earlier one with the same key. processBuildSQ looks
     * keys up as an item's start date time string followed by its service point ID.
     */
    private Map<String, BigDecimal> dateQuantityMap = null;
    private Map<String, ServiceQuantityIdentifierD1> dateSQIMap = null;

    private String usageId;
    private String restrictToItemType;
    /**
     * Name passed to the rounding helper for every scale and math context lookup in this class.
     */
    private String fieldName = "MSRMT_VAL";

    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    private UsageRulesHelper usageRulesHelper = UsageRulesHelper.Factory.newInstance();

    private MultiTimeZoneSupportLookup multiTimeZoneSupport;
    /**
     * Set to TRUE right after an exception is added to the input/output data. invoke and the
     * period loops check it and return, so no more service calls or service quantity building
     * happen.
     */
    private Bool exitFromAlg = Bool.FALSE;

    /**
     * To get the applyUsageRuleAlgorithmInputOutputData
     * @return the input/output data
     */

    @Override
    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
        return applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * To set the applyUsageRuleAlgorithmInputData
     * @param applyUsageRuleAlgorithmInputData
     */

    @Override
    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
        // The caller must set this and the input/output data before invoke. loadInputParameters
        // does nothing if either one is null.
        this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
    }

    /**
     * To set the applyUsageRuleAlgorithmInputOutputData
     * @param applyUsageRuleAlgorithmInputOutputData
     */
    @Override
    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
        this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * - Call loadInputParameters to load the input variables.
     * 
     * - check for error conditions.
     * 
     * - call validateUsagePeriodList to validate and load the values from the
     * usage transaction.
     * 
     * - call retrieveCalculatedItemConsumption to send list of devices which are
     * on the service points and retrieve list of item counts and intervals.
     */
    @Override
    public void invoke() {
        // load input parameters
        loadInputParameters();
        // usageRuleBoInstance stays null when an input object, the rule BO or any group or rule
        // key is missing. Every later step reads the rule, so invoke returns with the transaction
        // unchanged.
        if (isNull(usageRuleBoInstance)) {
            return;
        }

        // retrieve enable multi timezone feature configuration
        MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
        multiTimeZoneSupport = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(MULTI_TIME_ZONE_OPTION_TYPE);

        // Fixes the process period and usage type from the measuring component group, and seeds or
        // aligns the usage periods list. Any validation failure sets exitFromAlg.
        validateUsagePeriodList();

        // if there are exceptions, stop processing further and return
        if (exitFromAlg.isTrue()) {
            return;
        }

        // initialized map variables
        dateQuantityMap = new HashMap<>();
        dateSQIMap = new HashMap<>();
        calcItemBSInstance = BusinessServiceInstance.create(CALC_ITEM_BS);

        // Fills the item details list of each period through the business service. This must come
        // before processBuildSQ, which turns those item rows into service quantity rows.
        determineProcessDateTimesAndGaps();

        // if there are exceptions, stop processing further and return
        if (exitFromAlg.isTrue()) {
            return;
        }

        processBuildSQ();

        // Snapshot extraction runs only when the rule names a measurement data snapshot type. It
        // reads the service quantity rows that processBuildSQ has just built.
        Element extractToMDSDetails = usageRuleBoInstance.getElement().element(EXTRACT_TO_MDS_DETAILS);
        String mdsType = extractToMDSDetails.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE);

        if (!isBlankOrNull(mdsType)) {
            extractToSnapshots(extractToMDSDetails);
        }

        // Writes the changed usage transaction back, so the caller sees the new item rows, service
        // quantity rows and any added gap periods.
        applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(usageTransacationBoInstance);
    }

    /**
     * Check if all required parameters are provide, if so load the values to
     * local instance variables.
     */
    private void loadInputParameters() {
        // check not null of input parameters.
        if (notNull(applyUsageRuleAlgorithmInputData) && notNull(applyUsageRuleAlgorithmInputOutputData)) {
            usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
            // Records a missing-field message naming D1_USAGE_ID when no usage transaction was
            // passed in. The null value is still copied into usageTransacationBoInstance below.
            if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
                addError(StandardMessages.fieldMissing(D1_USAGE_ID));
            }
            usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();

            // read Usage Rule
            if (notNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule())) {
                long startTime = System.currentTimeMillis();
                usageRuleBoInstance = BusinessObjectInstance.create(applyUsageRuleAlgorithmInputData.getUsageRuleBo());
                if (isNull(usageRuleBoInstance)) {
                    return;
                }
                // Only the two keys are set, trimmed, before the read.
                // BusinessObjectDispatcher.read returns the fully populated rule, including its
                // SQI mapping and snapshot settings.
                usageRuleBoInstance.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
                usageRuleBoInstance.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
                usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);
                long endTime = System.currentTimeMillis();
                logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
                        + ",in GetItemCountsAndConsumptionAlgComp_Impl(D2-GETITEMCC), Reason: for Retrieving interval Data. Time taken:"
                        + (endTime - startTime) + " ms");
            }
        }
    }

    /**
     * Validate the usage periods of the input usage transaction.
     */
    private void validateUsagePeriodList() {
        if (notNull(usageTransacationBoInstance)) {
            // A null value means items of every type are turned into service quantities. A value
            // limits processBuildSQ to that item type and is also sent to the business service.
            restrictToItemType = usageRuleBoInstance.getString(RESTRICTTO_ITEM_TYPE);
            usagePeriodsGroup = usageTransacationBoInstance.getGroupFromPath(USAGE_PERIODS);
            usagePeriodsList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);
            // A present interval measuring component group is validated first. If validation
            // succeeds, its start and endDateTimeTo become the process bounds and the usage type
            // is INTERVAL.
            COTSInstanceNode intervalMcGroup = usageTransacationBoInstance.getGroupFromPath(INTERVAL_MC);

            if (notNull(intervalMcGroup)) {
                validateIntervalMcPeriods(intervalMcGroup);

                if (exitFromAlg.isTrue()) { // if there are exceptions, stop processing further and return
                    return;
                }

                usageTypeLookup = UsageTypeD2Lookup.constants.INTERVAL;
            }

            // Validate ScalarMc period only if it not interval
            if (isNull(processStartDateTime) && isNull(processEndDateTime)) {
                COTSInstanceNode scalarMcGroup = usageTransacationBoInstance.getGroupFromPath(SCALAR_MC);
                validateScalarMcPeriods(scalarMcGroup);

                if (exitFromAlg.isTrue()) { // if there are exceptions, stop processing further and return
                    return;
                }
                usageTypeLookup = UsageTypeD2Lookup.constants.SCALAR;
            }

            // A present alignment date time replaces the process end, whichever group set it.
            // Below, it also caps every existing period that ends at or after it.
            if (notNull(usageTransacationBoInstance.getDateTime(ALIGNMENT_DTTM))) {
                processEndDateTime = usageTransacationBoInstance.getDateTime(ALIGNMENT_DTTM);
            }

            /*
             * If usage Periods List is blank then insert the first Row in the
             * UsagePeriods List based on the provided date time period in the input data.
             * Otherwise if usage periods list is not blank and alignment date time is
             * present,then for the usage periods having end date time greater than or
             * equal to alignment date time,set the end date time to alignment date time.
             */
            if (notNull(usagePeriodsList) && usagePeriodsList.getSize() == 0) {
                // An empty list gets one row with sequence 1, the process bounds and usage type,
                // so later steps can always loop over a list of periods.
                COTSInstanceListNode newRow = usagePeriodsList.newChild();
                newRow.set(SEQUENCE, BigDecimal.valueOf(1L));
                newRow.set(START_DTTM, processStartDateTime);
                newRow.set(END_DTTM, processEndDateTime);
                newRow.set(USAGE_TYPE, usageTypeLookup);
            } else if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0
                    && notNull(usageTransacationBoInstance.getDateTime(ALIGNMENT_DTTM))) {
                for (COTSInstanceListNode usagePeriodsListNode : usagePeriodsList) {
                    // isSameOrAfter includes equality, so a period that already ends exactly at
                    // the alignment time is rewritten with the same value. Periods ending earlier
                    // are left alone.
                    if (usagePeriodsListNode.getDateTime(END_DTTM).isSameOrAfter(processEndDateTime)) {
                        usagePeriodsListNode.set(END_DTTM, processEndDateTime);
                    }
                }
            }

            usageId = usageTransacationBoInstance.getString(USAGE_ID);
        }
    }

    /**
     * validate mandatory fields and date range condition.
     * 
     * @param intervalMcGroup
     */
    private void validateIntervalMcPeriods(COTSInstanceNode intervalMcGroup) {

        DateTime intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);
        DateTime intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime(END_DTTM_FROM);
        DateTime intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);

        // The helper receives the input/output data, the invalid-data category and the rule for
        // any exception it reports. A false result sets exitFromAlg and leaves the process bounds
        // unset.
        if (!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime, intervalMcEndDateTimeFrom, intervalMcEndDateTimeTo,
                applyUsageRuleAlgorithmInputOutputData, INVALID_DATA_EXP, usageRuleBoInstance,
                applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
            exitFromAlg = Bool.TRUE;
            return;
        }

        // endDateTimeFrom is only passed to validation. The period always runs from the start to
        // endDateTimeTo.
        processStartDateTime = intervalMcStartDateTime;
        processEndDateTime = intervalMcEndDateTimeTo;
    }

    /**
     * validate the scalar period dates.
     * 
     * @param scalarMcGroup
     */
    private void validateScalarMcPeriods(COTSInstanceNode scalarMcGroup) {
        DateTime usageScalarMCStartDateTime = scalarMcGroup.getDateTime(START_DTTM);
        DateTime usageScalarMCEndDateTimeTo = scalarMcGroup.getDateTime(END_DTTM_TO);

        // Same contract as the interval check. On success the scalar start and endDateTimeTo
        // become the process bounds.
        if (!usageRulesHelper.validateScalarMcPeriods(usageScalarMCStartDateTime, usageScalarMCEndDateTimeTo,
                applyUsageRuleAlgorithmInputOutputData, INVALID_DATA_EXP, usageRuleBoInstance,
                applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
            exitFromAlg = Bool.TRUE;
            return;
        }

        processStartDateTime = usageScalarMCStartDateTime;
        processEndDateTime = usageScalarMCEndDateTimeTo;
    }

    /**
     * processStartDateTime/processEndDateTime/dateGap determine process start date
     * time and end date time.
     */
    private void determineProcessDateTimesAndGaps() {
        // With two or more periods, each row is compared with the one before it to decide which
        // periods to register and where to add interval gaps. With zero or one period, the else
        // branch calls the service directly for each row.
        if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 1) {
            detUsagePeriodList = new ArrayList<>();
            DateTime preProcessStartDateTime = null;
            DateTime preProcessEndDateTime = null;
            UsageTypeD2Lookup preUsTypeLookup = null;
            COTSInstanceNode preSqsGroup = null;
            int index = 0;
            for (COTSInstanceListNode usagePeriodsListNode : usagePeriodsList) {
                UsageTypeD2Lookup usTypeLookup = (UsageTypeD2Lookup) usagePeriodsListNode.getLookup(USAGE_TYPE);
                processStartDateTime = usagePeriodsListNode.getDateTime(START_DTTM);
                processEndDateTime = usagePeriodsListNode.getDateTime(END_DTTM);

                /*
                 * If the current period starts with the previous one and ends later, only the
                 * current period is registered for processing.
                 */
                if (notNull(preProcessStartDateTime) && notNull(preProcessEndDateTime)) {
                    // A period with the same start as the previous one but a later end replaces
                    // it. For example, 00:00–06:00 followed by 00:00–09:00 registers only the
                    // second, because the first is registered only in the else branch.
                    if (processStartDateTime.compareTo(preProcessStartDateTime) == 0
                            && processEndDateTime.compareTo(preProcessEndDateTime) > 0) {

                        ProcessUsagePeriodData procssPeriodData = new ProcessUsagePeriodData();
                        procssPeriodData.startDateTime = processStartDateTime;
                        procssPeriodData.endDateTime = processEndDateTime;
                        procssPeriodData.usageTypeLookup = usTypeLookup;
                        procssPeriodData.isGap = false;
                        detUsagePeriodList.add(procssPeriodData);
                    } else {

                        // on the second row, register the first period as well
                        if (index == 1) {
                            ProcessUsagePeriodData preProcssPeriodData = new ProcessUsagePeriodData();
                            preProcssPeriodData.startDateTime = preProcessStartDateTime;
                            preProcssPeriodData.endDateTime = preProcessEndDateTime;
                            preProcssPeriodData.isGap = false;
                            preProcssPeriodData.usageTypeLookup = preUsTypeLookup;

                            /*
                             * With exactly two periods, where the first has no usage type or no SQs
                             * and the current one is scalar, the current period is registered instead
                             * of the first one.
                             */

                            if (((isNull(preUsTypeLookup) || (notNull(preSqsGroup) && notNull(preSqsGroup.getList(SQS_LIST))
                                    && preSqsGroup.getList(SQS_LIST).getSize() == 0)) && notNull(usTypeLookup)
                                    && usTypeLookup.isScalar() && usagePeriodsList.getSize() == 2)) {
                                preProcssPeriodData.startDateTime = processStartDateTime;
                                preProcssPeriodData.endDateTime = processEndDateTime;
                                preProcssPeriodData.isGap = false;
                                preProcssPeriodData.usageTypeLookup = usTypeLookup;
                            }

                            detUsagePeriodList.add(preProcssPeriodData);
                        }

                        // If both the start and the end differ from the previous period, register
                        // the current period and fill the gap between the previous end date time
                        // and the current start date time, if any.

                        if (preProcessStartDateTime.compareTo(processStartDateTime) != 0
                                && preProcessEndDateTime.compareTo(processEndDateTime) != 0) {
                            ProcessUsagePeriodData procssPeriodData = new ProcessUsagePeriodData();
                            procssPeriodData.startDateTime = processStartDateTime;
                            procssPeriodData.endDateTime = processEndDateTime;
                            procssPeriodData.usageTypeLookup = usTypeLookup;
                            procssPeriodData.isGap = false;
                            detUsagePeriodList.add(procssPeriodData);

                            findDateGap(preProcessStartDateTime, preProcessEndDateTime);
                        }

                    }
                }

                // The current row becomes the previous one for the next comparison, including its
                // SQs group, which the two-period replacement check reads.
                preProcessStartDateTime = processStartDateTime;
                preProcessEndDateTime = processEndDateTime;
                preUsTypeLookup = usTypeLookup;
                preSqsGroup = usagePeriodsListNode.getGroup(SQS_GRP);
                index++;
            }
            // Runs the service for the registered periods and appends the gaps.
            // processStartDateTime and processEndDateTime are reloaded there for each row.
            processUsagePeriods();
        } else {
            // Single-period or empty path: the service is called for each row, using that row's
            // own dates and usage type.
            for (COTSInstanceListNode usagePeriodsListNode : usagePeriodsList) {
                processStartDateTime = usagePeriodsListNode.getDateTime(START_DTTM);
                processEndDateTime = usagePeriodsListNode.getDateTime(END_DTTM);
                usageTypeLookup = (UsageTypeD2Lookup) usagePeriodsListNode.getLookup(USAGE_TYPE);
                retrieveCalculatedItemConsumption(usagePeriodsListNode);
            }

        }
    }

    /**
     * @description processUsagePeriods process the registered usage periods and
     *              add the missing (gap) periods.
     */

    private void processUsagePeriods() {

        // Records whether any gap row was appended. Only then are the periods re-sorted and
        // renumbered.
        boolean atLeastOneGapIsExist = false;

        if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 1) {
            for (COTSInstanceListNode usagePeriodsListNode : usagePeriodsList) {
                processStartDateTime = usagePeriodsListNode.getDateTime(START_DTTM);
                processEndDateTime = usagePeriodsListNode.getDateTime(END_DTTM);
                usageTypeLookup = (UsageTypeD2Lookup) usagePeriodsListNode.getLookup(USAGE_TYPE);

                // Only rows whose start, end and usage type exactly match a registered entry get
                // the service call. Any other existing row keeps its item list as it was.
                if (isProcessUsagePeriodExist(processStartDateTime, processEndDateTime, usageTypeLookup)) {
                    retrieveCalculatedItemConsumption(usagePeriodsListNode);
                    if (exitFromAlg.isTrue()) { // if there are exceptions, stop processing further and return
                        return;
                    }
                }
            }

            // Add gap in usage periods.
            if (notNull(detUsagePeriodList) && detUsagePeriodList.size() > 0) {
                // Each gap entry becomes a new usage period row with the next free sequence and
                // the INTERVAL type. The service is then called for that row at once, so its items
                // come from the gap's own bounds.
                for (ProcessUsagePeriodData processUsagePeriodData : detUsagePeriodList) {
                    if (processUsagePeriodData.isGap) {
                        int usagePeriodsListSeqNo = getUPSeqNumber();
                        processStartDateTime = processUsagePeriodData.startDateTime;
                        processEndDateTime = processUsagePeriodData.endDateTime;
                        usageTypeLookup = processUsagePeriodData.usageTypeLookup;
                        COTSInstanceListNode newRow = usagePeriodsList.newChild();
                        newRow.set(SEQUENCE, BigDecimal.valueOf(usagePeriodsListSeqNo));
                        newRow.set(START_DTTM, processStartDateTime);
                        newRow.set(END_DTTM, processEndDateTime);
                        newRow.set(USAGE_TYPE, usageTypeLookup);
                        retrieveCalculatedItemConsumption(newRow);
                        if (exitFromAlg.isTrue()) { // if there are exceptions, stop processing further and return
                            return;
                        }
                        atLeastOneGapIsExist = true;
                    }
                }
            }
        }

        // rebuild the usage periods sorted by start date time so that the added gap
        // periods are in order, and renumber their sequences
        if (atLeastOneGapIsExist && usagePeriodsList.getSize() > 1) {
            // The sorted node list is taken before the group is cleared. Each new row then gets an
            // old row's child elements and a fresh sequence. For example, A(1), B(2) and gap(3),
            // where the gap starts between A and B, become A(1), gap(2), B(3).
            List<COTSInstanceListNode> sortedUsagePeriodList = sortUsagePeriodList(usagePeriodsList);
            BigDecimal seq = BigDecimal.ONE;
            // Cached references and the element content are both cleared, and the list is fetched
            // again from the group, so the rebuilt rows go into an empty list.
            usagePeriodsGroup.clearCachedDocumentReferences();
            usagePeriodsGroup.getElement().clearContent();

            usagePeriodsList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);

            for (COTSInstanceListNode usagePeriodDetails : sortedUsagePeriodList) {
                COTSInstanceListNode newRow = usagePeriodsList.newChild();
                newRow.getElement().setContent(usagePeriodDetails.getElement().elements());
                newRow.set(SEQUENCE, seq);
                seq = seq.add(BigDecimal.ONE);
            }
        }
    }

    /**
     * @param extractToMDSDetails MDS Details from Rule is passed in
     */

    private void extractToSnapshots(Element extractToMDSDetails) {

        // Snapshots go to the current usage subscription unless the rule sets
        // extractToDifferentUsageSubscription to yes. In that case the target is found through the
        // source and target identifier types.
        UsageSubscription usForMDS = usageSubscription;
        List<UsageRuleScalarSnapshotData> itemSnapshotDataList = applyUsageRuleAlgorithmInputOutputData.getUsageRuleScalarSnapshotDataList();

        String extractToDiffUS = extractToMDSDetails.elementText(EXTRACT_TO_DIFFERENT_USAGE_SUBSCRIPTION);
        ExtractToDifferentUsageSubscriptionLookup extractToDiffUSLookup = isNull(extractToDiffUS) ? null
                : (ExtractToDifferentUsageSubscriptionLookup) LookupHelper.getLookupInstance(
                        ExtractToDifferentUsageSubscriptionLookup.class, extractToDiffUS);

        // Get the usage subscription used to save Measurement Data Snapshots
        if (notNull(extractToDiffUS) && extractToDiffUSLookup.isYes()) {
            String srcUsIdType = extractToMDSDetails.elementText(SOURCE_IDENTIFIER_TYPE);
            String targetUsIdType = extractToMDSDetails.elementText(TARGET_IDENTIFIER_TYPE);
            String srcUsIdValue = null;

            // Get the value of source usage subscription identifier
            if (notNull(usageSubscription.getIdentifiers())) {
                // Takes the first identifier whose type value equals the source identifier type.
                // If none matches, srcUsIdValue stays null.
                Iterator itStart = usageSubscription.getIdentifiers().iterator();

                while (itStart.hasNext()) {
                    UsageSubscriptionIdentifier usIdentifier = (UsageSubscriptionIdentifier) itStart.next();
                    if (usIdentifier.getId().getUsageSubscriptionIdentifierType().value().equals(srcUsIdType)) {
                        srcUsIdValue = usIdentifier.getIdValue();
                        break;
                    }
                }
            }

            if (isNull(srcUsIdValue)) {
                // When no source identifier value is found, the literal text "null" fills the
                // value position of the configuration message.
                usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, CONFIGURATION_EXP,
                        MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, "null", targetUsIdType),
                        usageRuleBoInstance.getElement(), null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
                exitFromAlg = Bool.TRUE;
                return;
            }

            // Get the Usage Subscription for save Measurement Data Snapshots
            PreparedStatement statement = createPreparedStatement(
                    "SELECT US_ID FROM D1_US_IDENTIFIER WHERE trim(US_ID_TYPE_FLG) = :trgtIdType AND trim(ID_VALUE) = :idVal AND US_ID != :srcUsId",
                    getClass().getName());
            statement.bindString("trgtIdType", targetUsIdType.trim(), "US_ID_TYPE_FLG");
            statement.bindString("idVal", srcUsIdValue.trim(), "ID_VALUE");
            statement.bindId("srcUsId", usageSubscription.getId());

            SQLResultRow row = statement.firstRow();
            if (isNull(row)) {
                usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, CONFIGURATION_EXP,
                        MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, srcUsIdValue, targetUsIdType),
                        usageRuleBoInstance.getElement(), null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
                exitFromAlg = Bool.TRUE;
                return;
            }

            usForMDS = (UsageSubscription) row.getEntity("US_ID", UsageSubscription.class);
        }

        // Loops thru Usage Periods to extract info
        Iterator<COTSInstanceListNode> periodIter = usagePeriodsList.iterator();
        while (periodIter.hasNext()) {

            // Gets individual period and corresponding SQ for processing
            COTSInstanceListNode periodRow = periodIter.next();
            Iterator<COTSInstanceListNode> sqIter = periodRow.getGroup(SQS_GRP).getList(SQS_LIST).iterator();
            DateTime periodStartDttm = periodRow.getDateTime(START_DTTM);
            DateTime periodEndDttm = periodRow.getDateTime(END_DTTM);

            // shifting dates to standard time to insert Snapshot
            TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
            ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();

            // Both period bounds are shifted from legal to standard time in the installation time
            // zone. The standard values form the match key and the stored start and end, while the
            // local dates come from the unshifted values.
            DateTime periodStartDttmStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, periodStartDttm,
                    Bool.TRUE);
            DateTime periodEndDttmStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, periodEndDttm,
                    Bool.TRUE);

            while (sqIter.hasNext()) {

                // Gets individuals Service Quantity for a period
                COTSInstanceListNode sqRow = sqIter.next();

                // only service quantities of the current usage group and rule are extracted
                if (sqRow.getString(USAGE_GROUP).equals(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue())
                        && sqRow.getString(USAGE_RULE).equals(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim())) {
                    // Retrieving elements from List SQ
                    UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqRow.getEntity(ITEM_UOM, UnitOfMeasureD1.class);
                    TimeOfUseD1 tou = (TimeOfUseD1) sqRow.getEntity(ITEM_TOU, TimeOfUseD1.class);
                    ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) sqRow.getEntity(ITEM_SQI, ServiceQuantityIdentifierD1.class);
                    BigDecimal sqQuantity = sqRow.getNumber(QUANTITY);

                    // The list may already hold entries from the input/output data. A null list is
                    // replaced by a new one, which is written back at the end.
                    if (isNull(itemSnapshotDataList)) { // creating empty array if does not exist
                        itemSnapshotDataList = new ArrayList<>();
                    }

                    // checking if an entry for same start, end, uom, tou, sqi already exist in
                    // MeasurementDataSnapshot Array
                    // Adding the SQ value to previous existing snapsshot if found.
                    Boolean mdsFound = retrieveExistingSnapshotIfAnyAndUpdateQuantity(periodStartDttmStd, periodEndDttmStd, uom, tou, sqi,
                            itemSnapshotDataList, sqQuantity);

                    // Adding measurement data snapshot data to the Array if same exisitng data not
                    // found.
                    if (!mdsFound) {
                        addNewSnapshotEntry(extractToMDSDetails, usForMDS, periodStartDttm, periodEndDttm, periodStartDttmStd,
                                periodEndDttmStd, uom, tou, sqi, sqQuantity, itemSnapshotDataList);
                    }
                }
            }
        }

        applyUsageRuleAlgorithmInputOutputData.setUsageRuleScalarSnapshotDataList(itemSnapshotDataList);
    }

    /**
     * Update the quantity of an existing snapshot with the same start, end, uom,
     * tou and sqi, if any.
     * 
     * @param periodStartDttmStd
     * @param periodEndDttmStd
     * @param uom
     * @param tou
     * @param sqi
     * @param itemSnapshotDataList
     * @param sqQuantity
     * @return true if a matching snapshot was found and updated
     */
    private Boolean retrieveExistingSnapshotIfAnyAndUpdateQuantity(DateTime periodStartDttmStd, DateTime periodEndDttmStd, UnitOfMeasureD1 uom, TimeOfUseD1 tou,
            ServiceQuantityIdentifierD1 sqi, List<UsageRuleScalarSnapshotData> itemSnapshotDataList, BigDecimal sqQuantity) {
        // A match needs equal standard start and end, and equal UOM, TOU and SQI, where two nulls
        // also count as equal. The first match is updated and the search stops.
        for (UsageRuleScalarSnapshotData itemSnapshotData : itemSnapshotDataList) {
            DateTime snapshotStartDttm = itemSnapshotData.getStartDateTime();
            DateTime snapshotEndDttm = itemSnapshotData.getEndDateTime();
            UnitOfMeasureD1 snapshotUom = itemSnapshotData.getUom();
            TimeOfUseD1 snapshotTou = itemSnapshotData.getTou();
            ServiceQuantityIdentifierD1 snapshotSqi = itemSnapshotData.getSqi();

            if (snapshotStartDttm.equals(periodStartDttmStd) && snapshotEndDttm.equals(periodEndDttmStd)
                    && ((isNull(snapshotUom) && isNull(uom)) || snapshotUom.equals(uom))
                    && ((isNull(snapshotTou) && isNull(tou)) || snapshotTou.equals(tou))
                    && ((isNull(snapshotSqi) && isNull(sqi)) || snapshotSqi.equals(sqi))) {
                BigDecimal mdsQuantity = itemSnapshotData.getMeasurementVal1();
                BigDecimal finalQuantity;

                // Updating quantity by summing or getting maximum
                if (snapshotUom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
                    finalQuantity = new BigDecimal(Math.max(mdsQuantity.doubleValue(), sqQuantity.doubleValue()));
                } else {
                    finalQuantity = mdsQuantity.add(sqQuantity);
                }

                itemSnapshotData.setMeasurementVal1(finalQuantity);
                return true; // an existing snapshot matches start, end date, uom, tou, sqi; its quantity
                             // was updated
            }
        }
        return false;
    }

    /**
     * Add a new snapshot entry for the given period and service quantity.
     * 
     * @param extractToMDSDetails
     * @param usForMDS
     * @param periodStartDttm
     * @param periodEndDttm
     * @param periodStartDttmStd
     * @param periodEndDttmStd
     * @param uom
     * @param tou
     * @param sqi
     * @param sqQuantity
     * @param itemSnapshotDataList
     */
    private void addNewSnapshotEntry(Element extractToMDSDetails, UsageSubscription usForMDS, DateTime periodStartDttm, DateTime periodEndDttm,
            DateTime periodStartDttmStd, DateTime periodEndDttmStd, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi,
            BigDecimal sqQuantity, List<UsageRuleScalarSnapshotData> itemSnapshotDataList) {
        UsageRuleScalarSnapshotData itemSnapshotData = UsageRuleScalarSnapshotData.Factory.newInstance();

        // Sequence is the list size plus one, so three existing entries give the new entry
        // sequence 4.
        itemSnapshotData.setSequence(BigInteger.valueOf(itemSnapshotDataList.size() + 1));
        itemSnapshotData.setUsageSubscription(usForMDS);

        // The snapshot type entity is loaded from the ID in the rule's extract details. invoke
        // calls this path only when that ID is not blank.
        if (!isBlankOrNull(extractToMDSDetails.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE))) {
            itemSnapshotData.setMsrmtDataSnapshotType((MeasurementDataSnapshotType) new MeasurementDataSnapshotType_Id(
                    extractToMDSDetails.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE)).getEntity());
        }

        itemSnapshotData.setStartDateTime(periodStartDttmStd);
        itemSnapshotData.setEndDateTime(periodEndDttmStd);
        itemSnapshotData.setStartDateLocal(periodStartDttm.getDate());
        itemSnapshotData.setEndDateLocal(periodEndDttm.getDate());
        itemSnapshotData.setUom(uom);
        itemSnapshotData.setTou(tou);
        itemSnapshotData.setSqi(sqi);
        itemSnapshotData.setMeasurementVal1(sqQuantity);

        // The transaction ID option picks the usage transaction's external ID, set only when
        // present, or its usage ID. Without the option, no transaction ID is set.
        String usageTransactionIDToUseStr = extractToMDSDetails.elementText(USAGE_TRANSACTION_ID_TO_USE);
        if (!isBlankOrNull(usageTransactionIDToUseStr)) {
            UsageTransactionIDToUseLookup transactionIDToUseLookup = (UsageTransactionIDToUseLookup) LookupHelper.getLookupInstance(
                    UsageTransactionIDToUseLookup.class, usageTransactionIDToUseStr);

            if (transactionIDToUseLookup.isUsageTransactionExternalID()) {

                if (notNull(usageTransacationBoInstance.getString(EXTERNAL_ID))) {
                    itemSnapshotData.setTransId(usageTransacationBoInstance.getString(EXTERNAL_ID));
                }

            } else if (transactionIDToUseLookup.isUsageTransactionID()) {
                itemSnapshotData.setTransId(usageTransacationBoInstance.getString(USAGE_ID));
            }
        }

        itemSnapshotDataList.add(itemSnapshotData);

    }

    /**
     *
     * @description call the item consumption business service for the current
     *              period and collect its output
     * @param usagePeriodsListNode
     */
    private void retrieveCalculatedItemConsumption(COTSInstanceListNode usagePeriodsListNode) {
        // Points itemGroup and itemList at this period, so setItemList appends the service's item
        // rows to it.
        itemGroup = usagePeriodsListNode.getGroup(ITEM_GRP);
        itemList = itemGroup.getList(ITEM_LIST);

        COTSInstanceNode inputGroup = calcItemBSInstance.getGroup(INPUT_GROUP_XPATH);

        // The input always carries the usage subscription, the current process bounds and usage
        // type. The restrict type and filter algorithm are added only when configured.
        inputGroup.set(US_ID_XPATH, usageSubscription.getId().getTrimmedValue());
        inputGroup.set(START_DTTM, processStartDateTime);
        inputGroup.set(END_DTTM, processEndDateTime);
        inputGroup.set(USAGE_TYPE, usageTypeLookup);

        if (notNull(restrictToItemType)) {
            inputGroup.set(RESTRICT_TO_ITEM_TYPE_CD_XPATH, restrictToItemType);
        }

        String algCdStr = usageRuleBoInstance.getString(FILTER_ALGORITHM);
        if (!isBlankOrNull(algCdStr)) {
            inputGroup.set(FLTR_ALG_CD_XPATH, algCdStr);
        }

        // On an ApplicationError, its server message is recorded as a usage calculation exception
        // and exitFromAlg is set. The assignment is skipped, so calcItemBSInstance keeps the
        // instance that was passed in.
        try {
            calcItemBSInstance = BusinessServiceDispatcher.execute(calcItemBSInstance);
        } catch (ApplicationError ae) {
            usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, USAGE_CALC_EXP, ae.getServerMessage(),
                    usageRuleBoInstance.getElement(), null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
            exitFromAlg = Bool.TRUE;
        }

        // setting data into list and Map for further processing
        if (notNull(calcItemBSInstance)) {
            // Item rows go to the period's item list. The date quantity and date SQI values go to
            // the shared maps used by processBuildSQ for override quantities.
            COTSInstanceNode calcItemGroup = calcItemBSInstance.getGroup(OUTPUT_GROUP_XPATH).getGroup(ITEM_GRP_XPATH);
            COTSInstanceNode dateQtyGroup = calcItemBSInstance.getGroup(OUTPUT_GROUP_XPATH).getGroup(DATE_QTY_GRP_XPATH);
            COTSInstanceNode dateSQIGroup = calcItemBSInstance.getGroup(OUTPUT_GROUP_XPATH).getGroup(DATE_SQI_GRP_XPATH);

            if (notNull(calcItemGroup)) {
                COTSInstanceList calcItemList = calcItemGroup.getList(ITEM_LIST_XPATH);
                setItemList(calcItemList);
            }
            if (notNull(dateQtyGroup)) {
                COTSInstanceList dateQtyList = dateQtyGroup.getList(DATE_QTY_LIST_XPATH);
                setDateQuantityMap(dateQtyList);
            }
            if (notNull(dateSQIGroup)) {
                COTSInstanceList dateSQIList = dateSQIGroup.getList(DATE_SQI_LIST_XPATH);
                setDateSQIMap(dateSQIList);
            }
        }
    }

    /**
     *
     * @param calcItemList item list from the business service output
     * @description setting itemListDetails
     */
    private void setItemList(COTSInstanceList calcItemList) {
        // Each output row is copied into a new item detail row. The UOM and service point IDs are
        // turned into entities by ID. Null rows are skipped.
        if (notNull(calcItemList)) {
            Iterator<COTSInstanceListNode> calcItemIterator = calcItemList.iterator();
            while (calcItemIterator.hasNext()) {
                COTSInstanceListNode calcItemNode = calcItemIterator.next();
                if (notNull(calcItemNode)) {
                    String itemId = calcItemNode.getString(ITEM_ID);
                    String itemType = calcItemNode.getString(ITEM_TYPE);
                    String itemUOM = calcItemNode.getString(ITEM_UOM);
                    BigDecimal itemCount = calcItemNode.getNumber(ITEM_COUNT);
                    String itemSpId = calcItemNode.getString(SP_ID);
                    BigDecimal quantity = calcItemNode.getNumber(QUANTITY);
                    DateTime startDateTime = calcItemNode.getDateTime(START_DTTM);
                    DateTime endDateTime = calcItemNode.getDateTime(END_DTTM);
                    BigDecimal dailyServiceQuantity = calcItemNode.getNumber(DAILY_SERVICE_QUANTITY);
                    OverrideQuantityLookup overrideQuantityLookup = (OverrideQuantityLookup) calcItemNode.getLookup(OVERRIDE_QTY_FLG);

                    addRowToItemList(itemType, itemId, itemCount, quantity, (UnitOfMeasureD1) new UnitOfMeasureD1_Id(itemUOM).getEntity(),
                            (ServicePointD1) new ServicePointD1_Id(itemSpId).getEntity(), startDateTime, endDateTime, overrideQuantityLookup,
                            dailyServiceQuantity);

                }
            }
        }
    }

    /**
     * @description set Date-Qunatity Map
     */
    private void setDateQuantityMap(COTSInstanceList dateQtyList) {
        if (notNull(dateQtyList)) {
            Iterator<COTSInstanceListNode> dateQtyIterator = dateQtyList.iterator();
            while (dateQtyIterator.hasNext()) {
                COTSInstanceListNode dateQtyNode = dateQtyIterator.next();
                String dateQtyValue = dateQtyNode.getString(DATE_QTY_XPATH);
                // Only the first two parts of the split are used. For example, a value "K,12.5"
                // maps key K to 12.5, and a later value with key K replaces it.
                String dateQty[] = dateQtyValue.split(DELIMITER_COMMA);
                if (notNull(dateQty) && dateQty.length > 0) {
                    dateQuantityMap.put(dateQty[0], new BigDecimal(dateQty[1]));
                }
            }
        }
    }

    /**
     * @description set Date-SQI Map
     *
     */
    private void setDateSQIMap(COTSInstanceList dateSQIList) {
        if (notNull(dateSQIList)) {
            Iterator<COTSInstanceListNode> dateSQIIterator = dateSQIList.iterator();
            while (dateSQIIterator.hasNext()) {
                COTSInstanceListNode dateSQINode = dateSQIIterator.next();
                String dateSQIValue = dateSQINode.getString(DATE_SQI_XPATH);
                // Same split as the quantity map, but the second part is loaded as a service
                // quantity identifier entity by ID.
                String dateSQI[] = dateSQIValue.split(DELIMITER_COMMA);
                if (notNull(dateSQI) && dateSQI.length > 0) {
                    dateSQIMap.put(dateSQI[0], new ServiceQuantityIdentifierD1_Id(dateSQI[1]).getEntity());
                }
            }
        }
    }

    /**
     *
     * @description build the item service quantities of each usage period from its
     *              item details
     *
     */
    private void processBuildSQ() {
        // Maps item type to an SQI ID from the rule. Items without override quantity get their SQI
        // from it.
        Map<String, String> sqiMappingMap = loadItemSQIMappingListToMap();

        Iterator<COTSInstanceListNode> usagePeriodListNode = usagePeriodsList.iterator();
        while (usagePeriodListNode.hasNext()) {
            COTSInstanceListNode usagePeriodNode = usagePeriodListNode.next();
            // Sets the shared item and SQs fields to this period before the helper methods that
            // read them are called.
            itemGroup = usagePeriodNode.getGroup(ITEM_GRP);
            itemList = itemGroup.getList(ITEM_LIST);
            sqsGroup = usagePeriodNode.getGroup(SQS_GRP);
            sqsList = sqsGroup.getList(SQS_LIST);
            List<COTSInstanceListNode> tempItemList = new ArrayList<>();

            // The first item is always kept. A later item is dropped when any kept item has the
            // same start, end and service point with override quantity present on both. Items
            // without that flag never match, so they are all kept.
            for (COTSInstanceListNode itemCOTSInstanceNode : itemList) {
                /*
                 * An item is kept only if no item already kept has the same dates, SP and
                 * override quantity.
                 */
                int dateSPOverrideQMachCounter = 0;
                if (tempItemList.size() == 0) { // to add 1st Value
                    tempItemList.add(itemCOTSInstanceNode);
                    continue;
                }
                for (COTSInstanceListNode tempCOTSInstListNode : tempItemList) {
                    if (isDateSPAndOverrideQtySame(itemCOTSInstanceNode, tempCOTSInstListNode)) {
                        if (dateSPOverrideQMachCounter > 1) {
                            break;
                        }
                        dateSPOverrideQMachCounter++;
                    }
                }

                if (dateSPOverrideQMachCounter < 1) { // adding only if no match found
                    tempItemList.add(itemCOTSInstanceNode);
                }
            }

            // Found once per period and then set to true after the first added row. So the first
            // item adds directly when no item row exists, and later items are merged through
            // processSqsList.
            boolean itemExistInSQSList = isItemExistInSqsList(); // true if SQS list
            // contains item quantity
            Iterator<COTSInstanceListNode> itemQuantitysIterator = tempItemList.iterator(); // itemList iterator

            while (itemQuantitysIterator.hasNext()) {
                COTSInstanceListNode multiItemListNode = itemQuantitysIterator.next();
                UnitOfMeasureD1 itemUOM = null;
                ServicePointD1 itemSpId = null;

                String mItemListItemType = multiItemListNode.getString(ITEM_TYPE);
                String mItemListUOM = multiItemListNode.getString(ITEM_UOM);
                String mItemListSpId = multiItemListNode.getString(SP_ID);
                BigDecimal itemListQunatity = multiItemListNode.getNumber(QUANTITY);

                DateTime mItemStartDate = multiItemListNode.getDateTime(START_DTTM);
                DateTime mItemEndDate = multiItemListNode.getDateTime(END_DTTM);

                // With a restrict type, items of other types produce no service quantity.
                if (notNull(restrictToItemType) && !restrictToItemType.equals(mItemListItemType)) {
                    continue;
                }

                // Items carrying another rule's ID are skipped. Items with no rule ID are kept.
                String mItemRuleId = multiItemListNode.getString(USAGE_RULE);
                if (notNull(mItemRuleId) && !mItemRuleId.equals(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim())) {
                    continue;
                }

                OverrideQuantityLookup overrideQuantityLookup = notNull(multiItemListNode.getLookup(OVERRIDE_QTY_FLG))
                        ? (OverrideQuantityLookup) multiItemListNode.getLookup(OVERRIDE_QTY_FLG) : null;

                if (notNull(mItemListSpId)) {
                    itemSpId = (ServicePointD1) new ServicePointD1_Id(mItemListSpId.trim()).getEntity();
                }
                if (notNull(mItemListUOM)) {
                    itemUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(mItemListUOM.trim()).getEntity();
                }

                /*
                 * When the instance override quantity is present, the quantity is taken from
                 * the date quantity values.
                 */

                if (notNull(overrideQuantityLookup) && overrideQuantityLookup.isOverrideQuantityPresent()) {
                    if (notNull(itemUOM) && itemUOM.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
                        itemListQunatity = dateQuantityMap.get(mItemStartDate + itemSpId.getId().getIdValue());
                    } else {
                        itemListQunatity = calcQuantityIfInstOverrideQuantityFlagIsTrue(mItemStartDate, mItemEndDate, itemSpId);
                    }

                }

                // Items without a UOM produce no service quantity row.
                if (notNull(itemUOM)) {

                    ServiceQuantityIdentifierD1 sqiMappingSQI = null;
                    // Override items take their SQI from dateSQIMap, keyed by the start date time
                    // and the untrimmed service point string. Other items take it from the rule's
                    // mapping for their item type. With neither, the SQI stays null.
                    if (notNull(overrideQuantityLookup) && overrideQuantityLookup.isOverrideQuantityPresent()) {
                        sqiMappingSQI = dateSQIMap.get(mItemStartDate + mItemListSpId);
                    } else if (notNull(sqiMappingMap.get(mItemListItemType))) {
                        sqiMappingSQI = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiMappingMap.get(mItemListItemType).trim())
                                .getEntity();
                    }

                    // Scaled for the rounding field here. addRowToSQList and the merge path then
                    // scale it again by the rule's own setting.
                    itemListQunatity = roundingHelper.scaleValue(fieldName, itemListQunatity);

                    // If the SQs list has no item row yet, add a new one; otherwise merge into a
                    // matching row or add a new one
                    if (itemExistInSQSList) {
                        processSqsList(itemUOM, itemSpId, sqiMappingSQI, itemListQunatity);
                    } else {
                        addRowToSQList(itemUOM, itemSpId, sqiMappingSQI, itemListQunatity);
                        itemExistInSQSList = true;
                    }
                }
            }
        }

    }

    /**
     * @param itemUOM
     * @param itemSpId
     * @param itemSQI
     * @param itemQuantity
     */
    private void addRowToSQList(UnitOfMeasureD1 itemUOM, ServicePointD1 itemSpId, ServiceQuantityIdentifierD1 itemSQI, BigDecimal itemQuantity) {

        // Scaled by the rule's service quantity setting before it is stored. The row is typed ITEM
        // and stamped with the current usage group and rule, which the snapshot step filters on.
        BigDecimal roundedItemQuantity = usageRulesHelper.scaleServiceQuantityValue(itemQuantity, usageRuleBoInstance);

        COTSInstanceListNode sqsListNode = createRowInSQList();

        if (isNull(sqsListNode)) {
            return;
        }

        sqsListNode.set(SQS_SQTYPE, UsageServiceQuantityTypeLookup.constants.ITEM);
        sqsListNode.set(SP_ID, itemSpId);
        sqsListNode.set(ITEM_UOM, itemUOM);
        sqsListNode.set(ITEM_SQI, itemSQI);
        sqsListNode.set(QUANTITY, roundedItemQuantity);
        sqsListNode.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
        sqsListNode.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
    }

    /**
     *
     * @param itemUOM
     * @param itemSpId
     * @param itemSQI
     * @param itemQuantity
     * @description iterate through sqs list
     */
    private void processSqsList(UnitOfMeasureD1 itemUOM, ServicePointD1 itemSpId, ServiceQuantityIdentifierD1 itemSQI, BigDecimal itemQuantity) {
        UnitOfMeasureD1 sqsUOM = null;
        ServicePointD1 sqsSpId = null;
        ServiceQuantityIdentifierD1 sqsSQI = null;

        // Set once a matching item row is found. A match is merged and stops the scan. No match
        // adds a new row.
        Boolean isUomTouSqiRowAlreadyExistWithSqTypeItem = false;

        Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
        while (serviceQuantitysIterator.hasNext()) {
            COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();
            if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
                String sqsUomStr = sqsListNode.getString(ITEM_UOM);
                String sqsSpIdStr = sqsListNode.getString(SP_ID);
                String sqsSqiStr = sqsListNode.getString(ITEM_SQI);
                UsageServiceQuantityTypeLookup itemType = (UsageServiceQuantityTypeLookup) sqsListNode.getLookup(SQS_SQTYPE);

                // Rows typed as anything but ITEM are skipped. Rows with no type are still
                // compared.
                if (notNull(itemType) && !itemType.isItem()) {
                    continue;
                }

                sqsUOM = null;
                sqsSpId = null;
                sqsSQI = null;
                if (notNull(sqsUomStr)) {
                    sqsUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(sqsUomStr.trim()).getEntity();
                }
                if (notNull(sqsSpIdStr)) {
                    sqsSpId = (ServicePointD1) new ServicePointD1_Id(sqsSpIdStr.trim()).getEntity();
                }
                if (notNull(sqsSqiStr)) {
                    sqsSQI = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqsSqiStr.trim()).getEntity();
                }

                // check for an existing item row with the same uom, sp and sqi
                if (((isNull(sqsUOM) && isNull(itemUOM)) || (notNull(sqsUOM) && sqsUOM.equals(itemUOM)))
                        && ((isNull(sqsSpId) && isNull(itemSpId)) || (notNull(sqsSpId) && sqsSpId.equals(itemSpId)))
                        && ((isNull(sqsSQI) && isNull(itemSQI)) || (notNull(sqsSQI) && sqsSQI.equals(itemSQI)))) {
                    isUomTouSqiRowAlreadyExistWithSqTypeItem = true;
                }

                if (isUomTouSqiRowAlreadyExistWithSqTypeItem) {
                    updateQuantityBasedOnUOMQuantity(sqsListNode, itemUOM, itemQuantity);
                    break;
                }
            }
        }

        if (!isUomTouSqiRowAlreadyExistWithSqTypeItem) {
            addRowToSQList(itemUOM, itemSpId, itemSQI, itemQuantity);
        }
    }

    /**
     * @description update quantity based on UOM property
     *
     */

    private void updateQuantityBasedOnUOMQuantity(COTSInstanceListNode sqsListNode, UnitOfMeasureD1 itemUOM, BigDecimal itemQuantity) {

        // A UOM flagged as not measuring peak adds the two values in the rounding context, scales
        // them, then applies the rule's scale, so 2.5 plus 1.5 gives 4.0. A UOM with neither flag
        // value leaves the row unchanged.
        BigDecimal quantity = BigDecimal.ZERO;

        /*
         * Add the quantity for DOES_NOT_MEASURE_PEAK_QUANTITY
         */
        if (itemUOM.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
            quantity = sqsListNode.getNumber(QUANTITY);
            quantity = (itemQuantity.add(quantity, roundingHelper.getContext(fieldName)));
            quantity = roundingHelper.scaleValue(fieldName, quantity);
            BigDecimal roundedQuantity = usageRulesHelper.scaleServiceQuantityValue(quantity, usageRuleBoInstance);
            sqsListNode.set(QUANTITY, roundedQuantity);
        }

        /*
         * Keep the higher quantity for a UOM that measures peak quantity
         */
        if (itemUOM.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
            // A peak-measuring UOM keeps the larger value. Existing 7 and new 5 stays 7, and
            // existing 5 and new 7 becomes 7 after scaling.
            quantity = sqsListNode.getNumber(QUANTITY);
            if (itemQuantity.compareTo(quantity) > 0) {
                quantity = roundingHelper.scaleValue(fieldName, itemQuantity);
                BigDecimal roundedQuantity = usageRulesHelper.scaleServiceQuantityValue(quantity, usageRuleBoInstance);
                sqsListNode.set(QUANTITY, roundedQuantity);
            }
        }

    }

    /**
     * @return true if the SQs list contains a row of SQ type item.
     *
     */
    private boolean isItemExistInSqsList() {
        // Decides whether processBuildSQ can add the first item row directly or must look for an
        // existing row to merge with.
        Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
        while (serviceQuantitysIterator.hasNext()) {
            COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();
            if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
                UsageServiceQuantityTypeLookup usageServiceQuantityTypeLookup = (UsageServiceQuantityTypeLookup) sqsListNode.getLookup(SQS_SQTYPE);
                if (notNull(usageServiceQuantityTypeLookup) && usageServiceQuantityTypeLookup.isItem()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param itemType
     * @param itemId
     * @param count
     * @param quantity
     * @param uom
     * @param spId
     * @param startDateTime
     * @param endDateTime
     * @param overrideQuantityLookup
     * @param dailyServiceQuantity
     *
     */
    private void addRowToItemList(String itemType, String itemId, BigDecimal count, BigDecimal quantity, UnitOfMeasureD1 uom, ServicePointD1 spId,
            DateTime startDateTime, DateTime endDateTime, OverrideQuantityLookup overrideQuantityLookup, BigDecimal dailyServiceQuantity) {
        // Quantity and daily service quantity are scaled for the rounding field. Group and rule
        // are stamped from the current input, so processBuildSQ's rule filter keeps these rows.
        COTSInstanceListNode itemListNode = createRowInItemList();

        if (notNull(itemId)) {
            itemListNode.set(ITEM_ID, itemId);
        }
        itemListNode.set(ITEM_TYPE, itemType);
        itemListNode.set(ITEM_COUNT, count);
        itemListNode.set(QUANTITY, roundingHelper.scaleValue(fieldName, quantity));
        itemListNode.set(ITEM_UOM, uom);
        itemListNode.set(SP_ID, spId);

        if (notNull(overrideQuantityLookup)) { // data may not be received from BS(in case of no data found).
            itemListNode.set(OVERRIDE_QTY_FLG, overrideQuantityLookup);
        }
        itemListNode.set(START_DTTM, startDateTime);
        itemListNode.set(END_DTTM, endDateTime);
        itemListNode.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
        itemListNode.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
        itemListNode.set(DAILY_SERVICE_QUANTITY, roundingHelper.scaleValue(fieldName, dailyServiceQuantity));
    }

    /**
     * @return the new row
     * @description Create a new row in the item list with the next item sequence.
     */
    private COTSInstanceListNode createRowInItemList() {
        // Next sequence is the highest existing item sequence plus one, found by scanning on every
        // call. Sequences 1, 4 and 2 give 5, and an empty list gives 1.
        COTSInstanceListNode row = null;
        int seq = 1;

        if (notNull(itemList) && !itemList.isEmpty()) {
            Iterator<COTSInstanceListNode> itr = itemList.iterator();
            while (itr.hasNext()) {
                COTSInstanceListNode sqNode = itr.next();
                int nodeSeq = sqNode.getNumber(ITEM_SEQUENCE).intValue();
                if (nodeSeq >= seq) {
                    seq = nodeSeq + 1;
                }
            }
        }

        row = itemList.newChild();
        row.set(ITEM_SEQUENCE, BigDecimal.valueOf(seq));
        return row;
    }

    /**
     *
     * @return the new row
     * @description Create a new row in the service quantity list with the next SQ
     *              sequence.
     */
    private COTSInstanceListNode createRowInSQList() {
        // Same rule for service quantity rows, using sqSequence. For example, rows 2 and 3 give 4.
        COTSInstanceListNode row = null;
        int seq = 1;

        if (notNull(sqsList) && !sqsList.isEmpty()) {
            Iterator<COTSInstanceListNode> itr = sqsList.iterator();
            while (itr.hasNext()) {
                COTSInstanceListNode sqNode = itr.next();
                int nodeSeq = sqNode.getNumber(SQ_SEQUENCE).intValue();
                if (nodeSeq >= seq) {
                    seq = nodeSeq + 1;
                }
            }
        }

        row = sqsList.newChild();
        row.set(SQ_SEQUENCE, BigDecimal.valueOf(seq));
        return row;
    }

    /**
     *
     * @return Item SQI mapping of the usage rule, by item type
     */

    private Map<String, String> loadItemSQIMappingListToMap() {

        // Item type maps to an SQI ID string. When the mapping list repeats an item type, the last
        // row wins.
        Map<String, String> sqiMapping = new HashMap<>();
        COTSInstanceNode sqResultConfigGroup = usageRuleBoInstance.getGroupFromPath(SQ_RESULT_CONFIGURATION);
        COTSInstanceNode sqiMappingGroup = sqResultConfigGroup.getGroupFromPath(SQI_MAPPING_GRP);
        COTSInstanceList sqiMappingList = sqiMappingGroup.getList(SQI_MAPPING_LIST);
        for (COTSInstanceListNode sqiMappingListNode : sqiMappingList) {
            String sqiItemType = sqiMappingListNode.getString(ITEM_TYPE);
            String sqiMappingSQIStr = sqiMappingListNode.getString(ITEM_SQI);
            sqiMapping.put(sqiItemType, sqiMappingSQIStr);
        }

        return sqiMapping;

    }

    /**
     * @param preProcessStartDateTime
     * @param preProcessEndDateTime
     * @description register an interval gap between the previous period end and the
     *              current period start, if any
     */
    private void findDateGap(DateTime preProcessStartDateTime, DateTime preProcessEndDateTime) {

        // A gap is added only when the previous end is strictly before the current start, so
        // touching periods add nothing. It reads processStartDateTime, which the caller has
        // already set to the current row.
        if (preProcessEndDateTime.compareTo(processStartDateTime) < 0) {
            ProcessUsagePeriodData processPeriodData = new ProcessUsagePeriodData();
            processPeriodData.startDateTime = preProcessEndDateTime;
            processPeriodData.endDateTime = processStartDateTime;
            processPeriodData.usageTypeLookup = UsageTypeD2Lookup.constants.INTERVAL;
            processPeriodData.isGap = true;
            detUsagePeriodList.add(processPeriodData);
        }
    }

    /**
     * @description next usage period sequence number
     */
    private int getUPSeqNumber() {
        // Highest usage period sequence plus one. It is found again for each gap, after the
        // previous gap's row was appended, so consecutive gaps get increasing numbers.
        int usagePeriodsListSeqNo = 1;
        if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0) {
            Iterator<COTSInstanceListNode> usagePeriodsListItr = usagePeriodsList.iterator();

            while (usagePeriodsListItr.hasNext()) {
                COTSInstanceListNode usagePeriodsListNode = usagePeriodsListItr.next();
                int usagePeriodNodeSeq = usagePeriodsListNode.getNumber(SEQUENCE).intValue();
                if (usagePeriodNodeSeq >= usagePeriodsListSeqNo) {
                    usagePeriodsListSeqNo = usagePeriodNodeSeq + 1;
                }
            }

        }
        return usagePeriodsListSeqNo;
    }

    /**
     * @description to check is usage period exist on process list
     */
    private boolean isProcessUsagePeriodExist(DateTime procesStartDateTime, DateTime procesEndDateTime, UsageTypeD2Lookup usTypeLookup) {
        // Matches a registered entry with the same start, end and usage type, where two null types
        // also match. The isGap flag is not checked.
        if (notNull(detUsagePeriodList) && detUsagePeriodList.size() > 0) {
            for (ProcessUsagePeriodData pupData : detUsagePeriodList) {
                if (notNull(pupData.startDateTime) && pupData.startDateTime.compareTo(procesStartDateTime) == 0 && notNull(pupData.endDateTime)
                        && pupData.endDateTime.compareTo(procesEndDateTime) == 0
                        && ((isNull(pupData.usageTypeLookup) && isNull(usTypeLookup))
                                || (notNull(pupData.usageTypeLookup) && notNull(usTypeLookup)
                                        && pupData.usageTypeLookup.compareTo(usTypeLookup) == 0))) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Internal class to hold process usage period data
     */
    private static class ProcessUsagePeriodData {
        /**
         * One registered period: its bounds, its usage type, and whether it is a gap to be added
         * as a new usage period.
         */
        private DateTime startDateTime;
        private DateTime endDateTime;
        private boolean isGap;
        private UsageTypeD2Lookup usageTypeLookup;
    }

    /**
     * @param usagePeriodList
     * @return newUsgPeriodList sorted by start date time
     *
     */

    private ArrayList<COTSInstanceListNode> sortUsagePeriodList(COTSInstanceList usagePeriodList) {
        // Copies the nodes into an ArrayList before sorting. Collections.sort is stable, so
        // periods with equal starts keep their list order.
        ArrayList<COTSInstanceListNode> newUsgPeriodList = new ArrayList<>();
        if (notNull(usagePeriodList) && usagePeriodList.getSize() > 0) {

            for (COTSInstanceListNode summaryUsagePeriodListNode : usagePeriodList) {
                newUsgPeriodList.add(summaryUsagePeriodListNode);
            }
            Collections.sort(newUsgPeriodList, new SortByStartDateComparator());
        }
        return newUsgPeriodList;
    }

    /**
     * @class To sort Usage Period List
     *
     */

    private class SortByStartDateComparator implements Comparator<COTSInstanceListNode> {

        @Override
        public int compare(COTSInstanceListNode usagePeriodListNode1, COTSInstanceListNode usagePeriodListNode2) {
            DateTime summaryUsagePeriodStartDate1 = null;
            DateTime summaryUsagePeriodStartDate2 = null;
            summaryUsagePeriodStartDate1 = usagePeriodListNode1.getDateTime(START_DTTM);
            summaryUsagePeriodStartDate2 = usagePeriodListNode2.getDateTime(START_DTTM);
            // Orders periods by start date time only.
            return summaryUsagePeriodStartDate1.compareTo(summaryUsagePeriodStartDate2);
        }
    }

    /**
     *
     * @param stDate    -starDate of itemCloumn
     * @param endDate   -endDate of itemCloumn
     * @param mItemSP   service point- itemCloumn
     * @description when the instance override quantity is present, calculate the
     *              quantity as the daily quantity of the start date and service
     *              point times the number of days
     */
    private BigDecimal calcQuantityIfInstOverrideQuantityFlagIsTrue(DateTime stDate, DateTime endDate, ServicePointD1 mItemSP) {
        // Days come from the seconds between the two date times divided by 86400 and may be
        // fractional. For example, 36 hours gives 1.5 days, so a daily 10 gives 15. With no map
        // entry the result is zero.
        BigDecimal quantity = BigDecimal.ZERO;
        double SECONDS_PER_DAY = 86400.0;
        double noOfDays = (endDate.difference(stDate).getAsSeconds() / SECONDS_PER_DAY);

        if (notNull(dateQuantityMap.get(stDate + mItemSP.getId().getIdValue()))) {
            quantity = dateQuantityMap.get(stDate + mItemSP.getId().getIdValue()).multiply(new BigDecimal(noOfDays));

            quantity = roundingHelper.scaleValue(fieldName, quantity);
        }
        return quantity;
    }

    /**
     * Check dateTime, service point, and oveeride quantity are same
     * 
     * @param itemCOTSInstanceNode
     * @param tempCOTSInstListNode
     */
    private boolean isDateSPAndOverrideQtySame(COTSInstanceListNode itemCOTSInstanceNode, COTSInstanceListNode tempCOTSInstListNode) {

        OverrideQuantityLookup instOvQLookup = notNull(itemCOTSInstanceNode.getLookup(OVERRIDE_QTY_FLG))
                ? (OverrideQuantityLookup) itemCOTSInstanceNode.getLookup(OVERRIDE_QTY_FLG) : null;

        OverrideQuantityLookup tempInstOvQLookup = notNull(tempCOTSInstListNode.getLookup(OVERRIDE_QTY_FLG))
                ? (OverrideQuantityLookup) tempCOTSInstListNode.getLookup(OVERRIDE_QTY_FLG) : null;

        String spId = itemCOTSInstanceNode.getString(SP_ID);
        String tempSpId = tempCOTSInstListNode.getString(SP_ID);

        DateTime stDate = itemCOTSInstanceNode.getDateTime(START_DTTM);
        DateTime tempStDate = tempCOTSInstListNode.getDateTime(START_DTTM);

        DateTime endDate = itemCOTSInstanceNode.getDateTime(END_DTTM);
        DateTime tempEndDate = tempCOTSInstListNode.getDateTime(END_DTTM);

        // True only when both items have override quantity present and equal start, end and
        // service point ID strings. processBuildSQ uses it to drop the duplicate.
        if (notNull(instOvQLookup) && instOvQLookup.isOverrideQuantityPresent() && notNull(tempInstOvQLookup)
                && tempInstOvQLookup.isOverrideQuantityPresent() && notNull(stDate) && notNull(tempStDate) && stDate.compareTo(tempStDate) == 0
                && notNull(endDate) && notNull(tempEndDate) && endDate.compareTo(tempEndDate) == 0 && notNull(spId) && notNull(tempSpId)
                && spId.equals(tempSpId)) {
            return true;
        }

        return false;

    }

}
