/*
 * Tells which of the three estimation-basis values the wrapped lookup holds. Each predicate
 * compares getLookup() with one field of the shared constants, so the predicates are meaningful
 * only after initialize() has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Alternative Estimation Basis Type.
 */
@SuppressWarnings ("all")
public class AlternativeEstimationBasisTypeLookup_Gen extends AbstractComponentLookup<AlternativeEstimationBasisTypeLookup> {

	public String fieldName() {
		// Padded to 30 characters with trailing spaces.
		return "ALT_EST_BASIS_TYPE_FLG        ";
	}
	
	public boolean isUsageSubscriptionRelationship() {
		return this.getLookup().equals(AlternativeEstimationBasisTypeLookup.constants.USAGE_SUBSCRIPTION_RELATIONSHIP);
	}
	

	public boolean isRelatedMeasuringComponent() {
		return this.getLookup().equals(AlternativeEstimationBasisTypeLookup.constants.RELATED_MEASURING_COMPONENT);
	}
	

	public boolean isUsageSubscriptionFromMCAttributes() {
		return this.getLookup().equals(AlternativeEstimationBasisTypeLookup.constants.USAGE_SUBSCRIPTION_FROM_M_C_ATTRIBUTES);
	}
	
}
