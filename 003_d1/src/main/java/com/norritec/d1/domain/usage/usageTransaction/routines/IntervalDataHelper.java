package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * This routine is used to provide helper method for combining curves and also to provide Sorting of the highlight datetimes list
 */
public interface IntervalDataHelper extends BusinessComponent {
  /**
   * This routine is used to combine the intervals for a given list of summary SQ intervals and interval measurement data.
   * 
   * @param summarySqList
   * @param consumptionAmountAndConditionList
   * @param startDateTime
   * @param uom
   * @param spi
   */
  COTSInstanceList combineCurves(COTSInstanceList summarySqList,List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionList,
      DateTime startDateTime,UnitOfMeasureD1 uom,TimeInterval spi);
  
  /**
   * This routine is used to combine the intervals for two interval measurement data.
   * 
   * @param sourceList
   * @param targetList
   * @param uom
   */
  List<IntervalMeasurementData> combineCurves(List<IntervalMeasurementData> sourceList,List<IntervalMeasurementData> targetList, UnitOfMeasureD1 uom);

  /**
   * This routine is used to sort the summary sq highlight datetimes list
   * 
   * @param highlightDateTimesGroup
   */
  void sortHighlightDateTimesList(COTSInstanceNode highlightDateTimesGroup);

  /**
   * Instances come from the current session. Both combineCurves overloads match intervals by
   * position, so the lists must cover the same intervals in the same order.
   */
  public static class Factory {
    public static IntervalDataHelper newInstance() {
      return (IntervalDataHelper) SessionHolder.getSession().getBusinessComponent(IntervalDataHelper.class);
    }
  }
}
