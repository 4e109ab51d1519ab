/*
 * Spreads a supplied scalar over intervals in proportion to their share of the total, as the
 * formula strings read, and spreads it evenly when the total is zero.
 * adjustIntervalsToSuppliedValue builds an ApplyFormulaInputData request from the stored lists,
 * two variable definitions and one conditional formula, and evaluates it with ApplyFormula. The
 * returned results list is stored for getResultsList. Set both inputs first, because each call
 * reads them and overwrites the previous results.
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

public class AdjustIntervalsToSuppliedValue_Impl extends GenericBusinessComponent
    implements AdjustIntervalsToSuppliedValue {

  /**
   * The setters keep the caller's list references, and they are forwarded unchanged into the
   * formula request.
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
    // The order of definitions matters: this TOT definition is V1, which the condition and true
    // action divide by.
    variableDefinitionData1.setVariable("setFunc=TOT(IV1)");
    variableDefinitionList.add(variableDefinitionData1);

    VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory.newInstance();
    // The CNT definition is added second and serves as V2, the divisor in the false action, so
    // reordering these definitions changes which value each formula uses.
    variableDefinitionData2.setVariable("setFunc=CNT(IV1)");
    variableDefinitionList.add(variableDefinitionData2);

    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

    List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

    ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
    
    // The true action runs only when the total V1 is non-zero, which avoids a division by zero.
    conditionalFormulaData.setOperand1("formula='V1'");
    conditionalFormulaData.setOperator("operator='!='");
    conditionalFormulaData.setOperand2("formula='0'");
    // Intervals 10, 20, 30 with SV1 = 120 give a total of 60, and so 20, 40, 60.
    conditionalFormulaData.setTrueAction("formula='(SV1/V1)*IV1'");
    // When the total is zero, each interval gets an equal share: four intervals with SV1 = 120
    // each receive 30.
    conditionalFormulaData.setFalseAction("formula='SV1/V2'");
    
    conditionalFormulaList.add(conditionalFormulaData);
    applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);
    
    ApplyFormulaOutputData applyFormulaOutputData = 
        ApplyFormula.Factory.newInstance().applyFormula(applyFormulaInputData);
    
    // Replaces any earlier results with the list ApplyFormula returns.
    this.setResultsList(applyFormulaOutputData.getResultsList());

  }
}
