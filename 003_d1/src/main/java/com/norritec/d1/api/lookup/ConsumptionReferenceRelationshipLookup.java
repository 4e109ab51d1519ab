/*
 * Declares a three-valued relationship lookup, none, primary or secondary, each resolved by code
 * through LookupHelper and kept in the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionReferenceRelationshipLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isNone();
	public boolean isPrimary();
	public boolean isSecondary();
	
	public static class Constants {
		public ConsumptionReferenceRelationshipLookup NONE;
		public ConsumptionReferenceRelationshipLookup PRIMARY;
		public ConsumptionReferenceRelationshipLookup SECONDARY;
		
		public void initialize() {
			// The same code strings appear in other lookup interfaces; each call passes this
			// interface's class alongside the code.
			NONE = LookupHelper.getLookupInstance(ConsumptionReferenceRelationshipLookup.class, "D1NO");
			PRIMARY = LookupHelper.getLookupInstance(ConsumptionReferenceRelationshipLookup.class, "D1PR");
			SECONDARY = LookupHelper.getLookupInstance(ConsumptionReferenceRelationshipLookup.class, "D1SN");
		}
	}
}
