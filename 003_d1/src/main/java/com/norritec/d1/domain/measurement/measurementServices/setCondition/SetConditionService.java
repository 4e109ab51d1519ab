/*
 * Maintenance service whose change step maps the request element's input list and new condition
 * into component input, calls the set-condition component, and writes the returned readings into
 * the output list with fresh sequence numbers. The fields hold per-call state shared between the
 * helper methods, so the helpers rely on change setting them in order: the input object before the
 * input is populated, and the output object before the output is populated.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetConditionService extends SetConditionService_Gen {

  private SetConditionInputData setConditionInputData = null;
  private SetConditionOutputData setConditionOutputData = null;
  /**
   * Result list read from the component output; populateIntervalOutputConsumptionList iterates it
   * and must only run after populateOutputDataForSetCondition assigns it.
   */
  private List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = null;
  /**
   * Rows built for the response; recreated on each output pass so rows from an earlier call are
   * not carried over.
   */
  private List<DataElement> outputIntervalConsumptionDataElementList = null;

  @Override
  protected void change(DataElement element) throws ApplicationError {
    // Created before populating because populateInputDataForSetCondition writes into this field
    // rather than returning a value.
    setConditionInputData = SetConditionInputData.Factory.newInstance();
    populateInputDataForSetCondition(element);
    SetCondition setCond = SetCondition.Factory.newInstance();
    setConditionOutputData = setCond.setCondition(setConditionInputData);
    // A null result skips the output mapping, leaving the response output list untouched.
    if (notNull(setConditionOutputData)) {
      populateOutputDataForSetCondition(element);
    }
  }

  @SuppressWarnings("unchecked")
  private void populateOutputDataForSetCondition(DataElement element) {

    // Creates the output list on the element first, so the response still gets an empty list when
    // the component returns no rows.
    ItemList<DataElement> outputIntervalConsumptionItemList =
        (ItemList<DataElement>) element.newList(STRUCTURE.list_OUT_IC_LIST.name);

    outputIntervalConsumptionDataElementList = new ArrayList<DataElement>();

    outputIntervalConsumptionList = setConditionOutputData.getConsumptionList();

    if (notNull(outputIntervalConsumptionList) && outputIntervalConsumptionList.size() > 0) {
      populateIntervalOutputConsumptionList();
    }

    outputIntervalConsumptionItemList.setList(outputIntervalConsumptionDataElementList);

    setOverrideResultForChange(element);
  }

  private void populateIntervalOutputConsumptionList() {
    // Sequence numbers start at 1 and rise by one per result row in list order, so three rows get
    // 1, 2 and 3.
    int sequenceNumber = 1;
    BigDecimal consumptionAmount = BigDecimal.ZERO;
    String condition = null;

    DataElement intervalElement = null;
    for (ConsumptionAmountAndConditionData intervalConsumptionData : outputIntervalConsumptionList) {
      intervalElement = new DataElement();

      consumptionAmount = intervalConsumptionData.getConsumptionAmount();
      condition = intervalConsumptionData.getCondition();

      // A null amount or blank condition is left out of the row rather than stored as an empty
      // field, but every row still gets its sequence number.
      if (notNull(consumptionAmount))
        intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumptionAmount);
      if (!isBlankOrNull(condition)) {
        // Trims surrounding spaces, so a condition of "  X " is written as "X".
        intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, condition.trim());
      }
      intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);

      outputIntervalConsumptionDataElementList.add(intervalElement);
    }
  }

  @SuppressWarnings("unchecked")
  private void populateInputDataForSetCondition(DataElement element) {
    List<ConsumptionAmountAndConditionData> intervalConsumptionList = null;
    ConsumptionAmountAndConditionData intervalConsumptionData = null;

    // Reads the request's input list by name; when it is absent the component input keeps a null
    // list.
    ItemList intervalConsumptionDataList = element.getList(STRUCTURE.list_IN_IC_LIST.name);

    if (notNull(intervalConsumptionDataList)
        && notNull(intervalConsumptionDataList.size() > 0)) {
      intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

      DataElement myItem = null;
      for (Iterator iter = intervalConsumptionDataList.iterator(); iter.hasNext();) {
        // One new data object per input row, keeping input order; the incoming SEQNO field is not
        // read.
        intervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();

        myItem = (DataElement) iter.next();

        intervalConsumptionData.setCondition(myItem.getString(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
        intervalConsumptionData.setConsumptionAmount(myItem.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));

        intervalConsumptionList.add(intervalConsumptionData);
      }

      setConditionInputData.setIntervalConsumptionList(intervalConsumptionList);
    }

    // The new condition is set whether or not an input list was present, so validation can report
    // each missing value on its own.
    setConditionInputData.setNewCondition(element.get(STRUCTURE.NEW_MSRMT_COND_FLG));
  }
}
