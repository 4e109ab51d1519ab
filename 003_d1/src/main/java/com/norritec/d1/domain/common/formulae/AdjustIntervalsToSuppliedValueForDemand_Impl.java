/*
 * Rescales interval consumption so that, as its formula strings read, the peak interval lands on
 * the supplied scalar value. No arithmetic happens here: adjustIntervalsToSuppliedValue packs the
 * stored input lists, one variable definition and one conditional formula into
 * ApplyFormulaInputData. It then hands that to the ApplyFormula service and keeps the returned
 * results for getResultsList. Both inputs must be set before the call, and each call replaces the
 * stored results.
 */
package com.norritec.d1.domain.common.formulae;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.List;

public class AdjustIntervalsToSuppliedValueForDemand_Impl extends GenericBusinessComponent
    implements AdjustIntervalsToSuppliedValueForDemand {

  /**
   * Inputs are stored as the caller's own list references and passed on as they are, so later
   * changes by the caller are seen by the next adjust call.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private List<ScalarValuesData> scalarValuesList;
  /**
   * Stays null until adjustIntervalsToSuppliedValue or setResultsList assigns it.
   */
  private List<ResultsData> resultsList;

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
    return this.intervalConsumptionList;
  }

  public void setIntervalConsumptionList(
      List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
    this.intervalConsumptionList = intervalConsumptionList;
  }

  public List<ResultsData> getResultsList() {
    return this.resultsList;
  }

  public void setResultsList(List<ResultsData> resultsList) {
    this.resultsList = resultsList;
  }

  public List<ScalarValuesData> getScalarValuesList() {
    return scalarValuesList;
  }

  public void setScalarValuesList(List<ScalarValuesData> scalarValuesList) {
    this.scalarValuesList = scalarValuesList;
  }

  public void adjustIntervalsToSuppliedValue() {
    ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();

    // IV1 in the formula strings refers to these interval values, and SV1 to the scalar list.
    applyFormulaInputData.setIntervalConsumptionList1(getIntervalConsumptionList());
    applyFormulaInputData.setScalarValuesList(getScalarValuesList());

    List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();

    VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory.newInstance();
    // V1 is the maximum interval value, so multiplying by SV1/V1 maps the peak onto the scalar:
    // intervals 5, 8, 10 with SV1 = 20 give 10, 16, 20.
    variableDefinitionData1.setVariable("setFunc=MAX(IV1)");

    variableDefinitionList.add(variableDefinitionData1);
    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

    List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

    ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory
        .newInstance();
    
    // The condition tests V1 against zero so the division in the true action runs only when the
    // peak is non-zero.
    conditionalFormulaData.setOperand1("formula='V1'");
    conditionalFormulaData.setOperator("operator='!='");
    conditionalFormulaData.setOperand2("formula='0'");
    conditionalFormulaData.setTrueAction(
        "formula='(SV1/V1)*IV1'");
    // When every interval is zero, each result becomes SV1 itself; the IncludingZero demand
    // variant writes 0 here instead.
    conditionalFormulaData.setFalseAction("formula='SV1'");
    
    conditionalFormulaList.add(conditionalFormulaData);
    applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);
    
    ApplyFormulaOutputData applyFormulaOutputData = 
        ApplyFormula.Factory.newInstance().applyFormula(applyFormulaInputData);
    
    // Keeps the service's list as returned; it is not merged with earlier results.
    this.setResultsList(applyFormulaOutputData.getResultsList());

  }
}
