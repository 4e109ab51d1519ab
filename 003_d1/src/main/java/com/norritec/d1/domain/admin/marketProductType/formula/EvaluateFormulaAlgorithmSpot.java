package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;
import com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data.Variables;

import java.util.Map;

/**
 * Algorithm spot that evaluates the formula of a market product type and returns the result object.
 */
public interface EvaluateFormulaAlgorithmSpot extends AlgorithmSpot {

  // BEGIN_CLASS_CONTENT

  // input
  public abstract void setProductType(MarketProductType productType);

  /**
   * The executer sets all five inputs before each algorithm runs. A non-null getResult ends the
   * chain, and null passes on to the next algorithm.
   */
  public abstract void setResultVar(String resultVar);

  public abstract void setAwardQuantityVar(String awardQuantityVar);

  public abstract void setVars(Map<String, BusinessComponent> vars);

  public abstract void setFormulaData(EvaluateFormulaData formulaData);

  // output
  public abstract BusinessComponent getResult();

  public abstract Variables getVariables();

  // END_CLASS_CONTENT

}
