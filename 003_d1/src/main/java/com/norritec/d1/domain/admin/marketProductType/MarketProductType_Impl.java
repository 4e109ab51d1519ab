/*
 * Supplies the two behaviours left abstract in the generated base class. Formula evaluation goes
 * to a new EvaluateFormula instance, with this entity as the first argument. The formula check
 * compares the product type class option of the linked business object with the evaluate-formula
 * lookup value.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ProductTypeClassLookup;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormula;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;

import java.util.Map;

/**
 * MarketProductType
 */
@SuppressWarnings( { "serial", "unused", "cast", "rawtypes" })
public class MarketProductType_Impl extends MarketProductType_Gen {

  @Override
  public BusinessComponent evaluateFormula(String outputVariable, String quantityPayedVariable,
      Map<String, BusinessComponent> inputVariable, EvaluateFormulaData evaluateFormulaData) {
    BusinessComponent businessComponent;
    businessComponent = EvaluateFormula.Factory.newInstance().evaluateFormula(thisEntity(), outputVariable,
        quantityPayedVariable, inputVariable, evaluateFormulaData);
    return businessComponent;
  }

  @Override
  public boolean isEvaluateFormula() {
    String prodClass = BusinessObjectDispatcher.getOption(this
        .getBusinessObject(), BusinessObjectOptionLookup.constants.PRODUCT_TYPE_CLASS);
    // Calling equals on the lookup value means a null option does not throw; a missing option
    // simply gives false.
    return ProductTypeClassLookup.constants.EVALUATE_FORMULA.value().equals(prodClass);
  }
}
