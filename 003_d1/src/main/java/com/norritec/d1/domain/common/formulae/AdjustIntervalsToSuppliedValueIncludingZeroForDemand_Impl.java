/*
 * Scales each interval so that, as the formula strings read, the peak interval matches the
 * supplied scalar, and writes zero throughout when every interval is zero. The input lists are
 * stored by the setters and packed with a MAX variable and one conditional formula into
 * ApplyFormulaInputData. That request is evaluated by the ApplyFormula service, and the service's
 * results list is kept for getResultsList. Set inputs first; each call overwrites the previous
 * results.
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

public class AdjustIntervalsToSuppliedValueIncludingZeroForDemand_Impl extends GenericBusinessComponent
    implements AdjustIntervalsToSuppliedValueIncludingZeroForDemand {

  /**
   * Inputs are held by reference, not copied, and forwarded unchanged to ApplyFormula.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private List<ScalarValuesData> scalarValuesList;
  /**
   * Null until an adjust call or setResultsList assigns it.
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
    // V1 is the largest interval value: intervals 4, 6, 8 with SV1 = 16 give 8, 12, 16 through the
    // true action.
    variableDefinitionData1.setVariable("setFunc=MAX(IV1)");

    variableDefinitionList.add(variableDefinitionData1);
    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

    List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

    ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
    conditionalFormulaData.setOperand1("formula='V1'");
    // The non-zero test on V1 keeps the true action from dividing by zero.
    conditionalFormulaData.setOperator("operator='!='");
    conditionalFormulaData.setOperand2("formula='0'");
    conditionalFormulaData.setTrueAction("formula='(SV1/V1)*IV1'");
    // An all-zero interval set stays all zero here, whereas the plain demand variant fills every
    // interval with SV1.
    conditionalFormulaData.setFalseAction("formula='0'");

    conditionalFormulaList.add(conditionalFormulaData);
    applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

    ApplyFormulaOutputData applyFormulaOutputData = 
        ApplyFormula.Factory.newInstance().applyFormula(applyFormulaInputData);

    // Stores the service's results list as returned, replacing any earlier one.
    this.setResultsList(applyFormulaOutputData.getResultsList());

  }
}
