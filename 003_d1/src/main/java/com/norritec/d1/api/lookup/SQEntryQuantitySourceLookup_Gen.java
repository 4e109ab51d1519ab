package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Source of the SQ entry quantity: Scalar Formula result or Set Function against a derived vector
 *
 */

@SuppressWarnings("all")
public abstract class SQEntryQuantitySourceLookup_Gen extends AbstractComponentLookup<SQEntryQuantitySourceLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "SQ_ENTRY_QTY_SRC_FLG          "
	 *
	 */
	@Override	
	public String fieldName() {
		// 20 characters plus 10 spaces make 30. This class is abstract, so instances come from
		// SQEntryQuantitySourceLookup_Impl.
		return "SQ_ENTRY_QTY_SRC_FLG          ";
	}

	/**
	 * Is <code>SCALAR_FORMULA_RESULT</code>
	 */
	public boolean isScalarFormulaResult() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(SQEntryQuantitySourceLookup.constants.SCALAR_FORMULA_RESULT);
	}

	/**
	 * Is <code>SET_FUNCTION_AGAINST_DERIVED_VECTOR</code>
	 */
	public boolean isSetFunctionAgainstDerivedVector() {
		// Returns false while the constant is unset. A value matching neither constant makes both
		// checks false.
		return this.getLookup().equals(SQEntryQuantitySourceLookup.constants.SET_FUNCTION_AGAINST_DERIVED_VECTOR);
	}

}
