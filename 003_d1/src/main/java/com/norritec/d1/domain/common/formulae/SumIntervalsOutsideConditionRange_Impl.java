/*
 * Sums interval values whose condition falls outside a bottom–top range by building one
 * conditional-formula request for the shared ApplyFormula service. The setters fill the list and
 * bounds. sumIntervalsOutsideConditionRange then builds the scalar strings, one variable and one
 * condition, and stores the service's final value in intervalSum. The fields are read only during
 * that call, so they must be set before it.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarStringData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.List;

public class SumIntervalsOutsideConditionRange_Impl extends GenericBusinessComponent implements SumIntervalsOutsideConditionRange {

  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private String bottomAdjustCondition;
  private String topAdjustCondition;
  /**
   * Null until sumIntervalsOutsideConditionRange runs; each run replaces it.
   */
  private BigDecimal intervalSum;


  public BigDecimal getIntervalSum() {
    return intervalSum;
  }

  public void setBottomAdjustCondition(String bottomAdjustCondition) {
    this.bottomAdjustCondition = bottomAdjustCondition;
  }

  public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
    this.intervalConsumptionList = intervalConsumptionList;
  }

  public void setTopAdjustCondition(String topAdjustCondition) {
    this.topAdjustCondition = topAdjustCondition;
  }


  public void sumIntervalsOutsideConditionRange() {
  

    ApplyFormulaInputData applyFormulaInputData=ApplyFormulaInputData.Factory.newInstance();
        
    applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);
        

    // The bottom bound is added before the top bound so they line up with SS1 and SS2 in the
    // between operand.
    List<ScalarStringData> ssList= new ArrayList<ScalarStringData>(2);
    ScalarStringData scalarString= ScalarStringData.Factory.newInstance();
    scalarString.setScalarString(bottomAdjustCondition);
    ssList.add(scalarString);
    scalarString= ScalarStringData.Factory.newInstance();
    scalarString.setScalarString(topAdjustCondition);
    ssList.add(scalarString);
    applyFormulaInputData.setScalarStringList(ssList);
        
    // A single variable over the formula values with no sequence set; it is the V1 used by the
    // final formula.
    List<VariableDefinitionData> varList=new ArrayList<VariableDefinitionData>();
    VariableDefinitionData variableDefinition=VariableDefinitionData.Factory.newInstance();
    variableDefinition.setVariable("setFunc=TOT(FV)");
    varList.add(variableDefinition);
    applyFormulaInputData.setVariableDefinitionList(varList);
    // The inverse of a keep-in-range rule: an interval whose IC1 lies between SS1 and SS2
    // contributes 0, and any other interval keeps its IV1. For example, interval values 5, 7 and
    // 3, with only the 7 in range, become 5, 0 and 3.
    List<ConditionalFormulaData> condList=new ArrayList<ConditionalFormulaData>();
    ConditionalFormulaData conditionalFormula=ConditionalFormulaData.Factory.newInstance();
    conditionalFormula.setOperand1("formula='IC1' ");
    conditionalFormula.setOperator("operator='between' ");
    conditionalFormula.setOperand2("between='SS1,SS2' ");
    conditionalFormula.setTrueAction(" formula='0' ");
    conditionalFormula.setFalseAction("formula='IV1' ");
    condList.add(conditionalFormula);
        
    applyFormulaInputData.setConditionalFormulaList(condList);



    // The final value is the single defined variable, so intervalSum equals V1 as computed by the
    // service.
    applyFormulaInputData.setFinalValueFormula("V1");
    ApplyFormula applyFormula=ApplyFormula.Factory.newInstance();
    ApplyFormulaOutputData outputData = ApplyFormulaOutputData.Factory.newInstance();
    outputData=applyFormula.applyFormula(applyFormulaInputData);
    intervalSum=outputData.getFinalValueResult();      
        
  }
}
