/*
 * Runs formula evaluation for a market product type by dispatching the EVALUATE_FORMULA event to
 * the product type's algorithms through an EvaluateFormulaAlgorithmExecuter. The code-based
 * overload resolves the product type and delegates to the entity-based one. That overload checks
 * its inputs, runs the executer and returns whatever result the executer collected.
 */
package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType_Id;

import java.util.Map;

@SuppressWarnings("unused")
public class EvaluateFormula_Impl extends GenericBusinessComponent implements EvaluateFormula {

  // BEGIN_CLASS_CONTENT

  public EvaluateFormula_Impl() {
    super();
  }

  public BusinessComponent evaluateFormula(final String productTypeCode, final String resultVar, //
      final String awardQuantityVar, final Map<String, BusinessComponent> vars,
      final EvaluateFormulaData formulaData) {

    if (isNull(productTypeCode)) {
      return null;
    }

    // Looks up the entity by its id and passes the result on unchecked; the overload below returns
    // null if it is null.
    MarketProductType productType = //
    (MarketProductType) new MarketProductType_Id(productTypeCode).getEntity();

    return evaluateFormula(productType, resultVar, awardQuantityVar, vars, formulaData);
  }

  public BusinessComponent evaluateFormula(final MarketProductType productType, final String resultVar, //
      final String awardQuantityVar, final Map<String, BusinessComponent> vars,
      final EvaluateFormulaData formulaData) {

    // Any missing input short-circuits to null, the same value returned when no algorithm produces
    // a result, so callers cannot tell the two cases apart.
    if (isNull(productType) //
        || isNull(resultVar) //
        || isNull(awardQuantityVar) //
        || isNull(vars) //
        || isNull(formulaData)) {
      return null;
    }

    // use an executer
    EvaluateFormulaAlgorithmExecuter executer = //
    new EvaluateFormulaAlgorithmExecuter(productType, resultVar, awardQuantityVar,
        vars, formulaData);

    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(productType,
        BusinessObjectSystemEventLookup.constants.EVALUATE_FORMULA, executer, EvaluateFormulaAlgorithmSpot.class);

    BusinessComponent result = executer.getResult();

    return result;

  }

  // END_CLASS_CONTENT

}
