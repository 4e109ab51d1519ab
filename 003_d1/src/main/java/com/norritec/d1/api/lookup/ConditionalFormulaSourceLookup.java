/*
 * Declares a lookup type that tells conditional formula sources from simple ones; both values are
 * resolved through LookupHelper into the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConditionalFormulaSourceLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isConditionalFormula();
	public boolean isSimpleFormula();
	
	public static class Constants {
		public ConditionalFormulaSourceLookup CONDITIONAL_FORMULA;
		public ConditionalFormulaSourceLookup SIMPLE_FORMULA;
		
		public void initialize() {
			// Unlike the other lookups in this package, these codes start with D2 rather than D1.
			CONDITIONAL_FORMULA = LookupHelper.getLookupInstance(ConditionalFormulaSourceLookup.class, "D2CF");
			SIMPLE_FORMULA = LookupHelper.getLookupInstance(ConditionalFormulaSourceLookup.class, "D2SF");
		}
	}
}
