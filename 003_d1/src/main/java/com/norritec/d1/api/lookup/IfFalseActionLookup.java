package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 */
public interface IfFalseActionLookup extends Lookup {
		/**
		 * Two actions for a false condition. Both fields are null until initialize() runs.
		 */
		public static class Constants {

		public IfFalseActionLookup CHECK_NEXT_CONDITION;

		public IfFalseActionLookup APPLY_FALSE_FORMULA;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// "D2CN" is also used by IfTrueActionLookup. Here it is requested under
			// IfFalseActionLookup.class.
			CHECK_NEXT_CONDITION = (IfFalseActionLookup) LookupHelper.getLookupInstance(IfFalseActionLookup.class,
				"D2CN");
			APPLY_FALSE_FORMULA = (IfFalseActionLookup) LookupHelper.getLookupInstance(IfFalseActionLookup.class,
				"D2AF");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final IfFalseActionLookup.Constants constants = new IfFalseActionLookup.Constants();

	/**
	If the If False Condition evaluates to false, go to the next condition

	 */
	public boolean isCheckNextCondition();

	/**
	If the If False Condition evaluates to false, then duplicate the children on the bill segment and apply the If False Formula to the duplicated children

	 */
	public boolean isApplyFalseFormula();

}
