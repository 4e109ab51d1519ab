/*
 * Declares a three-value lookup naming the basis used for alternative estimation, with a shared
 * Constants holder. Its three fields stay null until initialize() resolves each one from its
 * four-character code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AlternativeEstimationBasisTypeLookup extends Lookup {
	
	public abstract boolean isUsageSubscriptionRelationship();
	
	public abstract boolean isRelatedMeasuringComponent();
	
	public abstract boolean isUsageSubscriptionFromMCAttributes();
	
	static class Constants {
		
		public AlternativeEstimationBasisTypeLookup USAGE_SUBSCRIPTION_RELATIONSHIP;
		
		public AlternativeEstimationBasisTypeLookup RELATED_MEASURING_COMPONENT;
		
		public AlternativeEstimationBasisTypeLookup USAGE_SUBSCRIPTION_FROM_M_C_ATTRIBUTES;
		
		/**
		 * The three assignments are independent, so adding a value means adding a field here, an
		 * abstract predicate above and a matching method in the generated class.
		 */
		public void initialize() {
			USAGE_SUBSCRIPTION_RELATIONSHIP = LookupHelper.getLookupInstance(AlternativeEstimationBasisTypeLookup.class, "D1US");
			RELATED_MEASURING_COMPONENT = LookupHelper.getLookupInstance(AlternativeEstimationBasisTypeLookup.class, "D1MC");
			USAGE_SUBSCRIPTION_FROM_M_C_ATTRIBUTES = LookupHelper.getLookupInstance(AlternativeEstimationBasisTypeLookup.class, "D1UA");
		}
	
	}
	
	static final Constants constants = new Constants();

}
