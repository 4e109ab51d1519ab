/*
 * Reports whether the wrapped product-type-class value equals EVALUATE_FORMULA. That constant
 * stays null, and so never matches, until Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

public class ProductTypeClassLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProductTypeClassLookup> {

	public String fieldName() {
			return "MKT_PROD_TYPE_CLASS_FLG       ";
		}

	public boolean isEvaluateFormula() {
		return getLookup().equals(ProductTypeClassLookup.constants.EVALUATE_FORMULA);
	}

}
