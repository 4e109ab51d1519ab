package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This class is abstract, so only its subclass IfFalseActionLookup_Impl can be instantiated.
 */
@SuppressWarnings({"rawtypes"})
public abstract class IfFalseActionLookup_Gen extends AbstractComponentLookup <IfFalseActionLookup> {

	@Override
	public String fieldName() {
		// The field name is padded with trailing spaces to 30 characters.
		return "FALSE_ACTION_FLG              ";
	}

	/**
	If the If False Condition evaluates to false, go to the next condition

	 */
	public boolean isCheckNextCondition() {
		return this.getLookup().equals(IfFalseActionLookup.constants.CHECK_NEXT_CONDITION);
	}

	/**
	If the If False Condition evaluates to false, then duplicate the children on the bill segment and apply the If False Formula to the duplicated children

	 */
	public boolean isApplyFalseFormula() {
		return this.getLookup().equals(IfFalseActionLookup.constants.APPLY_FALSE_FORMULA);
	}

}
