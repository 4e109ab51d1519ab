/*
 * Merges interval curves and reorders highlight date-time lists. Both combineCurves overloads walk
 * two sequences by position and merge each pair of quantities with determineQuantity. The first
 * overload writes into summary SQ nodes and marks them DERIVED. The second overwrites target
 * measurement data and rounds each quantity. determineCondition picks the result condition.
 * sortHighlightDateTimesList copies the list nodes, sorts them by date-time, empties the group,
 * and rebuilds the list through insertHighlightDateTimesListData with fresh sequence numbers.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class IntervalDataHelper_Impl extends GenericBusinessComponent implements IntervalDataHelper {

  /**
   * Element names inside summary SQ interval nodes: sequence, date-time, quantity and condition.
   */
  private static final String INTERVAL_SEQUENCE = "s";
  private static final String INTERVAL_DATETIME = "dt";
  private static final String INTERVAL_QUANTITY = "q";
  private static final String INTERVAL_CONDITION = "c";
  private static final String fieldName = "MSRMT_VAL";
  /**
   * Condition codes in the CONDITION_LOOKUP_BO extended lookup. Any merged interval gets DERIVED
   * unless both inputs carry NO_READ_SYSTEM.
   */
  private static final String DERIVED = "999999";
  private static final String NO_READ_SYSTEM = "100000";
  private static final String SQ_HIGHTLIGHT_DTTMS_LIST = "highlightDateTimesList";
  private static final String HIGHLIGHT_DATE_TIMES_SEQNO = "sequence";
  private static final String HIGHLIGHT_DATE_TIMES_DTTM = "highlightDateTime";
  private static final String HIGHLIGHT_DATE_TIMES_TYPE = "highlightType";
  private static final String HIGHLIGHT_DATE_TIMES_CONDITION = "highlightCondition";
  private static final String HIGHLIGHT_DATE_TIMES_DERIVED_CONDITION = "highlightDerivedCondition";
  /**
   * Assigned from the factory on each call to the list overload of combineCurves, and not read
   * anywhere else.
   */
  private RoundingHelper roundingHelper = null;
  /**
   * Resolved once when the class loads. Every condition value this class writes is an extended
   * lookup id of this business object.
   */
  private static final BusinessObject CONDITION_LOOKUP_BO = (BusinessObject) new BusinessObject_Id(
      "D2-UTSQIntvlConditionLookup").getEntity();

  @Override
  @Deprecated
  public COTSInstanceList combineCurves(COTSInstanceList summarySqList,List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionList,
      DateTime startDateTime, UnitOfMeasureD1 uom, TimeInterval spi) {
    // An empty summary list has nothing to merge, so it is built from the consumption amounts
    // alone. The list is returned unchanged when there are no amounts.
    if (summarySqList.getSize() == 0) {
      if (notNull(consumptionAmountAndConditionList) && consumptionAmountAndConditionList.size() > 0) {
        // The first interval is stamped one SPI after startDateTime, which puts each timestamp at
        // an interval's end. For example, start 00:00, a 15 minute SPI and three amounts give dt
        // 00:15, 00:30 and 00:45 with sequences 1, 2 and 3.
        DateTime currentDateTime = startDateTime.add(spi);
        int seqNo = 1;
        COTSInstanceListNode newNode = null;
        for (ConsumptionAmountAndConditionData consumptionAmountAndConditionData : consumptionAmountAndConditionList) {
          newNode = summarySqList.newChild();
          newNode.set(INTERVAL_SEQUENCE, BigDecimal.valueOf(seqNo));
          newNode.set(INTERVAL_DATETIME, currentDateTime);
          newNode.set(INTERVAL_QUANTITY, consumptionAmountAndConditionData.getConsumptionAmount());
          newNode.set(INTERVAL_CONDITION, new ExtendedLookupValue_Id(CONDITION_LOOKUP_BO, DERIVED));
          currentDateTime = currentDateTime.add(spi);
          seqNo++;
        }
      }
      return summarySqList;
    }

    // The two curves are matched by position, so a missing consumption list or a length mismatch
    // is reported as a curve alignment error.
    if (isNull(consumptionAmountAndConditionList)
        || consumptionAmountAndConditionList.size() != summarySqList.getSize()) {
      addError(MessageRepository.intervalCurvesNotAlignedProperly());
    }

    Iterator<COTSInstanceListNode> summarySQListIterator = summarySqList.iterator();
    COTSInstanceListNode summaryListNode = null;
    int index = 0;
    BigDecimal aggregatedQuantity;
    while (summarySQListIterator.hasNext()) {
      summaryListNode = summarySQListIterator.next();
      // Node i is merged with consumption entry i, and every node's condition is then set to
      // DERIVED whatever it was before.
      aggregatedQuantity = determineQuantity(uom, summaryListNode.getNumber(INTERVAL_QUANTITY),
          consumptionAmountAndConditionList.get(index).getConsumptionAmount());
      summaryListNode.set(INTERVAL_QUANTITY, aggregatedQuantity);
      summaryListNode.set(INTERVAL_CONDITION, new ExtendedLookupValue_Id(CONDITION_LOOKUP_BO, DERIVED));
      index++;
    }
    return summarySqList;
  }

  @Override
  @Deprecated
  public List<IntervalMeasurementData> combineCurves(List<IntervalMeasurementData> sourceList,List<IntervalMeasurementData> targetList, UnitOfMeasureD1 uom) {
    int index = 0;
    // With no target curve there is nothing to merge, and the source list itself is returned.
    if (isNull(targetList) || targetList.size() == 0) {
      return sourceList;
    }
    if (isNull(sourceList) || sourceList.size() != targetList.size()) {
      addError(MessageRepository.intervalCurvesNotAlignedProperly());
    }
    BigDecimal aggregatedQuantity;
    String finalCondition;
    roundingHelper = RoundingHelper.Factory.newInstance();
    for (IntervalMeasurementData intervalMeasurementData : targetList) {
      // Stops at the end of the source list, so target entries past it keep their values. Source
      // entries past the target length are ignored.
      if (index >= sourceList.size()) {
        break;
      }
      aggregatedQuantity = determineQuantity(uom, sourceList.get(index).getQuantity(),
          intervalMeasurementData.getQuantity());
      // The merged value is scaled with the rounding rule for the MSRMT_VAL field before it
      // overwrites the target quantity.
      aggregatedQuantity = roundingHelper.scaleValue(fieldName,aggregatedQuantity);
      finalCondition = determineCondition(sourceList.get(index).getFinalCondition().getValue(),
          intervalMeasurementData.getFinalCondition().getValue());
      intervalMeasurementData.setQuantity(aggregatedQuantity);
      intervalMeasurementData.setFinalCondition(
          new ExtendedLookupValue_Id(CONDITION_LOOKUP_BO, finalCondition));
      index++;
    }
    return targetList;
  }

  @Override
  public void sortHighlightDateTimesList(COTSInstanceNode highlightDateTimesGroup) {
    List<COTSInstanceListNode> sortedHighlightDateTimesList = new ArrayList<COTSInstanceListNode>();
    COTSInstanceList highlightDateTimesList = highlightDateTimesGroup
        .getList(SQ_HIGHTLIGHT_DTTMS_LIST);
    // An absent or empty list is left as it is.
    if ( isNull(highlightDateTimesList) || highlightDateTimesList.getSize() == 0) {
      return;
    }
    // fills into the array list.
    for (COTSInstanceListNode highlightDateTimesListNode : highlightDateTimesList) {
      sortedHighlightDateTimesList.add(highlightDateTimesListNode);
    }
    // the array list has been sorted.
    Collections
        .sort(sortedHighlightDateTimesList, new SortByHighlightDateTimeComparator());
    // Cached references and the element's content are cleared so that rebuilding the list does not
    // append to the old children.
    highlightDateTimesGroup.clearCachedDocumentReferences();
    // if any more additional children added, need to clear the content too.
    highlightDateTimesGroup.getElement().clearContent();
    // this will get new list instance.
    highlightDateTimesList = highlightDateTimesGroup
        .getList(SQ_HIGHTLIGHT_DTTMS_LIST);
    // Rebuilds the list from the sorted copies. Only the sequence, date-time, type, condition and
    // derived condition fields are written.
    for (COTSInstanceListNode sortedHighlightDateTimesListNode : sortedHighlightDateTimesList) {
      insertHighlightDateTimesListData(highlightDateTimesList,sortedHighlightDateTimesListNode);
      }
  }

  private void insertHighlightDateTimesListData(COTSInstanceList highlightDateTimesList,
      COTSInstanceListNode sortedHighlightDateTimesListNode) {
    final COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();
    // The sequence is the list size just after newChild, so the rebuilt list is numbered 1, 2, 3
    // and so on in sorted order, whatever the old sequence values were.
    highlightDateTimesListNode.set(HIGHLIGHT_DATE_TIMES_SEQNO,
        BigDecimal.valueOf(highlightDateTimesList.getSize()));
    highlightDateTimesListNode.set(HIGHLIGHT_DATE_TIMES_DTTM,
        sortedHighlightDateTimesListNode.getDateTime(HIGHLIGHT_DATE_TIMES_DTTM));
    highlightDateTimesListNode.set(HIGHLIGHT_DATE_TIMES_TYPE,
        sortedHighlightDateTimesListNode.getExtendedLookupId(HIGHLIGHT_DATE_TIMES_TYPE));
    highlightDateTimesListNode.set(HIGHLIGHT_DATE_TIMES_CONDITION,
        sortedHighlightDateTimesListNode.getExtendedLookupId(HIGHLIGHT_DATE_TIMES_CONDITION));
    highlightDateTimesListNode.set(HIGHLIGHT_DATE_TIMES_DERIVED_CONDITION,
        sortedHighlightDateTimesListNode
            .getExtendedLookupId(HIGHLIGHT_DATE_TIMES_DERIVED_CONDITION));
  }

  class SortByHighlightDateTimeComparator implements
      Comparator<COTSInstanceListNode> {
    @Override
    public int compare(COTSInstanceListNode highlightDateTimesListNode1,
        COTSInstanceListNode highlightDateTimesListNode2) {
      DateTime highlightDateTime1 = notNull(highlightDateTimesListNode1)? highlightDateTimesListNode1
          .getDateTime(HIGHLIGHT_DATE_TIMES_DTTM):null;
      DateTime highlightDateTime2 = notNull(highlightDateTimesListNode2)? highlightDateTimesListNode2
          .getDateTime(HIGHLIGHT_DATE_TIMES_DTTM):null;

      // A missing node or date-time sorts before any dated entry. Collections.sort is stable, so
      // entries with equal or missing date-times keep their original relative order.
      if (isNull(highlightDateTime1) && isNull(highlightDateTime2)) {
        return 0;
      } else if (isNull(highlightDateTime1)) {
        return -1;
      } else if (isNull(highlightDateTime2)) {
        return 1;
      } else {
        return highlightDateTime1.compareTo(highlightDateTime2);
      }

    }

  }

  private BigDecimal determineQuantity(UnitOfMeasureD1 uom, BigDecimal quantity1,BigDecimal quantity2) {
    BigDecimal aggregatedQuantity = BigDecimal.ZERO;
    // For a UOM that does not measure peak quantity the two values are added, and for a peak UOM
    // the larger is kept. For example, 3 and 5 give 8 in the first case and 5 in the second.
    if (!uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
      aggregatedQuantity = quantity2.add(quantity1);
    } else {
      aggregatedQuantity = quantity2.max( quantity1);
    }
    return aggregatedQuantity;
  }

  private String determineCondition(String condition1, String condition2) {
    String finalCondition;
    // Both inputs must be NO_READ_SYSTEM for the result to stay NO_READ_SYSTEM. NO_READ_SYSTEM
    // paired with DERIVED, or any other pair, yields DERIVED.
    if (NO_READ_SYSTEM.equals(condition1) && NO_READ_SYSTEM.equals(condition2)) {
      finalCondition = NO_READ_SYSTEM;
    } else {
      // the condition matrix yields derived for any other combination
      finalCondition = DERIVED;
    }
    return finalCondition;
  }

}
