/*
 * Supplies only the space-padded field name, because ProductSetCategoryLookup defines no constants
 * to test against.
 */
package com.norritec.d1.api.lookup;

public class ProductSetCategoryLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProductSetCategoryLookup> {

	public String fieldName() {
			return "PRODUCT_SET_CATEGORY_FLG      ";
		}

}
