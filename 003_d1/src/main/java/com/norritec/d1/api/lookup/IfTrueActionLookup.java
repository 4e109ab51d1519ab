package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 */
public interface IfTrueActionLookup extends Lookup {
		/**
		 * Two actions for a true condition. Both fields are null until initialize() runs.
		 */
		public static class Constants {

		public IfTrueActionLookup CHECK_NEXT_CONDITION;

		public IfTrueActionLookup APPLY_TRUE_FORMULA;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// "D2CN" also appears in IfFalseActionLookup. Here it is requested under
			// IfTrueActionLookup.class.
			CHECK_NEXT_CONDITION = (IfTrueActionLookup) LookupHelper.getLookupInstance(IfTrueActionLookup.class,
				"D2CN");
			APPLY_TRUE_FORMULA = (IfTrueActionLookup) LookupHelper.getLookupInstance(IfTrueActionLookup.class,
				"D2AT");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final IfTrueActionLookup.Constants constants = new IfTrueActionLookup.Constants();

	/**
	If the If True Condition evaluates to true, go to the next condition

	 */
	public boolean isCheckNextCondition();

	/**
	If the If True Condition evaluates to true, then duplicate the children on the bill segment and apply the If True Formula to the duplicated children

	 */
	public boolean isApplyTrueFormula();

}
