/*
 * Distributes a supplied scalar across intervals in proportion to each interval's share of the
 * total, as the formula strings read, and returns zeros when the total is zero.
 * adjustIntervalsToSuppliedValue wraps the stored input lists, a TOT variable and one conditional
 * formula in ApplyFormulaInputData. ApplyFormula evaluates that request, and its results list
 * becomes what getResultsList returns. Inputs must be set before the call, and each call replaces
 * the results.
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

public class AdjustIntervalsToSuppliedValueIncludingZero_Impl extends GenericBusinessComponent
    implements AdjustIntervalsToSuppliedValueIncludingZero {

  /**
   * Held as the caller's references and passed straight to the formula request without copying.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private List<ScalarValuesData> scalarValuesList;
  /**
   * Null until adjustIntervalsToSuppliedValue or setResultsList sets it.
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

    applyFormulaInputData.setIntervalConsumptionList1(getIntervalConsumptionList());
    applyFormulaInputData.setScalarValuesList(getScalarValuesList());

    List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();

    VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory.newInstance();
    // V1 is the total of the interval values, so the true action makes the results sum to SV1:
    // intervals 10, 20, 30 with SV1 = 120 give 20, 40, 60.
    variableDefinitionData1.setVariable("setFunc=TOT(IV1)");

    variableDefinitionList.add(variableDefinitionData1);
    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

    List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

    ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
    conditionalFormulaData.setOperand1("formula='V1'");
    // Comparing V1 with zero keeps the true action from dividing by a zero total.
    conditionalFormulaData.setOperator("operator='!='");
    conditionalFormulaData.setOperand2("formula='0'");
    conditionalFormulaData.setTrueAction("formula='(SV1/V1)*IV1'");
    // With a zero total every interval becomes 0; the plain variant spreads SV1 evenly instead.
    conditionalFormulaData.setFalseAction("formula='0'");

    conditionalFormulaList.add(conditionalFormulaData);
    applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

    ApplyFormulaOutputData applyFormulaOutputData = 
        ApplyFormula.Factory.newInstance().applyFormula(applyFormulaInputData);

    // Takes the service's list as returned, discarding results from any earlier call.
    this.setResultsList(applyFormulaOutputData.getResultsList());

  }
}
