/*
 * Returns the interval readings of one service quantity within one usage period of a usage
 * transaction. It first checks that the transaction id, period sequence and SQ sequence are
 * present, then reads the usage interval lite business object into a field. It walks the usage
 * periods to the one whose sequence matches, and inside it the SQ whose sequence matches. Each
 * interval of that SQ becomes one SQIntervalData. The walk stops after the first period and SQ
 * pair that both match, and an empty list is returned when nothing matches.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.usage.usageTransaction.data.SQIntervalData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsageTransactionGetIntervalInputData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UsageTransactionSQIntervalDataRetriever_Impl extends
        GenericBusinessComponent implements UsageTransactionSQIntervalDataRetriever {

    // Constants declarations
    private static final String USAGE_TRASACTION_ID = "usageId";
    /**
     * This name is used both to create the instance and as the value of its "bo" element.
     */
    private static final String USAGE_INTERVAL_LITE_BO = "D2-UsageIntervalDataLite";
    private static final String USAGE_PERIODS_GROUP = "usagePeriods";
    private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
    private static final String SQS_GRP="SQs";
    private static final String SQS_LIST="SQsList";
    private static final String SQ_INTERVALS_GROUP = "intervals";
    /**
     * Short element names of the interval list and its entries: sequence number, date/time,
     * quantity and condition.
     */
    private static final String SQ_INTERVALS_LIST = "mL";
    private static final String INTERVAL_LIST_SEQ_NO = "s";
    private static final String INTERVAL_LIST_DATE_TIME = "dt";
    private static final String INTERVAL_DATA_QUANTITY = "q";
    private static final String INTERVAL_LIST_CONDITION = "c";
    private static final String USAGE_PERIOD_SEQUENCE = "sequence";
    private static final String SQ_SEQUENCE = "sqSequence";
    private static final String BO = "bo";

    /**
     * BO instance for "D2-UsageIntervalDataLite".
     */
    private BusinessObjectInstance usageIntervalDataLiteBo = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SQIntervalData> retrieverIntervalData(
            final UsageTransactionGetIntervalInputData inputData) {

        // Initialize variables.
        List<SQIntervalData> outputDataList = new ArrayList<>();
        // Reassigned for each interval, so every list entry is a separate object.
        SQIntervalData outputData = null;
        // The two flags record whether a matching period and a matching SQ have been seen; once
        // both are true, both loops stop.
        boolean isUsagePeriodSeqMatch = false;
        boolean isUsagePeriodSQSeqMatch = false;

        // Method to validate input data.
        validateInputs(inputData);

        // 1. Read usage interval data lite BO.
        readUsageIntervalDataLiteBoInstance(inputData);

        // 2. Get the interval details: iterate through the usage periods, find the one with the
        // requested sequence, then the SQ with the requested SQ sequence, and collect its intervals.
        final COTSInstanceNode usagePeriodsGroup = usageIntervalDataLiteBo
                .getGroupFromPath(USAGE_PERIODS_GROUP);
        // The list may be null or empty, in which case the result stays empty.
        COTSInstanceList usagePeriodsList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);
        if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0) {
            Iterator<COTSInstanceListNode> usagePeriodIterator = usagePeriodsList.iterator();
            while (usagePeriodIterator.hasNext()) {
                COTSInstanceListNode usagePeriodsListNode = usagePeriodIterator.next();
                // Sequences are compared as BigInteger values; toBigInteger drops any fraction, so
                // a stored value of 2.0 matches an input of 2.
                if (!inputData.getUsagePeriodSequenceNo()
                        .equals(usagePeriodsListNode.getNumber(USAGE_PERIOD_SEQUENCE).toBigInteger())) {
                    continue;
                }
                isUsagePeriodSeqMatch = true;
                COTSInstanceNode sqsGroup = usagePeriodsListNode.getGroup(SQS_GRP);
                COTSInstanceList sqsList = sqsGroup.getList(SQS_LIST);
                if (notNull(sqsList) && !sqsList.isEmpty()
                        && sqsList.getSize() > 0) {
                    Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
                    while (serviceQuantitysIterator.hasNext()) {
                        COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();
                        if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
                                // Only the SQ whose sequence equals the requested SQ sequence is
                                // used; the others are skipped.
                                if (!inputData.getUsageSqSequenceNo()
                                        .equals(sqsListNode.getNumber(SQ_SEQUENCE).toBigInteger())) {
                                    continue;
                                }
                                isUsagePeriodSQSeqMatch = true;
                                COTSInstanceNode intervalDataGroup = sqsListNode.
                                        getGroupFromPath(SQ_INTERVALS_GROUP);
                                COTSInstanceList intervalDataList = intervalDataGroup
                                        .getList(SQ_INTERVALS_LIST);
                                if (notNull(intervalDataList) && intervalDataList.getSize() > 0) {
                                    Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataList.
                                            iterator();
                                    while (intervalDataListItr.hasNext()) {
                                        COTSInstanceListNode newIntervalDataListChildNode =
                                                intervalDataListItr.next();
                                        outputData = SQIntervalData.Factory.newInstance();
                                        outputData.setIntervalSeqNo(newIntervalDataListChildNode
                                                .getNumber(INTERVAL_LIST_SEQ_NO).toBigInteger());
                                        outputData.setIntervalDateTime(newIntervalDataListChildNode.
                                                getDateTime(INTERVAL_LIST_DATE_TIME));
                                        outputData.setIntervalQuantity(newIntervalDataListChildNode.
                                                getNumber(INTERVAL_DATA_QUANTITY));
                                        // The condition is set only when the entry carries one, so
                                        // entries without a condition keep whatever default
                                        // SQIntervalData has.
                                        if (notNull(newIntervalDataListChildNode.
                                                getExtendedLookupId(INTERVAL_LIST_CONDITION))) {
                                            outputData.setCondition(newIntervalDataListChildNode.
                                                    getExtendedLookupId(INTERVAL_LIST_CONDITION));
                                        }
                                        outputDataList.add(outputData);
                                    }

                                }
                            }
                        // After the matching SQ's intervals are collected, the remaining SQs of
                        // this period are not examined.
                        if(isUsagePeriodSeqMatch && isUsagePeriodSQSeqMatch){
                            break;
                        }

                    }
                }
                // Stops at the first period holding a matching SQ; a period with the right
                // sequence but no matching SQ lets the walk go on to later periods.
                if(isUsagePeriodSeqMatch && isUsagePeriodSQSeqMatch){
                    break;
                }
            }
        }

        // Empty when no period and SQ pair matched or the matching SQ had no intervals.
        return outputDataList;
    }

    /**
     * Read usage interval data lite BO for given input.
     * 
     * @param inputData
     *            The {@link UsageTransactionGetIntervalInputData}.
     */
    private void readUsageIntervalDataLiteBoInstance(
            final UsageTransactionGetIntervalInputData inputData) {

        // Initialize usage interval data lite BO.
        usageIntervalDataLiteBo = BusinessObjectInstance.create(USAGE_INTERVAL_LITE_BO);
        // The instance is keyed only by the usage transaction id; the period and SQ sequences are
        // applied later when walking the result.
        usageIntervalDataLiteBo.set(USAGE_TRASACTION_ID, inputData.getUsageTransactionId());
        usageIntervalDataLiteBo.set(BO, USAGE_INTERVAL_LITE_BO);

        // Read the usage interval data lite BO.
        usageIntervalDataLiteBo = BusinessObjectDispatcher.read(usageIntervalDataLiteBo);
    }

    /**
     * Validate input data.
     * 
     * @param inputData
     *            The {@link UsageTransactionGetIntervalInputData}.
     */
    private void validateInputs(final UsageTransactionGetIntervalInputData inputData) {

        // Each missing field is reported separately, so one call can report all three.
        if (isNull(inputData.getUsageTransactionId())) {
            addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
        }

        if (isNull(inputData.getUsagePeriodSequenceNo())) {
            addError(StandardMessages.fieldMissing("PERIOD_SEQ_NUM"));
        }

        if (isNull(inputData.getUsageSqSequenceNo())) {
            addError(StandardMessages.fieldMissing("SQ_SEQ_NUM"));
        }
    }
}
