/*
 * Implements the two related-object checks by comparing getLookup() with the interface constants.
 * Each method is true only when the stored value equals that one constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1marketRegPointRelatedObjectTypeLookup_Gen
	extends
		AbstractComponentLookup<D1marketRegPointRelatedObjectTypeLookup> {

	public String fieldName() {
		return "D1_MKT_RP_REL_OBJ_TYPE_FLG    ";
	}

	public boolean isUsageSubscription() {
		return this.getLookup().equals(D1marketRegPointRelatedObjectTypeLookup.constants.USAGE_SUBSCRIPTION);
	}

	public boolean isServicePoint() {
		return this.getLookup().equals(D1marketRegPointRelatedObjectTypeLookup.constants.SERVICE_POINT);
	}
}
