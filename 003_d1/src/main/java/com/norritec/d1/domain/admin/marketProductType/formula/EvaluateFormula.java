package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;

import java.util.Map;

/**
 * Evaluates the formula of a market product type with the given variables. The variables are passed as a map, so the
 * caller is responsible for supplying the ones the formula needs.
 */
public interface EvaluateFormula extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public BusinessComponent evaluateFormula(String productTypeCode, String resultVar,
      String awardQuantityVar, Map<String, BusinessComponent> vars, EvaluateFormulaData formulaData);

  /**
   * This overload takes a product type that is already loaded; the string form first resolves its
   * code to this entity. Both return null when a required input is null.
   */
  public BusinessComponent evaluateFormula(MarketProductType productType, String resultVar,
      String awardQuantityVar, Map<String, BusinessComponent> vars, EvaluateFormulaData formulaData);

  public static class Factory {
    public static EvaluateFormula newInstance() {
      return (EvaluateFormula) SessionHolder.getSession().getBusinessComponent(EvaluateFormula.class);
    }
  }

  // END_CLASS_CONTENT

}
