/*
 * Carries the inputs of one formula evaluation into each EvaluateFormulaAlgorithmSpot the base
 * executer runs, and collects the result back out. The constructor captures the inputs and
 * prepareInputs copies them onto a spot. shouldTerminate and prepareOutputs read the spot's result
 * into a field, which getResult exposes after the run.
 */
package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;

import java.util.Map;

/**
 * The evaluation algorithm formula. Once done, will contain the evaluated result.
 *
 */
public class EvaluateFormulaAlgorithmExecuter extends
    BusinessObjectEventAlgorithmExecuter<EvaluateFormulaAlgorithmSpot> {

  private MarketProductType productType;

  private String resultVar;
  private String awardQuantityVar;
  private Map<String, BusinessComponent> vars;
  private EvaluateFormulaData formulaData;

  // result
  private BusinessComponent result;

  public EvaluateFormulaAlgorithmExecuter(final MarketProductType productType, //
      final String resultVar, final String awardQuantityVar, final Map<String, BusinessComponent> vars,
      final EvaluateFormulaData formulaData) {

    this.productType = productType;

    this.resultVar = resultVar;
    this.awardQuantityVar = awardQuantityVar;
    this.vars = vars;

    this.formulaData = formulaData;
  }

  @Override
  public void prepareInputs(final EvaluateFormulaAlgorithmSpot algComp) {
    algComp.setProductType(productType);
    algComp.setResultVar(resultVar);
    algComp.setAwardQuantityVar(awardQuantityVar);
    algComp.setVars(vars);
    algComp.setFormulaData(formulaData);
  }

  @Override
  protected void prepareOutputs(final EvaluateFormulaAlgorithmSpot algComp) {
    result = algComp.getResult();
  }

  /**
   * Returns true only when the spot has produced a non-null result. It stores that result on every
   * check, so a spot returning null overwrites any earlier value with null.
   */
  @Override
  protected boolean shouldTerminate(final EvaluateFormulaAlgorithmSpot algComp) {
    result = algComp.getResult();
    if (result == null) {
      return false;
    }
    return true;
  }

  /**
   * Holds whatever the last shouldTerminate or prepareOutputs call read from a spot.
   */
  public BusinessComponent getResult() {
    return result;
  }

}
