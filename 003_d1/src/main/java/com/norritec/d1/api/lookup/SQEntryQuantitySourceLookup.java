package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Source of the SQ entry quantity: Scalar Formula result or Set Function against a derived vector
 *
 */

@SuppressWarnings("all")
public interface SQEntryQuantitySourceLookup extends Lookup {

	/**
	 * The list of {@link SQEntryQuantitySourceLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Both fields are null until initialize runs. The single shared instance lives in the
	 * implicitly static field constants.
	 */
	public class Constants {

		public SQEntryQuantitySourceLookup SCALAR_FORMULA_RESULT;

		public SQEntryQuantitySourceLookup SET_FUNCTION_AGAINST_DERIVED_VECTOR;

		public void initialize() {
			// Each code is resolved under SQEntryQuantitySourceLookup.class. If this call throws,
			// the derived-vector field stays null.
			SCALAR_FORMULA_RESULT = (SQEntryQuantitySourceLookup) LookupHelper.getLookupInstance(SQEntryQuantitySourceLookup.class, "D2SC");
			SET_FUNCTION_AGAINST_DERIVED_VECTOR = (SQEntryQuantitySourceLookup) LookupHelper.getLookupInstance(SQEntryQuantitySourceLookup.class, "D2DV");
		}
	}

	/**
	 * Is <code>SCALAR_FORMULA_RESULT</code>
	 */
	public boolean isScalarFormulaResult();

	/**
	 * Is <code>SET_FUNCTION_AGAINST_DERIVED_VECTOR</code>
	 */
	public boolean isSetFunctionAgainstDerivedVector();

}
