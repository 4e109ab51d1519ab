/*
 * Reports whether the held lookup equals the shared CONDITIONAL_FORMULA or SIMPLE_FORMULA
 * constant, and returns the space-padded name of its backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConditionalFormulaSourceLookup_Gen extends AbstractComponentLookup<ConditionalFormulaSourceLookup> {
	
	public String fieldName()
	{
		return "COND_FORMULA_SRC_FLG          ";
	}
	
	public boolean isConditionalFormula()
	{
		return getLookup().equals(ConditionalFormulaSourceLookup.constants.CONDITIONAL_FORMULA);
	}
	public boolean isSimpleFormula()
	{
		return getLookup().equals(ConditionalFormulaSourceLookup.constants.SIMPLE_FORMULA);
	}
}
