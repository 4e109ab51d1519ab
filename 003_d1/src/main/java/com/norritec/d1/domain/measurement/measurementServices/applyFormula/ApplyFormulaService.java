/*
 * Runs a formula calculation as a service call: change reads ids, formulas, time bounds and lists
 * from the incoming DataElement, builds an ApplyFormulaInputData, hands it to an ApplyFormula
 * component and writes the output back onto the same element. Service point, device and usage
 * subscription are resolved to entities from their ids, while the measuring component goes on as
 * an id. Each request list is copied entry by entry into business components, and the results and
 * final-value lists from the output are copied back the other way. The element is both request and
 * response, so callers read results from the object they passed in.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplyFormulaService extends ApplyFormulaService_Gen {

  /**
   * @see com.norritec.base.api.service.SpecialService#change(com.norritec.base.api.service.DataElement)
   */
  protected void change(DataElement item) throws ApplicationError {
    ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
    ApplyFormulaOutputData applyFormulaOutputData = null;

    // Service point, device and subscription are resolved to entities once, here, so ApplyFormula
    // gets loaded objects rather than raw ids; each cast assumes getEntity returns the type
    // matching its id class.
    ServicePointD1_Id servicePointId = new ServicePointD1_Id(item.get(STRUCTURE.D1_SP_ID));
    applyFormulaInputData.setServicePoint((ServicePointD1) servicePointId.getEntity());

    Device_Id deviceId = new Device_Id(item.get(STRUCTURE.D1_DEVICE_ID));
    applyFormulaInputData.setDevice((Device) deviceId.getEntity());

    UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(item.get(STRUCTURE.US_ID));
    applyFormulaInputData.setUsageSubscription((UsageSubscription) usageSubscriptionId.getEntity());

    MeasuringComponent_Id measuringComponentId =
        new MeasuringComponent_Id(item.get(STRUCTURE.MEASR_COMP_ID));
    // Unlike the three ids above, the measuring component is passed as its id and is not resolved
    // to an entity.
    applyFormulaInputData.setMcId(measuringComponentId);

    // Override date-time, both formulas and the input period bounds are copied as they are, with
    // no checks made here.
    applyFormulaInputData.setOverrideBusinessDateTime(item.get(STRUCTURE.OVERRIDE_BUSINESS_DTTM));
    applyFormulaInputData.setSimpleFormula(item.get(STRUCTURE.SIMPLE_FORMULA));
    applyFormulaInputData.setFinalValueFormula(item.get(STRUCTURE.FINAL_VALUE_FORMULA));
    applyFormulaInputData.setInputPeriodStartDateTime(item.get(STRUCTURE.INPUT_START_DTTM));
    applyFormulaInputData.setInputPeriodEndDateTime(item.get(STRUCTURE.INPUT_END_DTTM));

    // List 1 is kept in a local as well as set on the input, because the same list object is
    // passed on to setOutput after the formula has run.
    List<ConsumptionAmountAndConditionData> intervalConsumptionList1 =
        getIntervalConsumptionList(item, applyFormulaInputData, STRUCTURE.list_IC_LIST1.name);

    applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList1);

    // Lists 2 to 5 are read the same way; a missing or empty request list gives an empty
    // ArrayList, never null, so the input holds a list for each of the five.
    applyFormulaInputData.setIntervalConsumptionList2(getIntervalConsumptionList(item,
        applyFormulaInputData, STRUCTURE.list_IC_LIST2.name));
    applyFormulaInputData.setIntervalConsumptionList3(getIntervalConsumptionList(item,
        applyFormulaInputData, STRUCTURE.list_IC_LIST3.name));
    applyFormulaInputData.setIntervalConsumptionList4(getIntervalConsumptionList(item,
        applyFormulaInputData, STRUCTURE.list_IC_LIST4.name));
    applyFormulaInputData.setIntervalConsumptionList5(getIntervalConsumptionList(item,
        applyFormulaInputData, STRUCTURE.list_IC_LIST5.name));

    // The four helpers below set their list on the input only when the request list has entries;
    // with a null or empty request list the input's list is left as it was.
    setConditionalFormulaList(item, applyFormulaInputData);

    setScalarValueList(item, applyFormulaInputData);

    setScalarStringList(item, applyFormulaInputData);

    setVariableDefnList(item, applyFormulaInputData);

    // The condition code option is cast straight from the request value, with no default applied
    // here.
    applyFormulaInputData.setConditionCodeOption((ConditionCodeOptionLookup) item
        .get(STRUCTURE.CONDITION_CODE_OPTION_FLG));

    ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();

    // Every request value must be set on the input before this call, since the formula runs once
    // on the finished input object.
    applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);

    // Output is written back onto the same item, after which setOverrideResultForChange runs on
    // that filled item.
    setOutput(item, applyFormulaOutputData, intervalConsumptionList1);

    setOverrideResultForChange(item);

  }

  /**
   * Return list of ConsumptionAmountAndConditionData from Service's ServiceListConstant
   * 
   * @param item
   * @param applyFormulaInputData
   * @param inervalConsumptionListName
   * @return
   */
  private List<ConsumptionAmountAndConditionData> getIntervalConsumptionList(DataElement item,
      ApplyFormulaInputData applyFormulaInputData, ServiceListConstant inervalConsumptionListName) {
    ConsumptionAmountAndConditionData intervalConsumptionData = null;
    // The list is looked up by the ServiceListConstant passed in, which lets one method serve all
    // five interval lists.
    ItemList intervalConsumptionList = item.getList(inervalConsumptionListName);
    List<ConsumptionAmountAndConditionData> intervalConsumptionDataList =
        new ArrayList<ConsumptionAmountAndConditionData>();

    // A null list and an empty list both reach the else branch and return the fresh empty
    // ArrayList, so both return paths give a non-null list; a request list of 3 entries yields 3
    // elements in iteration order.
    if (notNull(intervalConsumptionList) && intervalConsumptionList.size() > 0) {
      Iterator iter = intervalConsumptionList.iterator();

      while (iter.hasNext()) {
        // A new component is made per entry, so list elements share no state even though the same
        // local variable is reused.
        intervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();

        DataElement myItem = (DataElement) iter.next();

        // The condition is read with getString while the amount is read with get, so the amount
        // keeps the type stored in the request element.
        intervalConsumptionData.setCondition(myItem
            .getString(STRUCTURE.list_IC_LIST1.MSRMT_COND_FLG));
        intervalConsumptionData
            .setConsumptionAmount(myItem.get(STRUCTURE.list_IC_LIST1.MSRMT_VAL));
        intervalConsumptionDataList.add(intervalConsumptionData);
      }
    } else {
      return intervalConsumptionDataList;
    }

    return intervalConsumptionDataList;
  }

  /**
   * Copies each conditional formula row into a ConditionalFormulaData with operand1, operator,
   * operand2 and the true and false actions; unlike getIntervalConsumptionList, nothing is set on
   * the input when the request list is null or empty.
   */
  private void setConditionalFormulaList(DataElement item,
      ApplyFormulaInputData applyFormulaInputData) {
    ConditionalFormulaData conditionalFormulaData = null;
    ItemList conditionalFormulaList = item.getList(STRUCTURE.list_CF_LIST.name);
    List<ConditionalFormulaData> conditionalFormulaDataList = new ArrayList<ConditionalFormulaData>();

    if (notNull(conditionalFormulaList) && conditionalFormulaList.size() > 0) {
      Iterator iter = conditionalFormulaList.iterator();

      while (iter.hasNext()) {
        conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();

        DataElement myItem = (DataElement) iter.next();

        conditionalFormulaData.setFalseAction(myItem.getString(STRUCTURE.list_CF_LIST.FALSE_ACTION));
        conditionalFormulaData.setTrueAction(myItem.get(STRUCTURE.list_CF_LIST.TRUE_ACTION));
        conditionalFormulaData.setOperand1(myItem.get(STRUCTURE.list_CF_LIST.OPERAND1));
        conditionalFormulaData.setOperand2(myItem.get(STRUCTURE.list_CF_LIST.OPERAND2));
        conditionalFormulaData.setOperator(myItem.get(STRUCTURE.list_CF_LIST.OPERATOR));
        conditionalFormulaDataList.add(conditionalFormulaData);
      }

      applyFormulaInputData.setConditionalFormulaList(conditionalFormulaDataList);
    }
  }

  /**
   * Builds ScalarValuesData from sequence and value pairs in request order; rows with sequence 2
   * then 1 stay 2 then 1, since nothing here sorts them, and the list is allocated and set only
   * for a non-empty request list.
   */
  private void setScalarValueList(DataElement item, ApplyFormulaInputData applyFormulaInputData) {
    ScalarValuesData scalarValuesData = null;
    ItemList scalarValuesList = item.getList(STRUCTURE.list_SC_LIST.name);

    if (notNull(scalarValuesList) && scalarValuesList.size() > 0) {
      List<ScalarValuesData> scalarValuesDataList = new ArrayList<ScalarValuesData>();

      Iterator iter = scalarValuesList.iterator();

      while (iter.hasNext()) {
        scalarValuesData = ScalarValuesData.Factory.newInstance();

        DataElement myItem = (DataElement) iter.next();

        scalarValuesData.setSequence(myItem.get(STRUCTURE.list_SC_LIST.SEQ_NUM));
        scalarValuesData.setValue(myItem.get(STRUCTURE.list_SC_LIST.VALUE));
        scalarValuesDataList.add(scalarValuesData);
      }

      applyFormulaInputData.setScalarValuesList(scalarValuesDataList);
    }
  }

  /**
   * Same pattern as setScalarValueList for string scalars: a sequence number plus the string read
   * with getString, set on the input only when at least one row exists.
   */
  private void setScalarStringList(DataElement item, ApplyFormulaInputData applyFormulaInputData) {
    ScalarStringData scalarStringData = null;
    ItemList scalarStringList = item.getList(STRUCTURE.list_SS_LIST.name);

    if (notNull(scalarStringList) && scalarStringList.size() > 0) {
      List<ScalarStringData> scalarStringDataList = new ArrayList<ScalarStringData>();

      Iterator iter = scalarStringList.iterator();

      while (iter.hasNext()) {
        scalarStringData = ScalarStringData.Factory.newInstance();

        DataElement myItem = (DataElement) iter.next();

        scalarStringData.setSequence(myItem.get(STRUCTURE.list_SS_LIST.SEQ_NUM));
        scalarStringData.setScalarString(myItem.getString(STRUCTURE.list_SS_LIST.STRING));
        scalarStringDataList.add(scalarStringData);
      }

      applyFormulaInputData.setScalarStringList(scalarStringDataList);
    }
  }

  /**
   * Copies variable definitions as sequence and variable pairs in request order, and sets them on
   * the input only for a non-empty request list.
   */
  private void setVariableDefnList(DataElement item, ApplyFormulaInputData applyFormulaInputData) {
    VariableDefinitionData variableDefinitionData = null;
    ItemList variableDefinitionList = item.getList(STRUCTURE.list_VD_LIST.name);

    if (notNull(variableDefinitionList) && variableDefinitionList.size() > 0) {
      List<VariableDefinitionData> variableDefinitionDataList =
          new ArrayList<VariableDefinitionData>();

      Iterator iter = variableDefinitionList.iterator();

      while (iter.hasNext()) {
        variableDefinitionData = VariableDefinitionData.Factory.newInstance();

        DataElement myItem = (DataElement) iter.next();

        variableDefinitionData.setSequence(myItem.get(STRUCTURE.list_VD_LIST.SEQ_NUM));
        variableDefinitionData.setVariable(myItem.get(STRUCTURE.list_VD_LIST.VARIABLE));
        variableDefinitionDataList.add(variableDefinitionData);
      }

      applyFormulaInputData.setVariableDefinitionList(variableDefinitionDataList);
    }
  }

  /**
   * Writes the formula output into item: the results list, the single final value with its result
   * type, and the final-value results list.
   */
  private DataElement setOutput(DataElement item,
      ApplyFormulaOutputData applyFormulaOutputData,
      List<ConsumptionAmountAndConditionData> intervalConsumptionList1) {

    List<ResultsData> resultDataList = applyFormulaOutputData.getResultsList();

    // Both output lists are created on item before their emptiness checks, so with no results each
    // stays as newList made it and setList is never called for it.
    ItemList<DataElement> resultsListOutput = item.newList(STRUCTURE.list_RESULTS_LIST.name);
    List<DataElement> list = new ArrayList<DataElement>();

    // Each ResultsData becomes one element holding value, condition and sequence number; two
    // results give two elements in the output's order.
    if (notNull(resultDataList) && !resultDataList.isEmpty()) {

      for (ResultsData list2 : resultDataList) {

        DataElement element = new DataElement();

        element.put(STRUCTURE.list_RESULTS_LIST.RESULT_VALUE, list2.getResult());
        element.put(STRUCTURE.list_RESULTS_LIST.MSRMT_COND_FLG, list2.getMeasurementCondition());
        element.put(STRUCTURE.list_RESULTS_LIST.SEQNO, list2.getSeqNo());

        list.add(element);
      }

      resultsListOutput.setList(list);
    }

    // The final value and its result type are passed to put on every call, even when the output
    // holds null for them.
    item.put(STRUCTURE.FINAL_VALUE_RESULT, applyFormulaOutputData.getFinalValueResult());
    item.put(STRUCTURE.FINAL_VAL_RSLT_TYP_FLG,
        applyFormulaOutputData.getFinalValueResultTypeLookup());

    List<ApplyFormulaFinalValueResult> finalValueResultsList =
        applyFormulaOutputData.getFinalValueResultsList();
    ItemList<DataElement> fvrListOutput = item.newList(STRUCTURE.list_FVR_LIST.name);
    List<DataElement> fvrList = new ArrayList<DataElement>();

    if (notNull(finalValueResultsList) && !finalValueResultsList.isEmpty()) {

      // Final-value entries carry only a condition and a sequence number; no value is copied for
      // each entry.
      for (ApplyFormulaFinalValueResult fvr : finalValueResultsList) {
        DataElement element = new DataElement();

        element.put(STRUCTURE.list_FVR_LIST.MSRMT_COND_FLG, fvr.getMeasurementCondition());
        element.put(STRUCTURE.list_FVR_LIST.SEQNO, fvr.getSeqNo());
        fvrList.add(element);
      }

      fvrListOutput.setList(fvrList);
    }

    return item;
  }
}
