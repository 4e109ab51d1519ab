/*
 * Tests the wrapped product-class value against CONTRACT_FULFILLMENT and PARENT_ALLOCATION with
 * equals. fieldName returns PRODUCT_CLASS_FLG padded with trailing spaces to 30 characters.
 */
package com.norritec.d1.api.lookup;

public class ProductClassLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProductClassLookup> {

	public String fieldName() {
			return "PRODUCT_CLASS_FLG             ";
		}

	public boolean isContractFulfillment() {
		return getLookup().equals(ProductClassLookup.constants.CONTRACT_FULFILLMENT);
	}

	public boolean isParentAllocation() {
		return getLookup().equals(ProductClassLookup.constants.PARENT_ALLOCATION);
	}

}
